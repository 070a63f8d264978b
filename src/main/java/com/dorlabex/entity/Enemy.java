package com.dorlabex.entity;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.level.LevelScene;
import com.dorlabex.sprite.PhysicsSprite;

/**
 * An enemy. By itself it walks while on camera, turns round at walls, hurts the player from the
 * side and dies when stomped or hit.
 */
public class Enemy extends PhysicsSprite {
	public boolean dead;
	public LevelScene scene;
	protected final org.andengine.b.a.a_2 camera;
	boolean touching, walking;
	/**
	 * A new enemy walks left at 80 units a second.
	 */
	int direction = -1;

	public Enemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera) {
		super(x, y, region, vbom, world, type, fixture);
		this.camera = camera;
	}

	@Override
	public void checkPlayerCollision() {
		if (!dead) {
			walk();
			touchPlayer();
		}
	}

	protected final void touchPlayer() {
		// The result is stored, so a hurt or a stomp happens once per contact, not on every frame
		// the two overlap.
		touching = LevelScene.resolveDirection(scene, scene.player, this, touching, true) != LevelScene.Contact.NONE;
	}

	protected final void walk() {
		if (!isOffScreen(camera)) {
			// A wall stops the body and leaves zero horizontal speed, so the enemy turns. The
			// walking flag skips this check before the first push, when the body is still at rest.
			if (walking && body.getLinearVelocity().x == 0.0F) {
				direction = -direction;
			}
			walking = true;
			body.setLinearVelocity(direction * 80.0F, body.getLinearVelocity().y);
		}
	}

	/** Killed: counted, scored and taken out of the level. */
	public void hit() {
		// dead makes any later hit do nothing, so each enemy is counted and scored only once.
		if (!dead) {
			dead = true;
			scene.enemiesKilled++;
			scene.addScore(100);
			detach();
		}
	}
}
