// Stand-in for the physics of the game engine: written from its callers, only what they use.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

/**
 * Physics world, an update handler: register it on a scene (or the engine). Each update steps the
 * world, then moves every linked entity onto its body (scene units, y up).
 */
public class e implements org.andengine.b.b.c {
	final World world;
	private final ArrayList<Body> mBodies = new ArrayList<Body>();
	private final ArrayList<org.andengine.c.a_2> mEntities = new ArrayList<org.andengine.c.a_2>();

	public e(Vector2 gravity) {
		world = new World(gravity);
	}

	/** Links an entity to a body: the entity follows the body each step. */
	public void link(org.andengine.c.a_2 entity, Body body) {
		mBodies.add(body);
		mEntities.add(entity);
	}

	public void unlink(Body body) {
		for (int i = mBodies.size() - 1; i >= 0; i--) {
			if (mBodies.get(i) == body) {
				mBodies.remove(i);
				mEntities.remove(i);
			}
		}
	}

	/** Unlinks and removes the body. */
	public void destroyBody(Body body) {
		unlink(body);
		world.destroyBody(body);
	}

	public void a_(float seconds) {
		world.step(seconds);
		for (int i = 0; i < mBodies.size(); i++) {
			org.andengine.c.a_2 entity = mEntities.get(i), parent = entity.getParent();
			Vector2 p = mBodies.get(i).getPosition();
			entity.b(p.x - (parent == null ? 0 : parent.originX()), p.y - (parent == null ? 0 : parent.originY()));
		}
	}

	public void d_() {
	}
}
