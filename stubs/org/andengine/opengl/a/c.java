// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.a;

/** Font manager (kept only). */
public class c {
}
