// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.a.a;

/** Horizontal alignment. */
public enum a_2 {
	LEFT, CENTER
}
