/*
 * The level-select rate button: release posts a RatePromptRunnable to the activity, press plays
 * the click, and the a(String, int) callback calls b(false) when the state equals
 * org.andengine.c.e.e.a_2.a.
 */
package com.dorlabex.level;

final class RateButton
  extends org.andengine.c.e.c
{
  final LevelSelectScene levelSelect;
  
  RateButton(LevelSelectScene levelSelect, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferManager)
  {
    super(x, y, region, vertexBufferManager);
    this.levelSelect = levelSelect;
  }
  
  @Override
  public final boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY)
  {
    super.a(touchEvent, touchX, touchY);
    if (touchEvent.f()) {
      // runOnUiThread runs the prompt on Android's UI thread rather than on the thread delivering
      // the touch.
      levelSelect.activity.runOnUiThread(new RatePromptRunnable(this));
    }
    else if ((touchEvent.e()) && (levelSelect.resources.clickSound != null)) {
      levelSelect.resources.clickSound.e();
    }
    return true;
  }
  
  @Override
  public final void a(String key, int state)
  {
    if (state == org.andengine.c.e.e.a_2.a) {
      b(false);
    }
  }
}
