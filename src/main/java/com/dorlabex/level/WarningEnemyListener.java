/*
 * The animation listener for WarningEnemy.startWarning. Its only active callback, c(), may play
 * the warning sound, then places a spike hitbox beside the enemy and calls shoot(0). a(), b() and
 * a(int) do nothing.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class WarningEnemyListener
  implements org.andengine.c.e.a_2.a_3
{
  final WarningEnemy enemy;
  
  WarningEnemyListener(WarningEnemy enemy)
  {
    this.enemy = enemy;
  }
  
  @Override
  public final void a() {}
  
  @Override
  public final void b() {}
  
  @Override
  public final void a(int frame) {}
  
  @Override
  public final void c()
  {
    // The sound needs the enemy on camera, the level's warning flag and a loaded sound. The spike
    // below is spawned in every case.
    if ((!this.enemy.isOffScreen(this.enemy.level.camera)) && (this.enemy.level.warning) && (this.enemy.level.resources.warningSound != null)) {
      this.enemy.level.resources.warningSound.e();
    }
    // Example: an enemy at x 500 that is 40 wide, with spike b() of 32, gives 500 - 20 - 8 = 472.
    float hitboxX = this.enemy.getX() - this.enemy.getWidth() / 2.0F - this.enemy.level.resources.spikeTexture.b() / 4.0F;
    float hitboxY = this.enemy.getY();
    org.andengine.opengl.c.c.c spikeTexture = this.enemy.level.resources.spikeTexture;
    org.andengine.opengl.d.e vertexBuffer = this.enemy.level.vertexBufferManager;
    org.andengine.d.a.a.e physicsWorld = this.enemy.level.physicsWorld;
    BodyDef.BodyType bodyType = BodyDef.BodyType.KinematicBody;
    FixtureDef fixtureDef = LevelScene.defaultFixture;
    org.andengine.b.a.a_2 camera = this.enemy.level.camera;
    WarningEnemyHitbox hitbox = new WarningEnemyHitbox(this, hitboxX, hitboxY, spikeTexture, vertexBuffer, physicsWorld, bodyType, fixtureDef, camera);
    // The spike is scaled to 0.7 before it is attached to the scene.
    hitbox.setScale(0.7F);
    this.enemy.level.c(hitbox);
    // shoot(0) runs after the hitbox is attached.
    this.enemy.shoot(0);
  }
}
