package com.sellefen.easyviper.core.api;

/**
 * Checked exception of the core: configuration, deployment and message errors.
 */
public class CoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public CoreException(String message) {
		super(message);
	}

	/**
	 * As with Throwable, the message becomes the cause's toString().
	 */
	public CoreException(Throwable cause) {
		super(cause);
	}

	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
