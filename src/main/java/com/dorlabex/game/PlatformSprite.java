package com.dorlabex.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.sprite.Player;
import com.dorlabex.sprite.PhysicsSprite;

/**
 * A platform that can be made to fall (its body turned dynamic); variant picks its tile. It leaves
 * the level once it has fallen below the bottom of the view.
 */
public class PlatformSprite extends PhysicsSprite {

	public PlatformSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera, int kind, Player player, float speed, int variant) {
		super(x, y, region, vbom, world, type, fixture);
		aM = variant % ae();
	}

	@Override
	public final void checkPlayerCollision() {
		// Only a platform that was made to fall is removed; a kinematic or static one stays
		// however low it is.
		if (body.getType() == BodyDef.BodyType.DynamicBody && C() < -a()) {
			detach();
			// The return keeps onUpdate() from running on a detached platform.
			return;
		}
		onUpdate();
	}

	/** Per-frame hook. */
	public void onUpdate() {
	}
}
