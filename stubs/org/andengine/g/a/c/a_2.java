// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.g.a.c;

/** Colour. */
public class a_2 {
	public static final a_2 b_3 = new a_2(0, 0, 0);
	public static final a_2 i = new a_2(1, 1, 1);
	public final float red, green, blue;

	public a_2(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
