/*
 * The death-animation listener for ToggleEnemy. a() plays the vibrate sound if one is loaded.
 * a(int) plays the shot sound and attaches a ToggleEnemyHitbox each time frame 6 is reported. c()
 * starts a two-frame animation with 160 ms per frame. b() does nothing.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class ToggleEnemyListener
  implements org.andengine.c.e.a_2.a_3
{
  /**
   * The dying boss. Hitboxes built here reach the level and the touching flag through this field.
   */
  final ToggleEnemy enemy;
  
  ToggleEnemyListener(ToggleEnemy enemy)
  {
    this.enemy = enemy;
  }
  
  @Override
  public final void a()
  {
    if (this.enemy.level.resources.vibrateSound != null) {
      this.enemy.level.resources.vibrateSound.e();
    }
  }
  
  @Override
  public final void b() {}
  
  @Override
  public final void a(int frame)
  {
    // Index 6 is the seventh entry in onDeath's duration array, one of the 150 ms frames.
    if (frame == 6)
    {
      if (this.enemy.level.resources.shotSound != null) {
        this.enemy.level.resources.shotSound.e();
      }
      // The hitbox starts half the boss width left of its x and 40 below its y. Example: a boss at
      // (400, 200) that is 64 wide gives (368, 160).
      float hitboxX = this.enemy.getX() - this.enemy.getWidth() / 2.0F;
      float hitboxY = this.enemy.getY() - 40.0F;
      org.andengine.opengl.c.c.c bulletTexture = this.enemy.level.resources.bulletTexture;
      org.andengine.opengl.d.e vertexBuffer = this.enemy.level.vertexBufferManager;
      org.andengine.d.a.a.e physicsWorld = this.enemy.level.physicsWorld;
      // A kinematic body with LevelScene.defaultFixture, matching WarningEnemyListener's spikes.
      BodyDef.BodyType bodyType = BodyDef.BodyType.KinematicBody;
      FixtureDef fixtureDef = LevelScene.defaultFixture;
      org.andengine.b.a.a_2 camera = this.enemy.level.camera;
      ToggleEnemyHitbox hitbox = new ToggleEnemyHitbox(this, hitboxX, hitboxY, bulletTexture, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera);
      this.enemy.level.c(hitbox);
    }
  }
  
  @Override
  public final void c()
  {
    long[] frameDurations = new long[2];
    frameDurations[0] = 160L;
    frameDurations[1] = 160L;
    this.enemy.animate(frameDurations, null);
  }
}
