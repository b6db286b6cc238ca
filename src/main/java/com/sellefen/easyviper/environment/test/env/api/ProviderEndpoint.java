package com.sellefen.easyviper.environment.test.env.api;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

/**
 * An endpoint that the core sends requests to, answered by a mock service.
 */
public interface ProviderEndpoint {

	/**
	 * This is the name TestSenderImpl matches against Endpoint.getName.
	 */
	String getName();

	Service getMockService();

	/**
	 * Answers a request with the mock service's operation that it names: the answer, or null when
	 * there is none.
	 */
	ExternalMessage accept(ExternalMessage request) throws CoreException;
}
