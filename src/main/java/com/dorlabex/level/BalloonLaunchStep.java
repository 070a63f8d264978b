/*
 * Each time a_ runs, checks whether the player has reached the balloon. The first time the check
 * passes, it gives the balloon an l modifier ending at 900 and starts the player's rideBalloon
 * with the scene's lift settings.
 */
package com.dorlabex.level;

import org.andengine.c.a.l;

final class BalloonLaunchStep implements org.andengine.b.b.c {
   final BalloonLaunch balloonLaunch;
   /**
    * One-shot guard, so the second l modifier and rideBalloon are issued once per balloon.
    */
   boolean launched;

   BalloonLaunchStep(BalloonLaunch balloonLaunch) {
      this.balloonLaunch = balloonLaunch;
      this.launched = false;
   }

   @Override
   public final void d_() {
   }

   @Override
   public final void a_(float secondsElapsed) {
      // Example: a balloon with C() 400 and a() 64 sets a threshold of 368, so the player's C()
      // must exceed 368.
      if(!this.launched && this.balloonLaunch.entity.a(this.balloonLaunch.block.levelScene.player) && this.balloonLaunch.block.levelScene.player.C() > this.balloonLaunch.entity.C() - this.balloonLaunch.entity.a() / 2.0F && !this.balloonLaunch.block.levelScene.player.dead) {
         this.launched = true;
         this.balloonLaunch.entity.a(new l(2.0F, this.balloonLaunch.entity.C(), 900.0F));
         this.balloonLaunch.block.levelScene.player.rideBalloon(this.balloonLaunch.entity, this.balloonLaunch.block.levelScene.liftX, this.balloonLaunch.block.levelScene.liftDistance, this.balloonLaunch.block.levelScene.liftTime);
      }

   }
}
