/*
 * A level-select button that, on release, passes the activity and the facebook_page_name string to
 * org.andengine.g.a_2.a, and on press only plays the click sound if it is loaded.
 */
package com.dorlabex.level;

import com.dorlabex.manager.GameManager;
import com.braveria.island.R;

final class FacebookButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  
  FacebookButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager)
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
      // The page name is read from the GameManager activity's resources, while the call itself
      // gets the level-select scene's activity.
      org.andengine.g.a_2.a(levelSelect.activity, GameManager.getInstance().activity.getString(R.string.facebook_page_name));
    }
    else if ((touchEvent.e()) && (levelSelect.resources.clickSound != null)) {
      levelSelect.resources.clickSound.e();
    }
    // Touches are always reported as handled.
    return true;
  }
}
