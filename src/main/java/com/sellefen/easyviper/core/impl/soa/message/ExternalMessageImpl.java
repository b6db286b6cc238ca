/*
 * A mutable holder of a message's content, endpoint, name and service, each null until its setter
 * is called; a converter or a test fills it field by field, and nothing is checked or copied.
 */
package com.sellefen.easyviper.core.impl.soa.message;

import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

import javax.xml.namespace.QName;

/**
 * Plain ExternalMessage.
 */
public class ExternalMessageImpl implements ExternalMessage {

	private Object content;
	private String endpoint;
	private QName qname;
	private QName service;

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public QName getQName() {
		return qname;
	}

	public void setQName(QName name) {
		this.qname = name;
	}

	public QName getService() {
		return service;
	}

	public void setService(QName service) {
		this.service = service;
	}
}
