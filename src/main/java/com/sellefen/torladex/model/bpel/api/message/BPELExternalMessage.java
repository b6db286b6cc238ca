package com.sellefen.torladex.model.bpel.api.message;

import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

/**
 * An external message for a WSDL operation whose content is the XML payload.
 */
public interface BPELExternalMessage extends ExternalMessage {

	/**
	 * ProviderEndpointImpl uses this name to pick the operation instead of the QName.
	 */
	String getOperationName();

	void setOperationName(String operationName);

	/**
	 * Sets the XML payload.
	 */
	void setMessage(String message);
}
