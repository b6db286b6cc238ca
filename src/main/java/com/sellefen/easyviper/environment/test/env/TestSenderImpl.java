/*
 * Converts each engine message with the inherited converter. It sends a reply to the ClientContext
 * that waits for it, and any other message as a request to the environment's provider endpoint of
 * that name. A synchronous request converts the provider's answer back. Errors can only go to a
 * waiting client.
 */
package com.sellefen.easyviper.environment.test.env;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.impl.env.AbstractSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.environment.test.env.impl.ClientContext;

/**
 * The sender of a core joined to a test environment: replies go to the waiting client, requests
 * to the environment's provider endpoint of the endpoint's name.
 */
public class TestSenderImpl extends AbstractSenderImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setEnvironment is called; until then every provider lookup throws CoreException.
	 */
	private transient ExecutionEnvironmentTest environment;

	public void setEnvironment(ExecutionEnvironmentTest environment) {
		this.environment = environment;
	}

	public void sendTo(InternalMessage<?> message, Endpoint endpoint, ExternalContext context) throws CoreException {
		ExternalMessage external = messageConverter.createExternalMessageFromInternalMessage(message);
		// A ClientContext marks a reply to a client's request; any other context, null included,
		// sends a request whose answer is dropped.
		if (context instanceof ClientContext) {
			((ClientContext) context).answer(external);
		} else {
			provider(endpoint).accept(external);
		}
	}

	public InternalMessage<?> sendSyncTo(InternalMessage<?> message, Endpoint endpoint, ExternalContext context)
			throws CoreException {
		ExternalMessage answer = provider(endpoint).accept(messageConverter.createExternalMessageFromInternalMessage(message));
		// A provider with no answer yields null, with no conversion.
		return answer == null ? null : messageConverter.createInternalMessageFromExternalMessage(answer);
	}

	public void sendTo(CoreException e, ExternalContext context) throws CoreException {
		// Only a ClientContext has a waiting client to hand the error to.
		if (!(context instanceof ClientContext)) {
			throw new CoreException("No client waits for the error " + e.getMessage(), e);
		}
		((ClientContext) context).fail(e);
	}

	private ProviderEndpoint provider(Endpoint endpoint) throws CoreException {
		// Only the endpoint's name is looked up, not its service; a missing environment or
		// endpoint counts as no provider, and the message then shows null.
		ProviderEndpoint provider = environment == null || endpoint == null ? null : environment.getProviderEndpoint(endpoint.getName());
		if (provider == null) {
			throw new CoreException("No provider endpoint " + endpoint + " in the test environment");
		}
		return provider;
	}
}
