// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c;

/** Screen orientation. */
public enum f {
	LANDSCAPE_FIXED
}
