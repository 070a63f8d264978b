// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c;

/** Touch area: receives the touch with coordinates local to its lower-left corner. */
public interface d {
	boolean a(org.andengine.e.b.a_2 event, float localX, float localY);
}
