// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b;

/** Engine variant the game creates; behaves as the engine. */
public class b_2 extends a_2 {
	public b_2(org.andengine.b.c.c options) {
		super(options);
	}
}
