// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.g;

/** Modifier. */
public interface g {
}
