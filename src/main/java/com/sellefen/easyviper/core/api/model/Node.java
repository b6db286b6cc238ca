package com.sellefen.easyviper.core.api.model;

/**
 * A node of a process definition: an execution points at the node it is running.
 */
public interface Node {

	/**
	 * This is what an execution's current target reports about itself.
	 */
	String getName();
}
