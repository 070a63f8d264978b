/*
 * A world arrow on every page but the last that, on release, steps currentWorld up by one and
 * moves levelLayer by -1200 and the map by -1250 from their current B() values, holding canScroll
 * false until the map's move ends. Press plays the click sound if loaded.
 */
package com.dorlabex.level;

import org.andengine.c.a.k;

final class NextWorldButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  
  NextWorldButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager)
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
      levelSelect.currentWorld = (1 + levelSelect.currentWorld);
      levelSelect.canScroll = false;
      levelSelect.levelLayer.a(new k(levelSelect.levelLayer.B(), levelSelect.levelLayer.B() - 1200.0F, org.andengine.g.g.a.e.a()));
      // Only the map's move carries NextWorldMoveListener, so canScroll comes back when the map's
      // move reports, not the level layer's.
      levelSelect.map.a(new k(levelSelect.map.B(), levelSelect.map.B() - 1250.0F, new NextWorldMoveListener(this), org.andengine.g.g.a.e.a()));
    }
    else if ((touchEvent.e()) && (levelSelect.resources.clickSound != null)) {
      levelSelect.resources.clickSound.e();
    }
    return true;
  }
}
