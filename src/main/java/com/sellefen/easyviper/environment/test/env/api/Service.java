package com.sellefen.easyviper.environment.test.env.api;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * A mock service: named operations with the message exchanges they answer.
 */
public interface Service {

	QName getName();

	void setName(QName name);

	/**
	 * Returns the endpoint whose constructor created this service, so each refers to the other.
	 */
	ProviderEndpoint getProviderEndpoint();

	void addOperation(Operation operation);

	List<Operation> getOperations();
}
