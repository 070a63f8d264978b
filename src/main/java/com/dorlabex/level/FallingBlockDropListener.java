/*
 * Timer callback that calls the block's S() and then switches its Box2D body to DynamicBody, so
 * the physics world can move it.
 */
package com.dorlabex.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class FallingBlockDropListener implements org.andengine.b.b.b.a_2 {
   final FallingBlock block;

   FallingBlockDropListener(FallingBlock block) {
      this.block = block;
   }

   @Override
   public final void a(org.andengine.b.b.b.b timer) {
      this.block.S();
      this.block.body.setType(BodyDef.BodyType.DynamicBody);
   }
}
