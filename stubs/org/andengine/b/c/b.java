// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c;

/** Audio options: two flags (music and sound). */
public class b {
	public final d a = new d();
	public final d b = new d();
}
