/*
 * An update handler that waits for the player to reach the balloon, then starts a single ride. The
 * balloon's a() must report the player, the player's y must exceed the balloon's C() minus half
 * its a() value, and the player must be alive. When all hold, the balloon gets a new l from its
 * current C() toward 900. The player then rides it with the level's liftX, liftDistance and
 * liftTime.
 */
package com.dorlabex.level;

final class ItemBlockMoveListener
  implements org.andengine.b.b.c
{
  final ItemBlockCollision collision;
  /**
   * Starts false and is set on the first accepted contact, after which a_ ignores every later
   * update.
   */
  boolean triggered;
  
  ItemBlockMoveListener(ItemBlockCollision collision)
  {
    this.collision = collision;
    this.triggered = false;
  }
  
  @Override
  public final void d_() {}
  
  @Override
  public final void a_(float elapsed)
  {
    if ((!this.triggered) && (this.collision.balloon.a(this.collision.itemBlock.levelScene.player)) && (this.collision.itemBlock.levelScene.player.getY() > this.collision.balloon.C() - this.collision.balloon.a() / 2.0F) && (!this.collision.itemBlock.levelScene.player.dead))
    {
      this.triggered = true;
      this.collision.balloon.a(new org.andengine.c.a.l(2.0F, this.collision.balloon.C(), 900.0F));
      org.andengine.c.e.g balloon = this.collision.balloon;
      float liftX = this.collision.itemBlock.levelScene.liftX;
      float liftDistance = this.collision.itemBlock.levelScene.liftDistance;
      float liftTime = this.collision.itemBlock.levelScene.liftTime;
      this.collision.itemBlock.levelScene.player.rideBalloon(balloon, liftX, liftDistance, liftTime);
    }
  }
}
