package com.dorlabex.level;

import com.dorlabex.entity.item.DiamondSprite;

/**
 * A diamond reward collected once by a living player, worth 350 points.
 */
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
  public final void checkHit()
  {
    if ((!this.triggered) && (this.itemBlock.level.player.collidesWith(this)) && (!this.itemBlock.level.player.dead))
    {
      detach();
      this.triggered = true;
      if (this.itemBlock.level.resources.starSound != null) {
        this.itemBlock.level.resources.starSound.e();
      }
      this.itemBlock.level.addScore(350);
    }
  }
}
