// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.a.b.a.b;

/** Atlas build failure. */
public class a_2 extends RuntimeException {
	public a_2(String message) {
		super(message);
	}
}
