package com.dorlabex.sprite;

/**
 * The end of a trap's warning frames: the trap drops away under the player.
 */
public final class TriggerDrop implements org.andengine.c.e.a_2.a_3 {
	final TriggerSprite sprite;
	final Player player;

	public TriggerDrop(TriggerSprite sprite, Player player) {
		this.sprite = sprite;
		this.player = player;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}

	@Override
	public final void a(int frame) {
	}

	@Override
	public final void c() {
		// The trap drops at 300 units per second.
		this.sprite.body.setLinearVelocity(0.0F, -300.0F);
		// a player standing on it falls with it
		if (this.player.a(this.sprite) && !this.player.dead) {
			// Only the vertical speed is forced to the trap's -300; the player's sideways speed is
			// kept.
			this.player.body.setLinearVelocity(this.player.body.getLinearVelocity().x, -300.0F);
		}
	}
}
