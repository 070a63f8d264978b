/*
 * A touchable sprite for the level-select screen that, on release, tears the screen down and
 * returns to the menu, and on press plays the click sound if one is loaded.
 */
package com.dorlabex.level;

import com.dorlabex.manager.GameManager;
import com.dorlabex.manager.SceneManager;

final class BackButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  
  BackButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager)
  {
    super(x, y, region, vertexBufferManager);
    this.levelSelect = levelSelect;
  }
  
  /**
   * Release leaves the scene, freeing resources, and goes back to the menu; press only plays the
   * click.
   */
  @Override
  public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
  {
    super.a(touchEvent, touchX, touchY);
    if (touchEvent.f())
    {
      // Resources are released first, then currentScene is cleared and the scene is left, and only
      // then is the menu entered with the level-select scene's camera.
      GameManager.getInstance().releaseResources();
      levelSelect.resources.currentScene = null;
      levelSelect.resources.leaveScene(levelSelect);
      SceneManager.getInstance().backToMenu(levelSelect.camera);
    }
    else if ((touchEvent.e()) && (levelSelect.resources.clickSound != null)) {
      levelSelect.resources.clickSound.e();
    }
    // Every touch is reported as handled, whatever its action.
    return true;
  }
}
