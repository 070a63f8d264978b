// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.c.a;

/** Entity modifier. */
public interface h extends org.andengine.g.g.g {
	/** Advances by seconds; returns the seconds left over once finished, or -1 while running. */
	float step(float seconds, org.andengine.c.a_2 item);

	boolean done();

	void reset();

	interface a_2 {
		void a(Object item);

		void a(org.andengine.g.g.g modifier, Object item);
	}
}
