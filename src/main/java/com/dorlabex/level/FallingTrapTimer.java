/*
 * Decides, once FallingTrap has armed, whether the trap goes off. A player who fails any of three
 * checks clears triggered so FallingTrap can arm again. A player who passes all three keeps it
 * set, records startY once, and attaches a TriggerShake wrapper and a TriggerDrop schedule to the
 * trap.
 */
package com.dorlabex.level;

import com.dorlabex.sprite.Player;
import com.dorlabex.sprite.TriggerSprite;
import com.dorlabex.sprite.TriggerShake;
import com.dorlabex.sprite.TriggerDrop;

final class FallingTrapTimer implements org.andengine.b.b.b.a_2 {
	final FallingTrap fallingTrap;
	final TriggerSprite trigger;

	FallingTrapTimer(FallingTrap fallingTrap, TriggerSprite trigger) {
		this.fallingTrap = fallingTrap;
		this.trigger = trigger;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler) {
		// The three checks are player.a(trigger), the player's C() beyond the trigger's C() plus
		// a(), and B() values less than 50.0F apart.
		if (!this.fallingTrap.levelScene.player.a(this.trigger) || !(this.fallingTrap.levelScene.player.C() > this.trigger.C() + this.trigger.a()) || !(Math.abs(this.fallingTrap.levelScene.player.B() - this.trigger.B()) < 50.0F)) {
			this.fallingTrap.triggered = false;
		} else {
			this.fallingTrap.triggered = true;
			TriggerSprite sprite = this.fallingTrap;
			Player player = this.fallingTrap.levelScene.player;
			// remember the body's starting height only once
			if (sprite.startY == -99.0F) {
				sprite.startY = sprite.body.getPosition().y;
			}
			sprite.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05F, new TriggerShake(sprite)), 5));
			sprite.b(new long[]{0L, 50L, 200L}, new TriggerDrop(sprite, player));
		}
	}
}
