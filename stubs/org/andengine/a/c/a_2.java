// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.a.c;

/** Sound effect: keeps state only (no file is read). */
public class a_2 {
	private final String mFile;
	private int mPlays;

	public a_2(String file) { mFile = file; }

	/** Play. */
	public void e() { mPlays++; }

	public String getFile() { return mFile; }
}
