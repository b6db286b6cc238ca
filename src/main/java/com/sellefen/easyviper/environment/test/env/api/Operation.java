package com.sellefen.easyviper.environment.test.env.api;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

/**
 * An operation of a mock service: the exchanges it knows, each an expected request with its
 * answer.
 */
public interface Operation {

	/**
	 * ProviderEndpoint.accept routes a request to the operation it names. A registered fault comes
	 * back from invoke as the answer; it is not thrown.
	 */
	String getName();

	/**
	 * Registers an exchange: a request equivalent to in is answered by fault when there is one,
	 * else by out (null for none).
	 */
	void addMessageExchangeInstances(ExternalMessage in, ExternalMessage out, ExternalMessage fault) throws CoreException;

	/**
	 * Answers a request with its exchange, and counts it; a request that matches no exchange is a
	 * CoreException.
	 */
	ExternalMessage invoke(ExternalMessage request) throws CoreException;

	/**
	 * How many requests matched an exchange.
	 */
	int getSuccessfulInvocation();
}
