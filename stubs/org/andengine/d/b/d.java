// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.d.b;

/** TMX object: raw values (y measured downward from the map's top); e holds its properties in order. */
public class d {
	public String name, type;
	public float x, y, width, height;
	public final i<g> e = new i<g>();
}
