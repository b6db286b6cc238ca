package com.sellefen.easyviper.core.api.engine.thread.service;

import com.sellefen.easyviper.core.api.engine.Engine;

/**
 * Base of the engine's services: the engine they serve and their refresh period.
 */
public abstract class AbstractServiceImpl implements Service {

	protected final Engine engine;
	/**
	 * The default period is one second. Subclasses may assign another value.
	 */
	protected long refreshFrequency = 1000;

	public AbstractServiceImpl(Engine engine) {
		this.engine = engine;
	}

	public long getRefreshFrequency() {
		return refreshFrequency;
	}
}
