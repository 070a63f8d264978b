// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.c.b;

import java.util.ArrayList;

/** Menu scene, the camera's size: a release over an item goes to the click listener c. */
public class a_2 extends org.andengine.c.c.e {
	public c d = new c();
	public a_3 c;
	private final ArrayList<org.andengine.c.c.b.b.a_2> mItems = new ArrayList<org.andengine.c.c.b.b.a_2>();

	public a_2(org.andengine.b.a.b camera) {
		setSize(camera.i(), camera.j());
	}

	public void a(org.andengine.c.c.b.b.a_2 item) {
		mItems.add(item);
		c(item.itemEntity());
	}

	@Override
	public boolean dispatchTouch(org.andengine.e.b.a_2 event) {
		if (super.dispatchTouch(event)) return true;
		for (int i = mItems.size() - 1; i >= 0; i--) {
			org.andengine.c.c.b.b.a_2 item = mItems.get(i);
			org.andengine.c.a_2 entity = item.itemEntity();
			float[] r = entity.sceneBounds();
			if (!entity.isShown() || event.getX() < r[0] || event.getX() > r[2] || event.getY() < r[1] || event.getY() > r[3]) continue;
			return !event.f() || c == null || c.a(item);
		}
		return false;
	}

	public interface a_3 {
		boolean a(org.andengine.c.c.b.b.a_2 item);
	}
}
