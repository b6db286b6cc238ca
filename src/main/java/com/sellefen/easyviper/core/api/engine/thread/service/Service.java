package com.sellefen.easyviper.core.api.engine.thread.service;

/**
 * A service of the engine, run on a thread of its own every refresh period.
 */
public interface Service extends Runnable {

	/**
	 * The period, in milliseconds.
	 */
	long getRefreshFrequency();
}
