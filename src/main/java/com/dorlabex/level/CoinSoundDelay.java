/*
 * Timer callback that QuestionBlock schedules 0.1 seconds after a coin hit; it calls e() on the
 * coin sound if that sound is non-null.
 */
package com.dorlabex.level;

final class CoinSoundDelay implements org.andengine.b.b.b.a_2 {
   final QuestionBlock block;

   CoinSoundDelay(QuestionBlock block) {
      this.block = block;
   }

   @Override
   public final void a(org.andengine.b.b.b.b timer) {
      if(this.block.levelScene.resources.coinSound != null) {
         this.block.levelScene.resources.coinSound.e();
      }

   }
}
