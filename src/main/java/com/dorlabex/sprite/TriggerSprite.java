package com.dorlabex.sprite;

/**
 * A platform that shakes and falls once triggered; the level gives it its kinematic body. Once it
 * has fallen 400 units it comes back to startY and can be triggered again.
 */
public class TriggerSprite extends PhysicsSprite {
	public boolean triggered;
	/** The body's resting height, -99 until first remembered. */
	public float startY = -99.0F;

	public TriggerSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	@Override
	public final void checkPlayerCollision() {
		// With startY 300 the reset happens once the body is below -100.
		if (startY != -99.0F && body.getPosition().y < startY - 400.0F) {
			body.setLinearVelocity(0.0F, 0.0F);
			body.setTransform(body.getPosition().x, startY, 0.0F);
			b();
			// Back on the first tile and no longer triggered, so it can be triggered again.
			aM = 0;
			triggered = false;
		}
		// Runs every frame, the frame of a reset included.
		checkTrigger();
	}

	/** Per-frame hook. */
	public void checkTrigger() {
	}
}
