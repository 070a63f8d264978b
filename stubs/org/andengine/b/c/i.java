// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.b.c;

/** Wake-lock option. */
public enum i {
	SCREEN_ON
}
