/*
 * Flower spawned by a QuestionBlock for a player who already has power. It pays only when a living
 * player overlaps it with C() at or above the flower's and B() within 10 of its horizontal span.
 * It then sets power level 0 to 1 and any positive level to 2, calls the player's and the scene's
 * power-up hooks, and adds 100 points.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.FlowerSprite;

final class FlowerReward extends FlowerSprite {
   final QuestionBlock block;
   boolean collected;

   FlowerReward(QuestionBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      // Example: a flower with B() 200 and D() 40 accepts a player B() strictly between 170 and
      // 230.
      if(!this.collected && this.block.levelScene.player.a(this) && !this.block.levelScene.player.dead && this.block.levelScene.player.C() >= this.C() && this.block.levelScene.player.B() + 10.0F > this.B() - this.D() / 2.0F && this.block.levelScene.player.B() - 10.0F < this.B() + this.D() / 2.0F) {
         this.collect();
         this.collected = true;
         if(this.block.levelScene.player.powerLevel == 0) {
            this.block.levelScene.player.setPowerLevel(1);
         } else if(this.block.levelScene.player.powerLevel > 0) {
            this.block.levelScene.player.setPowerLevel(2);
         }

         this.block.levelScene.player.onFlowerCollected();
         LevelScene.onPowerUpCollected();
         this.block.levelScene.addScore(100);
      }

   }
}
