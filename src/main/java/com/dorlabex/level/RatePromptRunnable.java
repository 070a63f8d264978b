/*
 * Posted by RateButton, it calls StoreScene.promptAppRating with the level-select scene's activity
 * when run.
 */
package com.dorlabex.level;

final class RatePromptRunnable
  implements Runnable
{
  final RateButton button;
  
  RatePromptRunnable(RateButton button)
  {
    this.button = button;
  }
  
  @Override
  public final void run()
  {
    StoreScene.promptAppRating(button.levelSelect.activity);
  }
}
