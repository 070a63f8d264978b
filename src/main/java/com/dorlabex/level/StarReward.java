/*
 * Star spawned by a QuestionBlock. The first overlap with a living player collects it, adds 250
 * points and calls startStarPower; the collected flag blocks any repeat.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.StarSprite;

final class StarReward extends StarSprite {
   final QuestionBlock block;
   boolean collected;

   StarReward(QuestionBlock block, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
      super(x, y, region, vertexBufferObjectManager);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.levelScene.player.a(this) && !this.block.levelScene.player.dead) {
         this.collect();
         this.collected = true;
         this.block.levelScene.addScore(250);
         this.block.levelScene.player.startStarPower();
      }

   }
}
