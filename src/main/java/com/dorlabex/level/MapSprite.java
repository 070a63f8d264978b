/*
 * The level-select background, a 5000 by 720 sprite placed at (2475, 352) whose draw step calls
 * glState.c() after the normal drawing.
 */
package com.dorlabex.level;

final class MapSprite
  extends org.andengine.c.e.g
{
  MapSprite(LevelSelectScene levelSelect, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferManager)
  {
    super(2475.0F, 352.0F, 5000.0F, 720.0F, region, vertexBufferManager);
  }
  
  @Override
  protected final void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b drawCamera)
  {
    super.b(glState, drawCamera);
    glState.c();
  }
}
