/*
 * Each checkEnemyHits call maps the LevelScene.resolveDirection result onto touching and trades
 * hits with every active enemy this boss overlaps. onDeath deactivates the boss and plays an
 * eight-frame animation through ToggleEnemyListener. That listener reaches back through the enemy
 * field, and its hitboxes write this same touching field. onLevelComplete stores a world unlock in
 * the "levels" preferences and adds the completion bonuses. It then stops the player and the
 * timer, shows the results, saves bullets and calls finish(true).
 */
package com.dorlabex.level;

import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.EntityConfig;
import com.dorlabex.entity.enemy.BossEnemy;
import com.dorlabex.manager.GameManager;
import com.dorlabex.scene.LevelCompleteScene;
import com.braveria.island.GameActivity;

import org.andengine.c.b_2;

/**
 * A boss variant whose touching flag follows the player-contact direction; its death animation
 * spawns a hitbox, and finishing it completes the level.
 */
final class ToggleEnemy
  extends BossEnemy
{
  /**
   * Gives this boss, its listener and its hitboxes their player, enemy list, resources, camera and
   * level counters.
   */
  final LevelScene level;
  /**
   * Goes back into resolveDirection as the previous contact state. Both this class and
   * ToggleEnemyHitbox write it.
   */
  boolean touching = false;
  /**
   * Only compared against 1 in onLevelComplete.
   */
  final int variant;
  
  ToggleEnemy(LevelScene level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int health, EntityConfig config, LevelScene scene, int variant)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera, health, config, scene);
    this.level = level;
    this.variant = variant;
  }
  
  @Override
  public final void checkEnemyHits()
  {
    // NONE clears touching, while SIDE and TOP set it; any other result leaves it as it is.
    switch (LevelScene.resolveDirection(this.level, this.level.player, this, this.touching, true))
    {
    case NONE:
      this.touching = false;
      break;
    case SIDE:
      this.touching = true;
      break;
    case TOP:
      this.touching = true;
      break;
    default:
      break;
    }
    // The size and the !dead check are read again on every pass. If a hit() leaves this boss dead,
    // the remaining enemies are skipped.
    for (int i = 0; i < this.level.enemies.size(); i++) {
      if ((!this.dead) && (((Enemy)this.level.enemies.get(i)).body.isActive()) && (collidesWith((b_2)this.level.enemies.get(i))))
      {
        hit();
        ((Enemy)this.level.enemies.get(i)).hit();
      }
    }
  }
  
  @Override
  public final void onDeath()
  {
    this.active = false;
    // Frames 0 and 1 last 0 ms, so the timed part is six frames of 150 ms, 900 ms in all.
    long[] frameDurations = new long[8];
    frameDurations[0] = 0L;
    frameDurations[1] = 0L;
    frameDurations[2] = 150L;
    frameDurations[3] = 150L;
    frameDurations[4] = 150L;
    frameDurations[5] = 150L;
    frameDurations[6] = 150L;
    frameDurations[7] = 150L;
    animateOnce(frameDurations, new ToggleEnemyListener(this));
  }
  
  @Override
  public final void onLevelComplete()
  {
    this.level.levelEnded = true;
    GameActivity activity = GameManager.getInstance().activity;
    SharedPreferences prefs = activity.getSharedPreferences("levels", 0);
    // The world number treats each block of 21 level indexes as one world. Example: index 25 gives
    // 1 + 25 / 21 = 2, so the key is "world_unlocked2". Indexes 0 to 20 give world 1.
    int world = 1 + this.level.levelIndex / 21;
    // The unlock is committed at once, ahead of all scoring and result display below.
    prefs.edit().putBoolean("world_unlocked" + world, true).commit();
    this.level.levelEnded = true;
    // Variant 1 shows a new LevelCompleteScene, while others use the level's resultsScene; the scoring
    // is the same.
    if (this.variant == 1)
    {
      LevelCompleteScene results = new LevelCompleteScene(this.level.vertexBufferManager, this.level.playCount);
      // 7000 is added through addScore first.
      this.level.addScore(7000);
      this.level.player.stopMovement();
      if (this.level.timer != null) {
        this.level.timer.stop();
      }
      if (this.level.resources.levelClearSound != null) {
        this.level.resources.levelClearSound.e();
      }
      this.level.player.levelFinished = true;
      LevelScene scene = this.level;
      // The coin bonus is added straight to the score field. Example: a coinMultiplier of 2 adds
      // 1000.
      scene.score += 500 * this.level.player.coinMultiplier;
      // showResults gets the score with both bonuses already in it.
      results.showResults(this.level, this.level.camera, this.level.levelIndex, this.level.score, this.level.maxScore, this.level.coins, this.level.enemiesKilled, this.level.blocksDestroyed, this.level.hiddenBlocksFound);
      // The bullet count is saved in the same "levels" preferences, after the results are shown.
      prefs.edit().putInt("bullets", this.level.bullets).commit();
      finish(true);
      return;
    }
    this.level.addScore(7000);
    this.level.player.stopMovement();
    if (this.level.timer != null) {
      this.level.timer.stop();
    }
    if (this.level.resources.levelClearSound != null) {
      this.level.resources.levelClearSound.e();
    }
    this.level.player.levelFinished = true;
    LevelScene scene = this.level;
    // Same coin bonus as the variant-1 branch: 500 times coinMultiplier goes straight into score.
    scene.score += 500 * this.level.player.coinMultiplier;
    this.level.resultsScene.showResults(this.level, this.level.camera, this.level.levelIndex, this.level.score, this.level.maxScore, this.level.coins, this.level.enemiesKilled, this.level.blocksDestroyed, this.level.hiddenBlocksFound);
    prefs.edit().putInt("bullets", this.level.bullets).commit();
    // finish(true) comes last in both branches.
    finish(true);
  }
}
