package com.sellefen.easyviper.core.api.env;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

/**
 * Carries the engine's messages to the outside world.
 */
public interface Sender {

	/**
	 * Sends without waiting: a one-way request to endpoint, or, with the context of a request, the
	 * reply to it.
	 */
	void sendTo(InternalMessage<?> message, Endpoint endpoint, ExternalContext context) throws CoreException;

	/**
	 * Sends a request to endpoint and returns its answer.
	 */
	InternalMessage<?> sendSyncTo(InternalMessage<?> message, Endpoint endpoint, ExternalContext context) throws CoreException;

	/**
	 * Tells the requester of context that its request failed.
	 */
	void sendTo(CoreException e, ExternalContext context) throws CoreException;

	/**
	 * The converter works in both directions: it takes engine messages out and turns sendSyncTo
	 * answers back into engine messages.
	 */
	void setMessageConverter(MessageConverter messageConverter);
}
