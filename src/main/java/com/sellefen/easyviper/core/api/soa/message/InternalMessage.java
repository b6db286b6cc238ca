package com.sellefen.easyviper.core.api.soa.message;

import javax.xml.namespace.QName;

/**
 * A message as the engine handles it: a content of type T, with the service, endpoint and
 * operation it is for.
 */
public interface InternalMessage<T> {

	T getContent();

	QName getService();

	String getEndpoint();

	/**
	 * Together with the service and endpoint, this appears in the engine's no-taker error.
	 */
	String getOperationName();
}
