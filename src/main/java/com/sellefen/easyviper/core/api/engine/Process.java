package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

/**
 * A process instance.
 */
public interface Process {

	/**
	 * The execution that runs the instance's root node.
	 */
	Execution getParentExecution();

	ProcessDefinition getDefinition();
}
