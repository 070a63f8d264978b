package com.dorlabex.entity;

/**
 * Settings an enemy reads from its map object: how many shots it has.
 */
public class EntityConfig {
	public final int shots;

	/**
	 * shots comes from the map's shots property, 3 when absent; bosses get 0.
	 */
	public EntityConfig(int shots) {
		this.shots = shots;
	}
}
