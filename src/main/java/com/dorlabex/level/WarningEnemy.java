/*
 * A shooter enemy whose startWarning plays a five-frame animation, but only when more than one
 * shot is counted. WarningEnemyListener then spawns a spike hitbox and shoots. update() is
 * overridden to do nothing. touching holds the contact state shared with the spikes.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.entity.EntityConfig;
import com.dorlabex.entity.enemy.ShooterEnemy;

final class WarningEnemy
  extends ShooterEnemy
{
  final LevelScene level;
  /**
   * The previous player-contact state. Only WarningEnemyHitbox changes it; this class never does.
   */
  boolean touching = false;
  
  WarningEnemy(LevelScene level, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, EntityConfig config, LevelScene scene)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera, config, scene);
    this.level = level;
  }
  
  @Override
  public final void startWarning()
  {
    // With shots at 0 or 1 no animation runs, so no spike is spawned. Otherwise it runs five
    // frames of 150 ms, 750 ms in all.
    if (this.shots > 1)
    {
      long[] frameDurations = new long[5];
      frameDurations[0] = 150L;
      frameDurations[1] = 150L;
      frameDurations[2] = 150L;
      frameDurations[3] = 150L;
      frameDurations[4] = 150L;
      animateOnce(frameDurations, new WarningEnemyListener(this));
    }
  }
  
  @Override
  public final void update() {}
}
