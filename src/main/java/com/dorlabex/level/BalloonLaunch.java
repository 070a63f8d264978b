/*
 * Listener that QuestionBlock attaches to the balloon's l modifier; when a(modifier, item) is
 * called back, it attaches a BalloonLaunchStep to that balloon.
 */
package com.dorlabex.level;

final class BalloonLaunch implements org.andengine.c.a.h.a_2 {
   final QuestionBlock block;
   final org.andengine.c.e.g entity;

   BalloonLaunch(QuestionBlock block, org.andengine.c.e.g entity) {
      this.block = block;
      this.entity = entity;
   }

   @Override
   public final void a(Object item) {
   }

   @Override
   public final void a(org.andengine.g.g.g modifier, Object item) {
      this.entity.a(new BalloonLaunchStep(this));
   }
}
