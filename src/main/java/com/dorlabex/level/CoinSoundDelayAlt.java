/*
 * Does the same as CoinSoundDelay, but QuestionBlock uses it for the single coin paid after its
 * coin window has closed.
 */
package com.dorlabex.level;

final class CoinSoundDelayAlt implements org.andengine.b.b.b.a_2 {
   final QuestionBlock block;

   CoinSoundDelayAlt(QuestionBlock block) {
      this.block = block;
   }

   @Override
   public final void a(org.andengine.b.b.b.b timer) {
      if(this.block.levelScene.resources.coinSound != null) {
         this.block.levelScene.resources.coinSound.e();
      }

   }
}
