package com.dorlabex.sprite;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.manager.GameManager;

/**
 * The player: walks in its direction, jumps from the ground, grows with power-ups (tile 0 small, 1
 * big, 2 fire), rides balloons and dies when hurt while small or when it falls out of the level.
 */
public class Player extends PhysicsSprite {
	/**
	 * Speeds in units per second: WALK sideways, JUMP upwards.
	 */
	public static final float WALK = 300.0F, JUMP = 900.0F, BOUNCE = 500.0F;
	public boolean dead;
	public boolean levelFinished;
	public int powerLevel;
	public int coinMultiplier = 1;
	/** -1 left, 0 still, 1 right. */
	public int direction;
	/** Seconds of star power and of safety after a hurt that are left. */
	public float starTime, safeTime;
	private org.andengine.c.e.g balloon;
	private float rideX, rideDistance, rideTime, rideElapsed;

	public Player(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, BodyDef.BodyType.DynamicBody, fixture);
	}

	@Override
	protected void a(float seconds) {
		if (!dead && !removed) {
			// Both timers stop at 0 and never go negative.
			starTime = Math.max(0.0F, starTime - seconds);
			safeTime = Math.max(0.0F, safeTime - seconds);
			h(starTime > 0.0F || safeTime > 0.0F ? 0.6F : 1.0F);
			if (balloon != null) {
				ride(seconds);
			} else if (!levelFinished) {
				// Sideways speed is set every frame from direction, keeping the vertical speed:
				// direction -1 gives -300.
				body.setLinearVelocity(direction * WALK, body.getLinearVelocity().y);
			}
			// Dies once wholly below 0: with a height of 64, at y under -64.
			if (C() < -a()) {
				die();
			}
		}
		super.a(seconds);
	}

	/** Jumps when standing (no vertical speed). */
	public void jump() {
		// Standing is read as a vertical speed of exactly 0.
		if (!dead && !levelFinished && balloon == null && body.getLinearVelocity().y == 0.0F) {
			body.setLinearVelocity(body.getLinearVelocity().x, JUMP);
			GameManager m = GameManager.getInstance();
			if (m.jumpSound != null) {
				m.jumpSound.e();
			}
		}
	}

	public void setPowerLevel(int powerLevel) {
		this.powerLevel = powerLevel;
		// Power level 0 gives 0, any higher level gives 1; 2 is only set by onFlowerCollected.
		aM = powerLevel > 0 ? 1 : 0;
	}

	/** Shows the fire look once the power level is above 1. */
	public void onFlowerCollected() {
		if (powerLevel > 1) {
			aM = 2;
		}
	}

	public void startStarPower() {
		// A new star restarts the 10 seconds rather than adding to them.
		starTime = 10.0F;
	}

	/** Hangs from the balloon: carried distance units sideways over time seconds, x off its centre. */
	public void rideBalloon(org.andengine.c.e.g balloon, float x, float distance, float time) {
		this.balloon = balloon;
		this.rideX = B() + x;
		this.rideDistance = distance;
		this.rideTime = time;
		this.rideElapsed = 0.0F;
		// The body is inactive while riding, so only ride() moves the player.
		body.setActive(false);
	}

	private void ride(float seconds) {
		rideElapsed += seconds;
		// Progress is clamped at 1: a distance of 200 over 4 s gives rideX + 50 after 1 s and
		// rideX + 200 from 4 s on.
		float x = rideX + rideDistance * Math.min(1.0F, rideElapsed / rideTime);
		// Hangs just under the balloon: its centre minus half its height minus half the player's.
		body.setTransform(x, balloon.C() - balloon.a() / 2.0F - a() / 2.0F, 0.0F);
		b();
		if (rideElapsed >= rideTime) {
			balloon = null;
			// Speed is zeroed before the body is active again, so it does not resume with the
			// speed it had before riding.
			body.setLinearVelocity(0.0F, 0.0F);
			body.setActive(true);
		}
	}

	public void stopMovement() {
		direction = 0;
		body.setLinearVelocity(0.0F, body.getLinearVelocity().y);
	}

	/** Side contact: a powered player shrinks (and is safe for 2 s), a small one dies. */
	public void hurt() {
		// No effect during star power, after a hurt's safe time, after death or once the level is
		// finished.
		if (dead || levelFinished || starTime > 0.0F || safeTime > 0.0F) {
			return;
		}
		if (powerLevel > 0) {
			setPowerLevel(0);
			safeTime = 2.0F;
			GameManager m = GameManager.getInstance();
			if (m.playerDecreaseSound != null) {
				m.playerDecreaseSound.e();
			}
		} else {
			die();
		}
	}

	/** Jumps up and falls out of the view. */
	public void die() {
		if (dead) {
			return;
		}
		dead = true;
		direction = 0;
		world.destroyBody(body);
		GameManager m = GameManager.getInstance();
		if (m.gameOverSound != null) {
			m.gameOverSound.e();
		}
		// Rises 100 units over 0.4 s, then falls to minus its height over 1 s.
		a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.4F, C(), C() + 100.0F), new org.andengine.c.a.l(1.0F, C() + 100.0F, -a())));
	}
}
