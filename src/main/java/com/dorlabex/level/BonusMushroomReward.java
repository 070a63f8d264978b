/*
 * Physics-backed mushroom held by a BonusBlock. The first overlap with a living player collects
 * it, sets power level 1 whatever the current level is, calls LevelScene.onPowerUpCollected and
 * adds 100 points.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.game.item.MushroomSprite;

final class BonusMushroomReward extends MushroomSprite {
   final BonusBlock block;
   /**
    * The only guard against a second payout, since nothing else checks the power level or the
    * score before paying.
    */
   boolean collected;

   BonusMushroomReward(BonusBlock block, float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
      super(x, y, region, vertexBufferObjectManager, physicsWorld, fixtureDef);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.level.player.a(this) && !this.block.level.player.dead) {
         this.collect();
         this.collected = true;
         this.block.level.player.setPowerLevel(1);
         LevelScene.onPowerUpCollected();
         this.block.level.addScore(100);
      }

   }
}
