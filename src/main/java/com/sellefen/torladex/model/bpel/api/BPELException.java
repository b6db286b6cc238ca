package com.sellefen.torladex.model.bpel.api;

import com.sellefen.easyviper.core.api.CoreException;

/**
 * Exception of the BPEL model: a process or message that is not valid BPEL.
 */
public class BPELException extends CoreException {

	private static final long serialVersionUID = 1L;

	/**
	 * There is a message-only constructor and a cause-only constructor, but none taking both.
	 */
	public BPELException(String message) {
		super(message);
	}

	public BPELException(Throwable cause) {
		super(cause);
	}
}
