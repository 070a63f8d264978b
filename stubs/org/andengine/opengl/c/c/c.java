// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.opengl.c.c;

/** Tiled texture region: columns x rows tiles; b() and c() give one tile's size. */
public class c extends b {
	private final int mColumns, mRows;

	public c(String file, float width, float height, int columns, int rows) {
		super(file, width / columns, height / rows);
		mColumns = columns;
		mRows = rows;
	}

	public int getTileCount() { return mColumns * mRows; }
}
