package com.dorlabex.entity;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A block that pays out once; checkPickup() runs every frame.
 */
public class PhysicsSprite extends com.dorlabex.sprite.PhysicsSprite {

	public PhysicsSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, fixture);
	}

	@Override
	public final void checkPlayerCollision() {
		checkPickup();
	}

	/** Per-frame hook. */
	public void checkPickup() {
	}
}
