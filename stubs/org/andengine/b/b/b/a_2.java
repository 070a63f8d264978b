// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.b.b;

/** Timer callback. */
public interface a_2 {
	void a(b timer);
}
