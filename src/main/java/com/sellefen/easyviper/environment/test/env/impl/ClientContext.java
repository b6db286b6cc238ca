package com.sellefen.easyviper.environment.test.env.impl;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;

/**
 * The context of a client's request: where the core's reply, or error, goes.
 */
public class ClientContext implements ExternalContext {

	/**
	 * Both fields are guarded by this object's monitor, since answer and fail come from engine
	 * threads.
	 */
	private ExternalMessage reply;
	private CoreException error;

	public synchronized void answer(ExternalMessage reply) {
		this.reply = reply;
		notifyAll();
	}

	public synchronized void fail(CoreException error) {
		this.error = error;
		notifyAll();
	}

	/**
	 * Waits up to timeout milliseconds for the reply; throws the error the core sent instead, or
	 * a CoreException when nothing came.
	 */
	public synchronized ExternalMessage await(long timeout) throws CoreException {
		long end = System.currentTimeMillis() + timeout;
		try {
			// The loop rechecks after spurious wakeups and against the deadline. A reply or error
			// that arrived before await is seen at once.
			while (reply == null && error == null && System.currentTimeMillis() < end) {
				// Waits at least 1 ms, because wait(0) would wait with no limit.
				wait(Math.max(1, end - System.currentTimeMillis()));
			}
		} catch (InterruptedException e) {
			throw new CoreException("Interrupted while waiting for the reply", e);
		}
		// When both an error and a reply arrived, the error wins.
		if (error != null) {
			throw error;
		}
		if (reply == null) {
			throw new CoreException("No reply within " + timeout + " ms");
		}
		return reply;
	}
}
