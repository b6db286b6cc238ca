package com.sellefen.easyviper.core.api.engine;

/**
 * A process instance.
 */
public interface Process {

	/**
	 * The execution that runs the instance's root node.
	 */
	Execution getParentExecution();
}
