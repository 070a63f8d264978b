/*
 * A kinematic projectile spawned by ToggleEnemyListener. It reaches the level, player and boss
 * flag only through listener.enemy. Each checkEnemyHits call writes the resolveDirection result
 * into the boss's touching field. It then trades hits with every active enemy it overlaps, after
 * first recording a hit direction.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.Enemy;
import com.dorlabex.entity.enemy.Projectile;

import org.andengine.c.b_2;

/**
 * A kinematic projectile from the boss death that shares and updates the owning boss's touching
 * flag.
 */
final class ToggleEnemyHitbox
  extends Projectile
{
  /**
   * The listener that spawned this hitbox. Its enemy field is the only way to reach the level and
   * the boss's touching flag.
   */
  final ToggleEnemyListener listener;
  
  ToggleEnemyHitbox(ToggleEnemyListener listener, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera);
    this.listener = listener;
  }
  
  @Override
  public final void checkEnemyHits()
  {
    // This projectile is the contact body, but the boss's flag is the prior state. So the boss and
    // every hitbox feed one flag.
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
        // hitDirection is the player-minus-hitbox x distance, truncated to int. Example: the
        // player at 300 and the hitbox at 260.5 give (int) 39.5 = 39. The sign shows which side
        // the player is on.
        this.hitDirection = ((int)(this.listener.enemy.level.player.getX() - getX()));
        hit();
        ((Enemy)this.listener.enemy.level.enemies.get(i)).hit();
      }
    }
  }
}
