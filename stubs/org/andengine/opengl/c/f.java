// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c;

/** Texture options. */
public class f {
	public static final f b = new f();
	public static final f f = new f();
}
