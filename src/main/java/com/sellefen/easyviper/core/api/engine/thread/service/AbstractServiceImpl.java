package com.sellefen.easyviper.core.api.engine.thread.service;

import com.sellefen.easyviper.core.api.engine.Engine;

/**
 * Base of the engine's services: the engine they serve and their refresh period.
 */
public abstract class AbstractServiceImpl implements Service {

	private final Engine engine;
	private long refreshFrequency = 1000;

	public AbstractServiceImpl(Engine engine) {
		this.engine = engine;
	}

	public Engine getEngine() {
		return engine;
	}

	public long getRefreshFrequency() {
		return refreshFrequency;
	}

	public void setRefreshFrequency(long refreshFrequency) {
		this.refreshFrequency = refreshFrequency;
	}
}
