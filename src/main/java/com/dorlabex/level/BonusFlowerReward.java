/*
 * Flower held by a BonusBlock. It pays only when a living player overlaps it with C() at or above
 * its own and B() within 10 of its horizontal span. It then raises power level 0 to 1 and any
 * positive level to 2, and adds 100 points.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.FlowerSprite;

final class BonusFlowerReward extends FlowerSprite {
   final BonusBlock block;
   boolean collected;

   BonusFlowerReward(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      // Example: a flower with B() 200 and D() 40 accepts a player B() strictly between 170 and
      // 230.
      if(!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead && this.block.level.player.C() >= this.C() && this.block.level.player.B() + 10.0F > this.B() - this.D() / 2.0F && this.block.level.player.B() - 10.0F < this.B() + this.D() / 2.0F) {
         this.collect();
         this.collected = true;
         // A negative power level matches neither branch and stays as it is.
         if(this.block.level.player.powerLevel == 0) {
            this.block.level.player.setPowerLevel(1);
         } else if(this.block.level.player.powerLevel > 0) {
            this.block.level.player.setPowerLevel(2);
         }

         this.block.level.player.onFlowerCollected();
         LevelScene.onPowerUpCollected();
         this.block.level.addScore(100);
      }

   }
}
