/*
 * The rise tween from ItemSprite ends in onRisen(), which makes the body. After that, each frame's
 * a(seconds) steers the body before ItemSprite's overlap check, and collect() takes the body away
 * together with the sprite.
 */
package com.dorlabex.game.item;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A mushroom: once risen it gets a dynamic body and walks in its direction (1 right, -1 left, 0
 * standing), turning round at walls.
 */
public class MushroomSprite extends ItemSprite {
	final org.andengine.d.a.a.e world;
	final FixtureDef fixture;
	Body body;
	int direction = 1;

	public MushroomSprite(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, true);
		this.world = world;
		this.fixture = fixture;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	@Override
	void onRisen() {
		// If it was collected during the rise, no body is made, so nothing walks after pickup.
		if (!removed) {
			body = org.andengine.d.a.a.d.a(world, getParent().originX() + B(), getParent().originY() + C(), D(), a(), BodyDef.BodyType.DynamicBody, fixture);
			world.link(this, body);
			body.setLinearVelocity(direction * 100.0F, 0.0F);
		}
	}

	@Override
	protected void a(float seconds) {
		if (body != null && !removed) {
			// A speed of zero after the step means a wall stopped it, so it turns. With direction
			// 0 the sign flip keeps 0 and it stands.
			if (body.getLinearVelocity().x == 0.0F) {
				direction = -direction;
			}
			body.setLinearVelocity(direction * 100.0F, body.getLinearVelocity().y);
		}
		super.a(seconds);
	}

	@Override
	public void collect() {
		super.collect();
		// Null when collected before the rise ended.
		if (body != null) {
			world.destroyBody(body);
		}
	}
}
