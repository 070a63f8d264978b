package com.dorlabex.level;

import com.dorlabex.entity.item.FlowerSprite;

/**
 * A flower picked up only from above, with the player's X within 10 of the flower's half-width
 * edges.
 */
final class ItemBlockFlower
  extends FlowerSprite
{
  final ItemBlock itemBlock;
  boolean triggered = false;
  
  ItemBlockFlower(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBuffer)
  {
    super(x, y, textureRegion, vertexBuffer);
    this.itemBlock = itemBlock;
  }
  
  @Override
  public final void checkHit()
  {
    if ((!this.triggered) && (this.itemBlock.level.player.collidesWith(this)) && (!this.itemBlock.level.player.dead) && (this.itemBlock.level.player.getY() >= getY()) && (this.itemBlock.level.player.getX() + 10.0F > getX() - getWidth() / 2.0F) && (this.itemBlock.level.player.getX() - 10.0F < getX() + getWidth() / 2.0F))
    {
      detach();
      this.triggered = true;
      // Power 0 becomes 1 and any positive level gets 2; a negative level gets no power but still
      // scores.
      if (this.itemBlock.level.player.powerLevel == 0) {
        this.itemBlock.level.player.applyPower(1);
      } else if (this.itemBlock.level.player.powerLevel > 0) {
        this.itemBlock.level.player.applyPower(2);
      }
      this.itemBlock.level.player.refresh();
      LevelScene.playPickupSound();
      this.itemBlock.level.addScore(100);
    }
  }
}
