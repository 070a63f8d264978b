/*
 * Runs the same one-shot launch check as BalloonLaunchStep, but takes the player and lift settings
 * from the BonusBlock's level. It fires once, when a living player overlaps the balloon with C()
 * above the balloon's C() minus half its a().
 */
package com.dorlabex.level;

import org.andengine.c.a.l;

final class BonusBalloonLaunchStep implements org.andengine.b.b.c {
   final BonusBalloonLaunch balloonLaunch;
   boolean launched;

   BonusBalloonLaunchStep(BonusBalloonLaunch balloonLaunch) {
      this.balloonLaunch = balloonLaunch;
      this.launched = false;
   }

   @Override
   public final void d_() {
   }

   @Override
   public final void a_(float secondsElapsed) {
      // The launched flag comes first, so none of the later checks run after the launch.
      if(!this.launched && this.balloonLaunch.entity.a(this.balloonLaunch.block.level.player) && this.balloonLaunch.block.level.player.C() > this.balloonLaunch.entity.C() - this.balloonLaunch.entity.a() / 2.0F && !this.balloonLaunch.block.level.player.dead) {
         this.launched = true;
         this.balloonLaunch.entity.a(new l(2.0F, this.balloonLaunch.entity.C(), 900.0F));
         this.balloonLaunch.block.level.player.rideBalloon(this.balloonLaunch.entity, this.balloonLaunch.block.level.liftX, this.balloonLaunch.block.level.liftDistance, this.balloonLaunch.block.level.liftTime);
      }

   }
}
