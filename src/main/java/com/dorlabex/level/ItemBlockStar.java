/*
 * A star pickup from an ItemBlock. On the first overlap with a live player it collects itself,
 * adds 250 points and starts the player's star power. The triggered flag keeps later overlaps from
 * repeating this.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.StarSprite;

final class ItemBlockStar
  extends StarSprite
{
  final ItemBlock itemBlock;
  boolean triggered = false;
  
  ItemBlockStar(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer)
  {
    super(x, y, textureRegion, vertexBuffer);
    this.itemBlock = itemBlock;
  }
  
  @Override
  public final void onOverlap()
  {
    if ((!this.triggered) && (this.itemBlock.levelScene.player.collidesWith(this)) && (!this.itemBlock.levelScene.player.dead))
    {
      collect();
      this.triggered = true;
      this.itemBlock.levelScene.addScore(250);
      this.itemBlock.levelScene.player.startStarPower();
    }
  }
}
