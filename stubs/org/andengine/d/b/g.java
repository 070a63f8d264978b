// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.d.b;

/** TMX property: a is the name, b the value. */
public class g {
	public final String a;
	public final String b;

	public g(String name, String value) {
		a = name;
		b = value;
	}
}
