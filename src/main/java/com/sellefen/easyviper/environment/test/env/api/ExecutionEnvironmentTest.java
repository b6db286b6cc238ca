package com.sellefen.easyviper.environment.test.env.api;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;

/**
 * A test environment around a core: client endpoints that send to it and provider endpoints,
 * backed by mock services, that it sends to.
 */
public interface ExecutionEnvironmentTest {

	/**
	 * Joins the environment to the core: clients hand their messages to its receiver, and its
	 * TestSenderImpl delivers to this environment's endpoints.
	 */
	void setCore(Core core);

	/**
	 * The client reads the core at each send. It can be created before setCore, but must not send
	 * until setCore is called.
	 */
	ClientEndpoint createClientEndpoint(String name);

	/**
	 * An endpoint served by a new serviceClass, made through its (ProviderEndpoint) constructor.
	 */
	ProviderEndpoint createProviderEndpoint(String name, Class<? extends Service> serviceClass) throws CoreException;

	/**
	 * The provider endpoint of that name, or null.
	 */
	ProviderEndpoint getProviderEndpoint(String name);
}
