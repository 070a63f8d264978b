// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.a.b.a;

/** Atlas builder (padding and spacing, kept only). */
public class a_2 {
	public a_2(int padding, int spacing) {
	}
}
