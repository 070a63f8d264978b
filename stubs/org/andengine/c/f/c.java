// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.f;

/** Text options. */
public class c {
	public final org.andengine.g.a.a.a_2 align;

	public c(org.andengine.g.a.a.a_2 align) {
		this.align = align;
	}
}
