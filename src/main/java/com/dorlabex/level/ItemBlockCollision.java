/*
 * When the two-argument callback fires, it hands the balloon a new ItemBlockMoveListener built on
 * this object. From then on the player-contact check starts running. The single-argument callback
 * does nothing.
 */
package com.dorlabex.level;

final class ItemBlockCollision
  implements org.andengine.c.a.h.a_2
{
  final org.andengine.c.e.g balloon;
  final ItemBlock itemBlock;
  
  ItemBlockCollision(ItemBlock itemBlock, org.andengine.c.e.g balloon)
  {
    this.itemBlock = itemBlock;
    this.balloon = balloon;
  }
  
  @Override
  public final void a(org.andengine.g.g.g modifier, Object item)
  {
    ItemBlockMoveListener moveListener = new ItemBlockMoveListener(this);
    this.balloon.a(moveListener);
  }
  
  @Override
  public final void a(Object item) {}
}
