/*
 * Gives each process instance one execution, created with it and starting ACTIVE, which EngineImpl
 * sets to ENDED when the instance finishes.
 */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;

/**
 * A process instance, with its parent execution.
 */
public class ProcessImpl implements Process {

	private final Execution parentExecution = new ExecutionImpl();

	public Execution getParentExecution() {
		return parentExecution;
	}
}
