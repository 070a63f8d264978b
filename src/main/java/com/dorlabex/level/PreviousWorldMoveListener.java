/*
 * Listener for the map move started by PreviousWorldButton: the two-argument callback sets the
 * scene's canScroll back to true, and the one-argument callback does nothing.
 */
package com.dorlabex.level;

final class PreviousWorldMoveListener
  implements org.andengine.c.a.h.a_2
{
  final PreviousWorldButton button;
  
  PreviousWorldMoveListener(PreviousWorldButton button)
  {
    this.button = button;
  }
  
  @Override
  public final void a(Object item) {}
  
  @Override
  public final void a(org.andengine.g.g.g modifier, Object item)
  {
    button.levelSelect.canScroll = true;
  }
}
