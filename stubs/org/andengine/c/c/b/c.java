// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c.b;

/** Menu layout step: the callers place the items themselves afterwards, so it leaves them. */
public class c {
	public void a(a_2 menu) {
	}
}
