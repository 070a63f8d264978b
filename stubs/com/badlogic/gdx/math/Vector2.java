// Stand-in for the physics of the game engine: written from its callers, only what they use.
package com.badlogic.gdx.math;

public class Vector2 {
	public float a;
	public float b;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		a = x;
		b = y;
	}

	public Vector2 set(float x, float y) {
		a = x;
		b = y;
		return this;
	}

	@Override
	public String toString() {
		return "(" + a + "," + b + ")";
	}
}
