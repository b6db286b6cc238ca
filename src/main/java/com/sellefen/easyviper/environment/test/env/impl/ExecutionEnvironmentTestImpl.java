/*
 * Holds a test environment's core and a concurrent map of its provider endpoints, keyed by name.
 * setCore stores the core and, when its sender is a TestSenderImpl, hands this environment to that
 * sender. createProviderEndpoint builds an endpoint, creates its mock service by reflection with
 * the endpoint as the only constructor argument, and registers the endpoint only if that succeeds.
 * getCore throws a CoreException until setCore has run.
 */
package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ClientEndpoint;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.environment.test.env.api.Service;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A test environment with its endpoints by name.
 */
public class ExecutionEnvironmentTestImpl implements ExecutionEnvironmentTest {

	private final String name;
	private Core core;
	/**
	 * A later endpoint with the same name replaces the earlier one, and a null name makes put
	 * throw NullPointerException.
	 */
	private final Map<String, ProviderEndpoint> providers = new ConcurrentHashMap<String, ProviderEndpoint>();

	public ExecutionEnvironmentTestImpl(String name) {
		this.name = name;
	}

	public void setCore(Core core) {
		this.core = core;
		// Only a TestSenderImpl sender is given this environment; any other sender is left as it
		// is.
		if (core.getSender() instanceof TestSenderImpl) {
			((TestSenderImpl) core.getSender()).setEnvironment(this);
		}
	}

	public ClientEndpoint createClientEndpoint(String name) {
		return new ClientEndpointImpl(this);
	}

	public ProviderEndpoint createProviderEndpoint(String name, Class<? extends Service> serviceClass) throws CoreException {
		ProviderEndpointImpl endpoint = new ProviderEndpointImpl(name);
		try {
			// The service class needs a public constructor taking a ProviderEndpoint, because
			// getConstructor finds only public ones; without one, NoSuchMethodException falls into
			// the general catch below.
			endpoint.setMockService(serviceClass.getConstructor(ProviderEndpoint.class).newInstance(endpoint));
		} catch (InvocationTargetException e) {
			// A CoreException thrown by the service constructor is rethrown unchanged, so callers
			// see the service's own error rather than a wrapper.
			if (e.getCause() instanceof CoreException) {
				throw (CoreException) e.getCause();
			}
			throw new CoreException("Cannot create the service of " + name, e.getCause());
		} catch (Exception e) {
			throw new CoreException("Cannot create the service of " + name, e);
		}
		// The endpoint is registered only after its service exists, so a failed creation leaves no
		// entry behind.
		providers.put(name, endpoint);
		return endpoint;
	}

	public ProviderEndpoint getProviderEndpoint(String name) {
		return providers.get(name);
	}

	/**
	 * The core that clients send to.
	 */
	Core getCore() throws CoreException {
		if (core == null) {
			throw new CoreException("The environment " + name + " is joined to no core");
		}
		return core;
	}
}
