package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.environment.test.env.api.ClientEndpoint;

/**
 * A client that hands its messages to the receiver of the environment's core.
 */
public class ClientEndpointImpl implements ClientEndpoint {

	/**
	 * How long sendSync waits for a reply, in milliseconds.
	 */
	public static final long TIMEOUT = 10000;

	private final ExecutionEnvironmentTestImpl environment;

	public ClientEndpointImpl(ExecutionEnvironmentTestImpl environment) {
		this.environment = environment;
	}

	public void send(ExternalMessage message) throws CoreException {
		// Uses a fresh context for each message. Any reply is stored there, and nobody reads it.
		environment.getCore().getReceiver().accept(message, new ClientContext());
	}

	public ExternalMessage sendSync(ExternalMessage message) throws CoreException {
		ClientContext context = new ClientContext();
		// The context exists before accept, so a reply sent during accept is kept. If accept
		// throws, the wait is skipped.
		environment.getCore().getReceiver().accept(message, context);
		return context.await(TIMEOUT);
	}
}
