// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Move-X modifier; the callers give no duration, so it takes half a second. */
public class k extends d {
	public k(float fromX, float toX, org.andengine.g.g.a.d ease) {
		this(fromX, toX, null, ease);
	}

	public k(float fromX, float toX, h.a_2 listener, org.andengine.g.g.a.d ease) {
		super(0.5f, fromX, toX, listener, ease);
	}

	@Override
	protected void apply(org.andengine.c.a_2 item, float value) {
		item.b(value);
	}
}
