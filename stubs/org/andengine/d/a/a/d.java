// Stand-in for the physics of the game engine: written from its callers, only what they use.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Physics factory. */
public class d {
	public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short categoryBits, short maskBits) {
		FixtureDef f = new FixtureDef();
		f.density = density;
		f.restitution = elasticity;
		f.friction = friction;
		f.isSensor = sensor;
		f.categoryBits = categoryBits;
		f.maskBits = maskBits;
		return f;
	}

	/** A box body centred at x, y. */
	public static Body a(e world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef fixture) {
		BodyDef def = new BodyDef();
		def.type = type;
		// Unscaled here; AndEngine divides by its default ratio, 32.
		def.position.set(x, y);
		return world.world.createBody(def, width, height, fixture);
	}
}
