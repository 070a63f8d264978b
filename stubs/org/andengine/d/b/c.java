// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.d.b;

import java.util.ArrayList;

/** TMX object group. */
public class c {
	public String name;
	public final ArrayList<d> objects = new ArrayList<d>();
}
