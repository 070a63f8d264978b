package com.dorlabex.game;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dorlabex.sprite.PhysicsSprite;

/**
 * A block whose tiles come in groups of three per style (plain, used, brick); tileIndex is the tile
 * shown. bump() lifts the sprite and sets it back, the body staying in place.
 */
public class BlockSprite extends PhysicsSprite {
	public int tileIndex;
	public int style;

	public BlockSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom, org.andengine.d.a.a.e world, FixtureDef fixture) {
		super(x, y, region, vbom, world, fixture);
	}

	@Override
	public final void checkPlayerCollision() {
		// onUpdate() runs first, so a tileIndex it changes is shown in the same frame.
		onUpdate();
		aM = tileIndex;
	}

	/** Per-frame hook. */
	public void onUpdate() {
	}

	/** Lifts the block by a quarter of its height (half when it breaks) for 0.1 s. */
	public void bump(boolean broken) {
		float y = C();
		float top = y + a() / (broken ? 2.0F : 4.0F);
		// The block goes up and back down in 0.1 s each way, ending at the starting value y.
		a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1F, y, top), new org.andengine.c.a.l(0.1F, top, y)));
	}
}
