package com.sellefen.easyviper.core.api.soa.message;

import javax.xml.namespace.QName;

/**
 * A message as the outside world sees it: its content, the service and endpoint it is for, and its
 * name.
 */
public interface ExternalMessage {

	Object getContent();

	void setContent(Object content);

	String getEndpoint();

	void setEndpoint(String endpoint);

	/**
	 * This is the message's own name, separate from the service QName.
	 */
	QName getQName();

	void setQName(QName name);

	QName getService();

	void setService(QName service);
}
