package com.dorlabex.sprite;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A sprite with a box body of its own size. Moving bodies are followed by the sprite; a static body
 * stays where it was made while the sprite may be bumped. Each frame calls checkPlayerCollision()
 * until the sprite is detached.
 */
public class PhysicsSprite extends org.andengine.c.e.a_2 {
	public Body body;
	protected org.andengine.d.a.a.e world;
	protected boolean removed;

	public PhysicsSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
	}

	public PhysicsSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, FixtureDef fixture) {
		// Without a body type the body is static.
		this(x, y, region, vbom, world, BodyDef.BodyType.StaticBody, fixture);
	}

	public PhysicsSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture) {
		super(x, y, region, vbom);
		this.world = world;
		// The body takes the sprite's size when made; a later setScale does not resize it.
		this.body = org.andengine.d.a.a.d.a(world, x, y, D(), a(), type, fixture);
		if (type != BodyDef.BodyType.StaticBody) {
			world.link(this, body);
		}
	}

	@Override
	protected void a(float seconds) {
		super.a(seconds);
		// After detach the per-frame hook stops, though the sprite stays in the scene for another
		// second.
		if (!removed) {
			checkPlayerCollision();
		}
	}

	/** Per-frame hook. */
	public void checkPlayerCollision() {
	}

	/** Puts the sprite back onto its body. */
	public void b() {
		// Body coordinates are used as sprite coordinates, with no unit conversion.
		b(body.getPosition().x, body.getPosition().y);
	}

	/** Hides the sprite and drops its body at once; it leaves the scene a second later, after its timers. */
	public void detach() {
		// A second call does nothing, so the body is dropped and the removal set up only once.
		if (removed) {
			return;
		}
		removed = true;
		b(false);
		if (body != null) {
			// Without a world the body is only deactivated and still exists.
			if (world != null) {
				world.destroyBody(body);
			} else {
				body.setActive(false);
			}
		}
		a(new org.andengine.b.b.b.b(1.0F, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b timer) {
				PhysicsSprite.this.O();
			}
		}));
	}

	public float getX() {
		return B();
	}

	public float getY() {
		return C();
	}

	public float getWidth() {
		return D();
	}

	public float getHeight() {
		return a();
	}

	public boolean collidesWith(org.andengine.c.b_2 other) {
		return a(other);
	}

	/** True while off the camera. */
	public boolean isOffScreen(org.andengine.b.a.b camera) {
		return a(camera);
	}

	public void registerUpdateHandler(org.andengine.b.b.c handler) {
		a(handler);
	}

	public void setScale(float scale) {
		g(scale);
	}

	/** Plays the frames once. */
	public void animateOnce(long[] durations, org.andengine.c.e.a_2.a_3 listener) {
		b(durations, listener);
	}

	/** Plays the frames over and over. */
	public void animate(long[] durations, org.andengine.c.e.a_2.a_3 listener) {
		b(durations, -1, listener);
	}
}
