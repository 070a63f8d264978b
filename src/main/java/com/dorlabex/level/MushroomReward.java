/*
 * Physics-backed mushroom spawned by a QuestionBlock for an unpowered player. The first overlap
 * with a living player collects it, sets power level 1, calls LevelScene.onPowerUpCollected and
 * adds 100 points.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.game.item.MushroomSprite;

final class MushroomReward extends MushroomSprite {
   final QuestionBlock block;
   /**
    * Set right after collect(), so a later overlap cannot set the level or add the score a second
    * time.
    */
   boolean collected;

   MushroomReward(QuestionBlock block, float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
      super(x, y, region, vertexBufferObjectManager, physicsWorld, fixtureDef);
      this.collected = false;
      this.block = block;
   }

   @Override
   public final void onOverlap() {
      if(!this.collected && this.block.levelScene.player.a(this) && !this.block.levelScene.player.dead) {
         this.collect();
         this.collected = true;
         this.block.levelScene.player.setPowerLevel(1);
         LevelScene.onPowerUpCollected();
         this.block.levelScene.addScore(100);
      }

   }
}
