// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.e.e;

/** Button state. */
public class a_2 {
	public static final int a = 0;
}
