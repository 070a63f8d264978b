// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.g.a;

/** Easing function: maps elapsed fraction 0..1 to progress 0..1. */
public interface d {
	float ease(float t);
}
