/*
 * Holds the four values given to the constructor and has no setters, so a message keeps its
 * service, endpoint, operation and content while the engine and the definitions pass it on.
 */
package com.sellefen.easyviper.core.impl.soa.message;

import com.sellefen.easyviper.core.api.soa.message.InternalMessage;

import javax.xml.namespace.QName;

/**
 * Plain InternalMessage.
 */
public class InternalMessageImpl<T> implements InternalMessage<T> {

	private T content;
	private QName service;
	private String endpoint;
	private String operationName;

	public InternalMessageImpl(QName service, String endpoint, String operationName, T content) {
		this.service = service;
		this.endpoint = endpoint;
		this.operationName = operationName;
		this.content = content;
	}

	public T getContent() {
		return content;
	}

	public QName getService() {
		return service;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public String getOperationName() {
		return operationName;
	}

	@Override
	public String toString() {
		// Reads as operation@service/endpoint: content, e.g. buy@{urn:a}Shop/port: followed by the
		// content's own toString.
		return operationName + "@" + service + "/" + endpoint + ": " + content;
	}
}
