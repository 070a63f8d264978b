/*
 * The level-select shop button: release builds a StoreScene for the current world and hands it to
 * the scene's a(...), while press plays the click if loaded.
 */
package com.dorlabex.level;

final class ShopButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  
  ShopButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager)
  {
    super(x, y, region, vertexBufferManager);
    this.levelSelect = levelSelect;
  }
  
  @Override
  public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
  {
    super.a(touchEvent, touchX, touchY);
    if (touchEvent.f())
    {
      // currentWorld is read at release time, so the store opens for whichever world the arrows
      // last selected.
      StoreScene storeScene = new StoreScene(levelSelect.engine, levelSelect.resources, levelSelect.vertexBufferManager, levelSelect, levelSelect.camera, false, levelSelect.currentWorld, null, false);
      levelSelect.a(storeScene, false, true, true);
    }
    else if ((touchEvent.e()) && (levelSelect.resources.clickSound != null)) {
      levelSelect.resources.clickSound.e();
    }
    return true;
  }
}
