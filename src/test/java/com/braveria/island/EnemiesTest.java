/*
 * Drives a level through LevelTestBase and checks enemies and traps. It covers stomping the boss
 * and a walker, a falling block, a trap that resets, and a shooter whose shots run out.
 */
package com.braveria.island;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.enemy.ShooterEnemy;
import com.dorlabex.sprite.TriggerSprite;

public class EnemiesTest extends LevelTestBase {

	@Test
	public void stompingTheBossCompletesTheLevelAndUnlocksTheNextWorld() {
		// Seeds a result for points0 in the levels prefs before the level opens.
		prefs("levels").edit().putString("points0", "100,3;").commit();
		openLevel(450, 590);
		assertEquals(2, level().levelIndex);
		hold(1000, 3.3);
		tap(600, 300);
		idle(0.1);
		hold(1000, 0.3);
		idle(0.6);
		Enemy boss = find("ToggleEnemy");
		assertTrue(boss.dead);
		// The boss hitbox is gone right after the stomp and back 0.7 s later; the complete scene
		// then shows between 2.2 and 3.2 s after that check.
		assertNull(find("ToggleEnemyHitbox"));
		idle(0.7);
		assertNotNull(find("ToggleEnemyHitbox"));
		idle(1.5);
		assertNull(find("LevelCompleteScene"));
		idle(1);
		assertNotNull(find("LevelCompleteScene"));
		assertTrue(level().levelEnded);
		assertTrue(prefs("levels").getBoolean("world_unlocked1", false));
		assertEquals(7500, level().score);
	}

	@Test
	public void bossTakesOneHitPerStomp() {
		openLevel(300, 590);
		Enemy boss = find("ToggleEnemy");
		place(4400, 300);
		idle(2);
		assertFalse(boss.dead);
		// Placed above the boss, the player lands at y 192 without killing it; only the jump from
		// there does.
		assertEquals(192, player().C(), 0);
		tap(600, 300);
		idle(1.5);
		assertTrue(boss.dead);
		assertEquals(1, level().enemiesKilled);
	}

	@Test
	public void walkerDiesWhenStomped() {
		openLevel(300, 590);
		Enemy walker = find("Enemy");
		place(walker.B(), 200);
		idle(0.3);
		assertTrue(walker.dead);
		assertEquals(100, level().score);
		assertTrue(player().body.getLinearVelocity().y > 0);
	}

	@Test
	public void fallingBlockDropsAndTrapShakesDropsAndReturns() {
		openLevel(300, 590);
		org.andengine.c.a_2 platform = find("FallingBlock");
		place(2464, 230);
		idle(0.2);
		assertEquals(BodyDef.BodyType.DynamicBody, ((com.dorlabex.sprite.PhysicsSprite) platform).body.getType());
		idle(1);
		assertFalse(platform.isVisible());
		// The falling block drops out of sight, and the player ends at y 96.
		assertEquals(96, player().C(), 0);

		TriggerSprite trap = find("FallingTrap");
		// Two rounds check that the trap comes back to y 176 on frame 0 with triggered false, as
		// TriggerSprite resets it after a 400-unit fall, and that it can fire again.
		for (int round = 0; round < 2; round++) {
			place(2720, 230);
			idle(0.5);
			assertTrue(trap.triggered);
			assertTrue(trap.C() < 150);
			idle(1.2);
			assertFalse(trap.triggered);
			assertEquals(176, trap.C(), 0);
			assertEquals(0, trap.aM);
		}
	}

	@Test
	public void shooterSpikeKillsASmallPlayer() {
		openLevel(300, 590);
		place(3400, 96);
		idle(5);
		assertTrue(player().dead);
	}

	@Test
	public void shooterWarnsAndShootsEveryThreeSecondsWhileItHasShots() {
		openLevel(300, 590);
		ShooterEnemy shooter = find("WarningEnemy");
		place(3400, 96);
		// A star time of 20 s keeps the player alive so the shooter can cycle. Shots go 3, then 2
		// with the spike at y 96, then 1, and stay at 1 with aF false.
		player().starTime = 20;
		idle(3.5);
		assertEquals(3, shooter.shots);
		assertTrue(shooter.aF);
		idle(0.3);
		assertEquals(2, shooter.shots);
		org.andengine.c.a_2 spike = find("WarningEnemyHitbox");
		assertEquals(96, spike.C(), 0);
		idle(1);
		assertFalse(spike.isVisible());
		idle(2.1);
		assertEquals(1, shooter.shots);
		idle(3);
		assertEquals(1, shooter.shots);
		assertFalse(shooter.aF);
	}
}
