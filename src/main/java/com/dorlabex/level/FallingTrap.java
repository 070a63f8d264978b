/*
 * Arms a trap sprite when a living player with negative vertical body velocity passes a position
 * test against it. It then hands a FallingTrapTimer, built with 0.02F, to the sprite.
 */
package com.dorlabex.level;

import com.dorlabex.sprite.TriggerSprite;

final class FallingTrap extends TriggerSprite {
	final LevelScene levelScene;

	FallingTrap(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbom) {
		super(x, y, textureRegion, vbom);
		this.levelScene = levelScene;
	}

	@Override
	public final void checkTrigger() {
		// The triggered guard stops re-arming until FallingTrapTimer clears the flag; the added
		// 5.0F lets the comparison pass within 5.0F of equality.
		if (!this.triggered && this.levelScene.player.C() - this.levelScene.player.a() / 2.0F + this.a() / 2.0F + 5.0F > this.C()) {
			if (this.levelScene.player.body.getLinearVelocity().y < 0.0F) {
				if (!this.levelScene.player.dead) {
					this.triggered = true;
					this.a(new org.andengine.b.b.b.b(0.02F, new FallingTrapTimer(this, this)));
				}
			}
		}
	}
}
