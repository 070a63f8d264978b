// Stand-in for the physics of the game engine: written from its callers, only what they use.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public enum BodyType { StaticBody, KinematicBody, DynamicBody }

	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
}
