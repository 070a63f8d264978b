/*
 * A diamond pickup tied to an ItemBlock. On the first overlap with a live player it collects
 * itself, plays the diamond sound if one is loaded and adds 350 points. The triggered flag turns
 * every later overlap into a no-op.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.DiamondSprite;

final class ItemBlockDiamond
  extends DiamondSprite
{
  final ItemBlock itemBlock;
  boolean triggered = false;
  
  ItemBlockDiamond(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer)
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
      // triggered is set right after collect(), so the sound and score below can only happen once.
      this.triggered = true;
      if (this.itemBlock.levelScene.resources.diamondSound != null) {
        this.itemBlock.levelScene.resources.diamondSound.e();
      }
      this.itemBlock.levelScene.addScore(350);
    }
  }
}
