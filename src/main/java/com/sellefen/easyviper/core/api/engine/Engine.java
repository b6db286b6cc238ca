package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;

/**
 * Runs process instances: a message either resumes an instance that waits for it or starts a new
 * one.
 */
public interface Engine {

	/**
	 * Resumes the instance that waits for the message, or creates and registers an instance of the
	 * process that it starts; the instance then runs on the engine's threads. A message that no
	 * process takes is a CoreException.
	 */
	void accept(InternalMessage<?> message, ExternalContext context) throws CoreException;

	/**
	 * Lists every instance created by this engine, ended ones included. EngineImpl returns itself.
	 */
	ProcessInstanceRegistry getProcessInstanceRegistry();
}
