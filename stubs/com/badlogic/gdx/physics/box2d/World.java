// Stand-in for the physics of the game engine: written from its callers, only what they use.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Steps gravity and velocities. Dynamic boxes are kept out of static and kinematic ones (x then y, in
 * small sub-steps); the velocity component that a box stops is set to 0. Dynamic boxes pass through
 * each other; kinematic boxes move by their velocity and ignore gravity.
 */
public class World {
	private static final float EPS = 0.01f;
	private final Vector2 gravity = new Vector2();
	private final ArrayList<Body> bodies = new ArrayList<Body>();

	public World(Vector2 gravity) {
		setGravity(gravity);
	}

	public void setGravity(Vector2 g) {
		gravity.set(g.x, g.y);
	}

	public Body createBody(BodyDef def, float width, float height, FixtureDef fixture) {
		Body body = new Body(this, def, width, height, fixture);
		bodies.add(body);
		return body;
	}

	public void destroyBody(Body body) {
		bodies.remove(body);
		body.active = false;
	}

	/**
	 * Unlike libGDX's step, this takes no iteration counts.
	 */
	public void step(float dt) {
		for (Body body : new ArrayList<Body>(bodies)) {
			if (!body.active || body.type == BodyDef.BodyType.StaticBody) continue;
			if (body.type == BodyDef.BodyType.KinematicBody) {
				body.position.x += body.velocity.x * dt;
				body.position.y += body.velocity.y * dt;
				continue;
			}
			body.velocity.x += gravity.x * dt;
			body.velocity.y += gravity.y * dt;
			float dx = body.velocity.x * dt, dy = body.velocity.y * dt;
			int n = Math.max(1, (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) / 4f));
			for (int s = 0; s < n; s++) {
				if (dx != 0 && move(body, dx / n, true)) dx = 0;
				if (dy != 0 && move(body, dy / n, false)) dy = 0;
			}
		}
	}

	/** Moves a dynamic body along one axis; returns true when a blocking box stopped it. */
	private boolean move(Body b, float d, boolean x) {
		if (x) b.position.x += d; else b.position.y += d;
		boolean hit = false;
		for (Body o : bodies) {
			if (o == b || !o.active || o.type == BodyDef.BodyType.DynamicBody || !b.blocks(o)) continue;
			float ox = Math.min(b.position.x + b.width / 2, o.position.x + o.width / 2) - Math.max(b.position.x - b.width / 2, o.position.x - o.width / 2);
			float oy = Math.min(b.position.y + b.height / 2, o.position.y + o.height / 2) - Math.max(b.position.y - b.height / 2, o.position.y - o.height / 2);
			if (ox <= EPS || oy <= EPS) continue;
			float bc = x ? b.position.x : b.position.y, oc = x ? o.position.x : o.position.y;
			if (d > 0 ? bc > oc : bc < oc) continue;
			hit = true;
			if (x) {
				b.position.x = d > 0 ? o.position.x - (o.width + b.width) / 2 : o.position.x + (o.width + b.width) / 2;
				// Speed on the hit axis drops to 0 whatever the restitution, so nothing bounces as
				// it would in Box2D.
				b.velocity.x = 0;
			} else {
				b.position.y = d > 0 ? o.position.y - (o.height + b.height) / 2 : o.position.y + (o.height + b.height) / 2;
				b.velocity.y = 0;
			}
		}
		return hit;
	}
}
