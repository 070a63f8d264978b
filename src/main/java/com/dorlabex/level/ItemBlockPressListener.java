/*
 * A timer callback that plays the level's coin sound, if one is loaded, when the handler fires. It
 * holds the ItemBlock only to reach the level resources.
 */
package com.dorlabex.level;

final class ItemBlockPressListener
  implements org.andengine.b.b.b.a_2
{
  final ItemBlock itemBlock;
  
  ItemBlockPressListener(ItemBlock itemBlock)
  {
    this.itemBlock = itemBlock;
  }
  
  @Override
  public final void a(org.andengine.b.b.b.b timerHandler)
  {
    if (this.itemBlock.levelScene.resources.coinSound != null) {
      this.itemBlock.levelScene.resources.coinSound.e();
    }
  }
}
