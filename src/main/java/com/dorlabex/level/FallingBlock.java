/*
 * Platform that schedules a 0.05-second timer once the player rests on it. The timer's
 * FallingBlockDropListener then turns the block's body dynamic, so physics moves it.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.sprite.Player;
import com.dorlabex.game.PlatformSprite;

final class FallingBlock extends PlatformSprite {
   final LevelScene levelScene;

   FallingBlock(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, Player player, int variant) {
      super(x, y, region, vertexBufferObjectManager, physicsWorld, bodyType, fixtureDef, camera, 2, player, 0.0F, variant);
      this.levelScene = levelScene;
   }

   @Override
   public final void onUpdate() {
      // Starts falling shortly after the player stands on top of the block
      if(this.levelScene.player.a(this) && (this.levelScene.player.C() - this.levelScene.player.a() / 2.0F) + this.a() / 2.0F + 5.0F > this.C() && this.levelScene.player.body.getLinearVelocity().y <= 0.0F && !this.levelScene.player.dead) {
         // Runs when the player overlaps the block and the player's C() minus half its a(), plus
         // half the block's a(), plus 5 exceeds the block's C(). Example: player C() 100 with both
         // a() values 32 gives 100-16+16+5 = 105. The player's vertical velocity must also not be
         // positive.
         this.a(new org.andengine.b.b.b.b(0.05F, new FallingBlockDropListener(this)));
      }

   }
}
