/*
 * A mushroom pickup from an ItemBlock. On the first overlap with a live player it collects itself,
 * sets the power level, notifies LevelScene and adds 100 points. The triggered flag blocks
 * repeats.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.game.item.MushroomSprite;

final class ItemBlockMushroom
  extends MushroomSprite
{
  final ItemBlock itemBlock;
  boolean triggered = false;
  
  ItemBlockMushroom(ItemBlock itemBlock, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBuffer, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef)
  {
    super(x, y, textureRegion, vertexBuffer, physicsWorld, fixtureDef);
    this.itemBlock = itemBlock;
  }
  
  @Override
  public final void onOverlap()
  {
    if ((!this.triggered) && (this.itemBlock.levelScene.player.collidesWith(this)) && (!this.itemBlock.levelScene.player.dead))
    {
      collect();
      this.triggered = true;
      // The level is set to 1 outright, so a player already at level 2 ends up at 1.
      // ItemBlockFlower instead raises the level.
      this.itemBlock.levelScene.player.setPowerLevel(1);
      LevelScene.onPowerUpCollected();
      this.itemBlock.levelScene.addScore(100);
    }
  }
}
