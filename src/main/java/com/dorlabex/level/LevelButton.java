/*
 * A level tile on the level-select screen that remembers its world, column and row; a touch up
 * that follows a touch down on it calls f() on the scene's music, leaves the scene and loads the
 * matching level.
 */
package com.dorlabex.level;

import com.dorlabex.manager.SceneManager;

final class LevelButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  /**
   * Grid position: world is 0-based, column runs 0 to 4 and row 0 to 3, as in the loops of
   * LevelSelectScene.onCreateScene.
   */
  final int world;
  final int column;
  final int row;
  /**
   * Set on touch down and not cleared in this class, so any later touch up on this button starts
   * the level.
   */
  boolean pressed = false;
  
  LevelButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager, int world, int column, int row)
  {
    super(x, y, region, vertexBufferManager);
    this.levelSelect = levelSelect;
    this.world = world;
    this.column = column;
    this.row = row;
  }
  
  @Override
  public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
  {
    boolean handled = true;
    super.a(touchEvent, touchX, touchY);
    switch (touchEvent.d())
    {
    // touch down
    case 0: 
      if (levelSelect.resources.clickSound != null) {
        levelSelect.resources.clickSound.e();
      }
      pressed = true;
      break;
    // touch up: start the level if the press began on this button
    case 1: 
      if (pressed)
      {
        levelSelect.music.f();
        levelSelect.resources.currentScene = null;
        levelSelect.resources.leaveScene(levelSelect);
        // The level number is 1-based, with 5 columns per row and 20 levels per world: world 1,
        // row 2, column 3 gives 1 + 3 + 10 + 20 = 34.
        levelSelect.resources.selectedLevel = (1 + column + row * 5 + world * 20);
        SceneManager.getInstance().loadLevelScene(levelSelect.engine, 1 + column + row * 5 + world * 20);
      }
      break;
    default: 
      // Other actions are reported as not handled.
      handled = false;
      break;
    }
    return handled;
  }
}
