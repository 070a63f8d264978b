package com.dorlabex.level;

/**
 * Timer callback that closes the coin period on a coin block.
 */
final class QuestionBlockEnd implements org.andengine.b.b.b.a_2 {
   final QuestionBlock block;

   QuestionBlockEnd(QuestionBlock block) {
      this.block = block;
   }

   @Override
   public final void a(org.andengine.b.b.b.b timer) {
      // Ends the period in which every hit pays out a coin
      this.block.coinAllowed = false;
   }
}
