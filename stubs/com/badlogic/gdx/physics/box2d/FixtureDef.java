// Stand-in for the physics of the game engine: written from its callers, only what they use.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public float density;
	public float restitution;
	/**
	 * Defaults to 0, unlike libGDX's 0.2; this stub world never reads it.
	 */
	public float friction;
	public boolean isSensor;
	public short categoryBits = 1;
	public short maskBits = -1;
}
