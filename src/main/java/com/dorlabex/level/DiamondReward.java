/*
 * Diamond spawned by a QuestionBlock. The first overlap with a living player collects it, calls
 * e() on the diamond sound if that sound is non-null, and adds 350 to the scene score.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.DiamondSprite;

final class DiamondReward extends DiamondSprite {
   final QuestionBlock block;
   /**
    * Set right after collect(), so later onOverlap calls pay nothing.
    */
   boolean collected;

   DiamondReward(QuestionBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.levelScene.player.a(this) && !this.block.levelScene.player.dead) {
         this.collect();
         this.collected = true;
         if(this.block.levelScene.resources.diamondSound != null) {
            this.block.levelScene.resources.diamondSound.e();
         }

         this.block.levelScene.addScore(350);
      }

   }
}
