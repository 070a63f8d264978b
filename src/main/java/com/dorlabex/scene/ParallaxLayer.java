/*
 * Draws background strips that repeat a texture sideways and shift as a scroll value changes.
 * Segments are added with addSegment, and each draw tiles every segment from a start offset set by
 * its width factor and the layer's scroll. When built with a camera, each update moves scrollY by
 * 0.2 of any change in the camera's m() value, while scrollX advances by speed times elapsed
 * seconds.
 */
package com.dorlabex.scene;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint("WrongCall")
public final class ParallaxLayer extends org.andengine.c.a_2 {
	private org.andengine.b.a.b camera;
	private final ArrayList<Segment> segments = new ArrayList<Segment>();
	private int segmentCount;
	private float scrollDelta;

	protected float scrollFactor = 0.2f;
	protected float scrollX;
	protected float scrollY;
	protected float speed;
	/**
	 * Static, so every layer and Segment share it; it must be set before a Segment is built,
	 * because the Segment fixes tileSize from it.
	 */
	private static boolean useWidth = true;
	private float offset = 0f;

	private float lastSize;
	private boolean followCamera = false;
	public ParallaxLayer() {

	}
	public ParallaxLayer(final org.andengine.b.a.b pCamera, int w) {
		camera = pCamera;
		followCamera = true;
		offset = w;
		useWidth = true;
		lastSize = camera.m();
	}

	@SuppressLint("WrongCall")
	@Override
	public final void a_(final org.andengine.opengl.util.c pGLState, final org.andengine.b.a.b pCamera) {
		super.b(pGLState, pCamera);

		final float x = scrollX;
		final float y = scrollY;
		final ArrayList<Segment> layerSegments = segments;

		for (int i = 0; i < segmentCount; i++) {
			// Each segment built by the shown constructor is horizontal and so is drawn with
			// scrollY.
			if (layerSegments.get(i).horizontal) {
				layerSegments.get(i).draw(pGLState, pCamera, y, offset, useWidth);
			} else {
				layerSegments.get(i).draw(pGLState, pCamera, x, offset, useWidth);
			}
		}
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		if(followCamera){
			float size;
			if(useWidth) size = camera.m();
			else size = camera.n();
			if(lastSize != size){
				scrollDelta = lastSize - size;
				lastSize = size;
				scrollY += scrollDelta * scrollFactor;
				scrollDelta = 0;	
			}
		}
		scrollX += speed * pSecondsElapsed;



		super.a(pSecondsElapsed);
	}

	/**
	 * The draw loop runs to segmentCount, so segments must be added here for the count to match.
	 */
	public final void addSegment(Segment segment) {
		segments.add(segment);
		segmentCount++;
	}

	public static final class Segment {
		final float width;
		final org.andengine.c.d.a_2 texture;
		final boolean horizontal;
		final float tileSize;

		public Segment(float width, final org.andengine.c.d.a_2 texture) {
			this.width = width;
			this.texture = texture;
			this.horizontal = true;
			this.tileSize = (useWidth) ? 1*texture.E() : 1*texture.F();
		}

		public final void draw(final org.andengine.opengl.util.c pGLState, final org.andengine.b.a.b pCamera, float scroll, float skip, boolean width) {
			pGLState.v.b();

			float x = (float)(this.width*scroll);
			// Wrapped into (-tileSize, 0]: tileSize 800, width factor 0.5 and scroll 300 give 150,
			// then -650, so the first tile starts left of the edge.
			x = x%tileSize;		
			while(x > 0)x -= tileSize;
			// skip is the stop position: the layer's offset, or the camera's i() or j() value when
			// the offset is 0.
			if(skip == 0){
				if(width) skip = pCamera.i();
				else skip = pCamera.j();
			}
			if(width) pGLState.a(x, 0f);
			else pGLState.a(0f, x);
			// The do-while draws at least one tile; the translation steps tileSize-1 while x
			// counts full tiles for the stop test.
			do  {
				texture.a(pGLState, pCamera);

				if(width)pGLState.a(tileSize-1, 0);
				else pGLState.a(0, tileSize-1);
				x += tileSize;			
			} while(x < skip);

			pGLState.v.c();
		}
	}
}
