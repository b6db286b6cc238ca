package com.sellefen.easyviper.core.api.soa;

import javax.xml.namespace.QName;

/**
 * Where a service is reached: the service name and the endpoint (port) name.
 */
public interface Endpoint {

	QName getService();

	/**
	 * TestSenderImpl looks up providers by this name alone. The service QName is ignored there.
	 */
	String getName();
}
