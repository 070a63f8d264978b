// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.a.a;

/** What a camera can chase: every entity. */
public interface a_2 {
	float sceneX();

	float sceneY();
}
