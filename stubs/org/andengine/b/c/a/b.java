// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c.a;

/** Resolution policy (kept only: the view is scaled to the camera). */
public class b {
}
