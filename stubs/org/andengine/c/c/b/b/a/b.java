// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c.b.b.a;

/** Menu item decorator: delegates to the item it wraps. */
public class b implements org.andengine.c.c.b.b.a_2 {
	private final org.andengine.c.c.b.b.a_2 mItem;

	public b(org.andengine.c.c.b.b.a_2 item) {
		mItem = item;
	}

	public int b() { return mItem.b(); }

	public void b(float x, float y) { mItem.b(x, y); }

	public float D() { return mItem.D(); }

	public float a() { return mItem.a(); }

	public org.andengine.c.a_2 itemEntity() { return mItem.itemEntity(); }
}
