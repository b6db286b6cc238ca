package com.sellefen.easyviper.core.api.soa.message;

import com.sellefen.easyviper.core.api.CoreException;

/**
 * Turns the outside world's messages into the engine's, and back.
 */
public interface MessageConverter {

	/**
	 * TestSenderImpl uses this for the answers of sendSyncTo. A null answer is never passed in.
	 */
	InternalMessage<?> createInternalMessageFromExternalMessage(ExternalMessage message) throws CoreException;

	ExternalMessage createExternalMessageFromInternalMessage(InternalMessage<?> message) throws CoreException;
}
