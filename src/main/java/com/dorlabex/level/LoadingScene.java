/*
 * Shows a loading screen: the same 5000-wide map as level select with a loading caption.
 * updateMapPosition offsets the map to the world of resources.selectedLevel, which LevelButton
 * sets before it loads a level.
 */
package com.dorlabex.level;

import android.view.KeyEvent;

import com.dorlabex.base.BaseScene;
import com.dorlabex.manager.SceneManager;
import com.braveria.island.R;

import org.andengine.c.f.b_2;

public final class LoadingScene
  extends BaseScene
{
  org.andengine.c.e.g map;
  
  @Override
  public final void onCreateScene()
  {
    // The map starts at x 2475, as MapSprite does, and its draw override likewise calls
    // glState.c() after the normal drawing.
    map = new org.andengine.c.e.g(2475.0F, 352.0F, 5000.0F, 720.0F, resources.mapTexture, vertexBufferManager)
    {
      @Override
      protected final void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b drawCamera)
      {
        super.b(glState, drawCamera);
        glState.c();
      }
    };
    c(map);
    c(new b_2(600.0F, 352.0F, resources.titleFont, activity.getString(R.string.loading), vertexBufferManager));
  }
  
  @Override
  public final void onDestroyScene() {}
  
  @Override
  public final void onPauseScene() {}
  
  // Moves the map to the world of the selected level
  public final void updateMapPosition()
  {
    int level = resources.selectedLevel;
    // Each world is 1250 further along: levels 1-20 put the map at 2475, 21-40 at 1225, 41-60 at
    // -25 and anything above 60 at -1275; a level of 0 or less is treated like the first world.
    if (level <= 20) {
      map.b(2475.0F);
    } else if ((level > 20) && (level <= 40)) {
      map.b(1225.0F);
    } else if ((level > 40) && (level <= 60)) {
      map.b(-25.0F);
    } else {
      map.b(-1275.0F);
    }
  }
  
  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return false;
  }
  
  @Override
  public final int getSceneType()
  {
    return SceneManager.SceneType.LOADING;
  }
}
