package com.sellefen.easyviper.environment.test.env.api;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

/**
 * A client of the core.
 */
public interface ClientEndpoint {

	/**
	 * Hands the message to the core and returns at once.
	 */
	void send(ExternalMessage message) throws CoreException;

	/**
	 * Hands the message to the core and waits (bounded) for the reply; the error the core sends
	 * instead is thrown.
	 */
	ExternalMessage sendSync(ExternalMessage message) throws CoreException;
}
