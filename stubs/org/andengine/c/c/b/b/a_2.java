// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c.b.b;

/** Menu item. */
public interface a_2 {
	/** Id. */
	int b();

	void b(float x, float y);

	float D();

	float a();

	/** The entity that shows the item. */
	org.andengine.c.a_2 itemEntity();
}
