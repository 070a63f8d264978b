/*
 * Each checkEnemyHits call maps LevelScene.resolveDirection onto the owning WarningEnemy's
 * touching flag: NONE clears it, SIDE or TOP sets it, and anything else leaves it. It then scans
 * level.enemies. For each active enemy it overlaps while not dead, it sets hitDirection to -1 and
 * calls hit() on itself and on that enemy.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.enemy.Projectile;

import org.andengine.c.b_2;

/**
 * A spike projectile from WarningEnemy that updates its owner's touching flag from player contact.
 */
final class WarningEnemyHitbox
  extends Projectile
{
  /**
   * The listener that spawned this spike. Its enemy field leads to the level, player and shared
   * flag.
   */
  final WarningEnemyListener listener;
  
  WarningEnemyHitbox(WarningEnemyListener listener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera);
    this.listener = listener;
  }
  
  @Override
  public final void checkEnemyHits()
  {
    // This spike is the contact body, but the owner's flag is the prior state. So every spike from
    // one enemy shares one flag.
    switch (LevelScene.resolveDirection(this.listener.enemy.level, this.listener.enemy.level.player, this, this.listener.enemy.touching, true))
    {
    case NONE:
      this.listener.enemy.touching = false;
      break;
    case SIDE:
      this.listener.enemy.touching = true;
      break;
    case TOP:
      this.listener.enemy.touching = true;
      break;
    default:
      break;
    }
    for (int i = 0; i < this.listener.enemy.level.enemies.size(); i++) {
      if ((!this.dead) && (((Enemy)this.listener.enemy.level.enemies.get(i)).body.isActive()) && (collidesWith((b_2)this.listener.enemy.level.enemies.get(i))))
      {
        // A fixed -1, unlike ToggleEnemyHitbox, which derives the value from the player's
        // position.
        this.hitDirection = -1;
        hit();
        ((Enemy)this.listener.enemy.level.enemies.get(i)).hit();
      }
    }
  }
}
