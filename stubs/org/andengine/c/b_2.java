// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c;

/** A shape that collision tests take; every entity is one. */
public interface b_2 {
}
