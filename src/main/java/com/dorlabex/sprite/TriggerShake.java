package com.dorlabex.sprite;

/**
 * One shake step of a triggered trap: every other step moves it 4 units right of its body, the
 * others put it back.
 */
public final class TriggerShake implements org.andengine.c.a.h.a_2 {
	final TriggerSprite sprite;
	int steps;

	public TriggerShake(TriggerSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public final void a(Object item) {
	}

	@Override
	public final void a(org.andengine.g.g.g modifier, Object item) {
		this.steps++;
		// Steps 1 and 3 give +4, steps 2 and 4 give 0, and from step 5 on it stays on its body.
		this.sprite.b(this.sprite.body.getPosition().x + (this.steps % 2 == 1 && this.steps < 5 ? 4.0F : 0.0F));
	}
}
