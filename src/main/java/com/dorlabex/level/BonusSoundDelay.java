/*
 * Timer callback for a BonusBlock; when the timer fires, it calls e() on the level's coin sound if
 * that sound is non-null.
 */
package com.dorlabex.level;

final class BonusSoundDelay implements org.andengine.b.b.b.a_2 {
   final BonusBlock block;

   BonusSoundDelay(BonusBlock block) {
      this.block = block;
   }

   @Override
   public final void a(org.andengine.b.b.b.b timer) {
      if(this.block.level.resources.coinSound != null) {
         this.block.level.resources.coinSound.e();
      }

   }
}
