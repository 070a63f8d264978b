package com.dorlabex.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.EntityConfig;
import com.dorlabex.level.LevelScene;

/**
 * An enemy that, every three seconds while on camera, starts its warning before a shot; update()
 * walks it unless a subclass keeps it still.
 */
public class ShooterEnemy extends Enemy {
	/** Shots left. */
	public int shots;

	public ShooterEnemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, BodyDef.BodyType type, FixtureDef fixture, org.andengine.b.a.a_2 camera, EntityConfig config, LevelScene scene) {
		super(x, y, region, vbom, world, type, fixture, camera);
		this.shots = config.shots;
		this.scene = scene;
		// A repeating timer every 3 s. Dead shooters and shooters off camera are skipped, so no
		// warning starts out of sight.
		registerUpdateHandler(new org.andengine.b.b.b.b(3.0F, true, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b timer) {
				if (!dead && !isOffScreen(ShooterEnemy.this.camera)) {
					startWarning();
				}
			}
		}));
	}

	@Override
	public final void checkPlayerCollision() {
		// Once dead, nothing runs: no walking and no contact with the player.
		if (!dead) {
			update();
			touchPlayer();
		}
	}

	public void update() {
		walk();
	}

	public void startWarning() {
	}

	/** A shot is fired: one fewer left, and the sprite is back on the given frame. */
	public void shoot(int frame) {
		// shoot() does not check shots; the caller decides whether one is left.
		shots--;
		aM = frame;
	}
}
