package com.dorlabex.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;

/**
 * A shot flying left at 300 units a second; it is gone once off camera, stomped, or when it hits an
 * enemy (hit(), after hitDirection is set).
 */
public class Projectile extends Enemy {
	public int hitDirection;

	public Projectile(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbom, world, type, fixture, camera);
		// The speed is set once here; nothing in this class changes it again.
		body.setLinearVelocity(-300.0F, 0.0F);
	}

	@Override
	public final void checkPlayerCollision() {
		// Off camera counts as a hit, so a shot created off camera is gone in its first frame.
		if (isOffScreen(camera)) {
			hit();
		} else {
			checkEnemyHits();
		}
	}

	/** Per-frame hook. */
	public void checkEnemyHits() {
	}

	@Override
	public void hit() {
		// Unlike Enemy.hit(), this adds no kill count and no score.
		if (!dead) {
			dead = true;
			detach();
		}
	}
}
