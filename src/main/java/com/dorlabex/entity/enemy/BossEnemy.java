package com.dorlabex.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.EntityConfig;
import com.dorlabex.level.LevelScene;

/**
 * A boss: each hit takes one of its health; the last one kills it (onDeath()) and three seconds
 * later, if the player is still alive, completes the level (onLevelComplete()).
 */
public class BossEnemy extends Enemy {
	/** Takes hits while true. */
	public boolean active = true;
	int health;

	public BossEnemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera, int health, EntityConfig config, LevelScene scene) {
		super(x, y, region, vbom, world, type, fixture, camera);
		this.health = health;
		this.scene = scene;
	}

	@Override
	public final void checkPlayerCollision() {
		// This is final: a boss never walks or touches the player here, and its only per-frame
		// work is checkEnemyHits().
		checkEnemyHits();
	}

	/** Per-frame hook. */
	public void checkEnemyHits() {
	}

	public void onDeath() {
	}

	public void onLevelComplete() {
	}

	@Override
	public void hit() {
		// Health drops only while active and alive. The pre-decrement means a boss with health 3
		// dies on the third hit, and one with 1 or 0 dies on the first.
		if (!active || dead || --health > 0) {
			return;
		}
		dead = true;
		scene.enemiesKilled++;
		onDeath();
		// A one-shot three-second timer; a player who has died by then gets no completion.
		registerUpdateHandler(new org.andengine.b.b.b.b(3.0F, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b timer) {
				if (!scene.player.dead) {
					onLevelComplete();
				}
			}
		}));
	}

	/** Once the results show: hides the boss when asked. */
	public void finish(boolean hide) {
		b(!hide);
	}
}
