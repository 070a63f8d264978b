// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.f;

/** The game's lifecycle callbacks. */
public interface a_2 {
	/** Populate finished. */
	interface a_3 {
		void a();
	}

	/** Scene created. */
	interface b {
		void a(org.andengine.c.c.e scene);
	}

	/** Resources created. */
	interface c {
		void a();
	}
}
