// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.a.b;

/** Music track: keeps state only (no file is read). */
public class a_2 {
	private final String mFile;
	private boolean mLooping, mPlaying;

	public a_2(String file) { mFile = file; }

	public void a(boolean looping) { mLooping = looping; }

	/** Is playing. */
	public boolean k() { return mPlaying; }

	/** Play. */
	public void e() { mPlaying = true; }

	/** Pause. */
	public void f() { mPlaying = false; }

	/** Resume. */
	public void g() { mPlaying = true; }

	/** Back to the start of the track (nothing to rewind here). */
	public void l() {
	}

	public String getFile() { return mFile; }
}
