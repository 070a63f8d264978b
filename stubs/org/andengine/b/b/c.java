// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.b;

/** Update handler. */
public interface c {
	void a_(float seconds);

	void d_();
}
