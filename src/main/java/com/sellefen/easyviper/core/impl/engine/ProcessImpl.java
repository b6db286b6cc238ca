package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

/**
 * A process instance of a definition, with its parent execution.
 */
public class ProcessImpl implements Process {

	private final ProcessDefinition definition;
	private final Execution parentExecution = new ExecutionImpl();

	public ProcessImpl(ProcessDefinition definition) {
		this.definition = definition;
	}

	public Execution getParentExecution() {
		return parentExecution;
	}

	public ProcessDefinition getDefinition() {
		return definition;
	}
}
