// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.a.b;

/** Music manager: keeps the master volume of the music. */
public class c {
	private float mVolume = 1;

	public void a(float volume) { mVolume = volume; }

	public float getMasterVolume() { return mVolume; }
}
