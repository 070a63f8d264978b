// Stand-in for the game engine: written from its callers, draws nothing.
package org.andengine.d.b;

/** TMX property list. */
public class i<T> extends java.util.ArrayList<T> {
}
