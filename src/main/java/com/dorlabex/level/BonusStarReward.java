/*
 * Star held by a BonusBlock. The first overlap with a living player collects it, adds 250 points
 * and calls startStarPower; the collected flag blocks any repeat.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.StarSprite;

final class BonusStarReward extends StarSprite {
   final BonusBlock block;
   boolean collected;

   BonusStarReward(BonusBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
         this.collect();
         this.collected = true;
         this.block.level.addScore(250);
         this.block.level.player.startStarPower();
      }

   }
}
