// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.d;

/** Vertex buffer object manager (nothing is drawn: kept only). */
public class e {
}
