// Stand-in for the physics of the game engine: written from its callers, only what they use.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** An axis-aligned box: position is its centre, in scene units (y up). */
public class Body {
	final World world;
	final Vector2 position = new Vector2();
	final Vector2 velocity = new Vector2();
	final float width, height;
	final boolean sensor;
	final int category, mask;
	BodyDef.BodyType type;
	boolean active = true;
	private float angle;
	private Object userData;

	Body(World world, BodyDef def, float width, float height, FixtureDef fixture) {
		this.world = world;
		type = def.type;
		position.set(def.position.x, def.position.y);
		this.width = width;
		this.height = height;
		sensor = fixture != null && fixture.isSensor;
		category = fixture == null ? 1 : fixture.categoryBits & 0xFFFF;
		mask = fixture == null ? 0xFFFF : fixture.maskBits & 0xFFFF;
	}

	/**
	 * Hands out the live field, so editing the returned vector changes the velocity, unlike
	 * libGDX, which refills a vector from the body on each call and ignores edits to it.
	 */
	public Vector2 getLinearVelocity() {
		return velocity;
	}

	public void setLinearVelocity(float x, float y) {
		velocity.set(x, y);
	}

	public void setLinearVelocity(Vector2 v) {
		velocity.set(v.x, v.y);
	}

	public Vector2 getPosition() {
		return position;
	}

	public void setTransform(float x, float y, float angle) {
		position.set(x, y);
		this.angle = angle;
	}

	public void setTransform(Vector2 p, float angle) {
		setTransform(p.x, p.y, angle);
	}

	public BodyDef.BodyType getType() {
		return type;
	}

	public void setType(BodyDef.BodyType type) {
		this.type = type;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	boolean blocks(Body other) {
		return !sensor && !other.sensor && (category & other.mask) != 0 && (other.category & mask) != 0;
	}
}
