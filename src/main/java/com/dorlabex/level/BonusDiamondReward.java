/*
 * Diamond held by a BonusBlock. On the first overlap with a living player it collects itself,
 * calls e() on the level's diamond sound if that sound is non-null, and adds 350 to the level
 * score.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.DiamondSprite;

final class BonusDiamondReward extends DiamondSprite {
   final BonusBlock block;
   /**
    * Set right after collect(), so later onOverlap calls pay nothing.
    */
   boolean collected;

   BonusDiamondReward(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
         this.collect();
         this.collected = true;
         if(this.block.level.resources.diamondSound != null) {
            this.block.level.resources.diamondSound.e();
         }

         this.block.level.addScore(350);
      }

   }
}
