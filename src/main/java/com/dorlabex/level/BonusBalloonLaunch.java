/*
 * Listener tied to a BonusBlock balloon; when its l modifier calls back a(modifier, item), it
 * attaches a BonusBalloonLaunchStep to that balloon.
 */
package com.dorlabex.level;

final class BonusBalloonLaunch implements org.andengine.c.a.h.a_2 {
   final BonusBlock block;
   final org.andengine.c.e.g entity;

   BonusBalloonLaunch(BonusBlock block, org.andengine.c.e.g entity) {
      this.block = block;
      this.entity = entity;
   }

   @Override
   public final void a(Object item) {
   }

   @Override
   public final void a(org.andengine.g.g.g modifier, Object item) {
      this.entity.a(new BonusBalloonLaunchStep(this));
   }
}
