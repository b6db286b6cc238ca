/*
 * An immutable pair of a service QName and an endpoint name; TestSenderImpl looks providers up by
 * the name alone.
 */
package com.sellefen.easyviper.core.impl.soa;

import com.sellefen.easyviper.core.api.soa.Endpoint;

import javax.xml.namespace.QName;

/**
 * A service name with an endpoint name.
 */
public class EndpointImpl implements Endpoint {

	private final QName service;
	private final String name;

	public EndpointImpl(QName service, String name) {
		this.service = service;
		this.name = name;
	}

	public QName getService() {
		return service;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// QName prints as {namespace}local, so this reads e.g. {urn:a}Shop/port.
		return service + "/" + name;
	}
}
