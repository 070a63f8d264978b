// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.f;

/** Text: holds its string; its size is estimated from the font size. */
public class b_2 extends org.andengine.c.d.a_2 {
	private final org.andengine.opengl.a.a mFont;
	private CharSequence mText;

	public b_2(float x, float y, org.andengine.opengl.a.a font, CharSequence text, org.andengine.opengl.d.e vbom) {
		this(x, y, font, text, null, vbom);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a font, CharSequence text, c options, org.andengine.opengl.d.e vbom) {
		super(x, y, 0, 0);
		mFont = font;
		a(text);
	}

	/** Sets the text. */
	public void a(CharSequence text) {
		mText = text;
		float size = mFont == null ? 32 : mFont.getSize();
		int longest = 0;
		String[] lines = text.toString().split("\n", -1);
		for (String line : lines) longest = Math.max(longest, line.length());
		setSize(longest * size * 0.5f, lines.length * size);
	}

	public String getText() { return mText.toString(); }
}
