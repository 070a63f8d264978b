// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c;

/** Texture manager (kept only). */
public class d {
}
