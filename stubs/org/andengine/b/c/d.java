// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c;

/** One option flag of the engine options. */
public class d {
	public boolean a;
}
