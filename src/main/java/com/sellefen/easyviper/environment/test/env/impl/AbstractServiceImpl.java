/*
 * The base of mock services: it stores the provider endpoint that the service answers for, its
 * operations in the order they were added, and its name, which is null until the subclass calls
 * setName. Duplicate operations are not checked.
 */
package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.environment.test.env.api.Service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.namespace.QName;

/**
 * Base of the mock services: a subclass names itself and adds its operations in its
 * (ProviderEndpoint) constructor.
 */
public abstract class AbstractServiceImpl implements Service {

	private final ProviderEndpoint providerEndpoint;
	/**
	 * A CopyOnWriteArrayList, so operations can be read while others are added; getOperations
	 * returns this live list, so a caller's add goes into the service.
	 */
	private final List<Operation> operations = new CopyOnWriteArrayList<Operation>();
	private QName name;

	public AbstractServiceImpl(ProviderEndpoint providerEndpoint) {
		this.providerEndpoint = providerEndpoint;
	}

	public QName getName() {
		return name;
	}

	public void setName(QName name) {
		this.name = name;
	}

	public ProviderEndpoint getProviderEndpoint() {
		return providerEndpoint;
	}

	public void addOperation(Operation operation) {
		operations.add(operation);
	}

	public List<Operation> getOperations() {
		return operations;
	}
}
