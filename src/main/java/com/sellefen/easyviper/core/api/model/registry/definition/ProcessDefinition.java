package com.sellefen.easyviper.core.api.model.registry.definition;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;

/**
 * A deployed process: it tells which messages start an instance, hands messages to the instances
 * that wait for them, and runs an instance.
 */
public interface ProcessDefinition {

	/**
	 * True when the message is for a receive of this process that creates an instance.
	 */
	boolean isCreateInstance(InternalMessage<?> message);

	/**
	 * Hands the message to an instance that waits for it; false when none does.
	 */
	boolean deliver(InternalMessage<?> message, ExternalContext context);

	/**
	 * Runs the process instance to its end on the calling thread, starting from the message that
	 * created it.
	 */
	void execute(Process process, InternalMessage<?> message, ExternalContext context) throws CoreException;
}
