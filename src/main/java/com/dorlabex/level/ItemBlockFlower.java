/*
 * A flower pickup from an ItemBlock that raises the player's power once. Level 0 goes to 1, and
 * any positive level goes to 2. It then notifies the player and LevelScene and adds 100 points.
 */
package com.dorlabex.level;

import com.dorlabex.game.item.FlowerSprite;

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
  public final void onOverlap()
  {
    // Besides contact and being alive, the player's y must be at least the flower's. The player's
    // x must also lie within half the flower width plus 10 of its x. Example: a flower 30 wide at
    // x 100 accepts player x strictly between 75 and 125.
    if ((!this.triggered) && (this.itemBlock.levelScene.player.collidesWith(this)) && (!this.itemBlock.levelScene.player.dead) && (this.itemBlock.levelScene.player.getY() >= getY()) && (this.itemBlock.levelScene.player.getX() + 10.0F > getX() - getWidth() / 2.0F) && (this.itemBlock.levelScene.player.getX() - 10.0F < getX() + getWidth() / 2.0F))
    {
      collect();
      this.triggered = true;
      if (this.itemBlock.levelScene.player.powerLevel == 0) {
        this.itemBlock.levelScene.player.setPowerLevel(1);
      } else if (this.itemBlock.levelScene.player.powerLevel > 0) {
        this.itemBlock.levelScene.player.setPowerLevel(2);
      }
      this.itemBlock.levelScene.player.onFlowerCollected();
      LevelScene.onPowerUpCollected();
      this.itemBlock.levelScene.addScore(100);
    }
  }
}
