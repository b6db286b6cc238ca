package com.sellefen.torladex.model.bpel.impl.message;

import com.sellefen.easyviper.core.impl.soa.message.ExternalMessageImpl;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;

/**
 * A BPEL external message; its content is the payload as an XML string, which toString returns.
 */
public class BPELExternalMessageImpl extends ExternalMessageImpl implements BPELExternalMessage {

	private String operationName;

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	/**
	 * The XML text is stored as the message content.
	 */
	public void setMessage(String message) {
		setContent(message);
	}

	@Override
	public String toString() {
		// Null content gives "null".
		return String.valueOf(getContent());
	}
}
