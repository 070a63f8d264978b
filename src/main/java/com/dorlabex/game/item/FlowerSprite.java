/*
 * An ItemSprite made with rises true, so it first rises out of its block.
 */
package com.dorlabex.game.item;

public class FlowerSprite extends ItemSprite {

	public FlowerSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom, true);
	}
}
