/*
 * Wraps one registry fixed at construction; EngineImpl reaches the deployed definitions through it
 * on every accepted message.
 */
package com.sellefen.easyviper.core.impl.model;

import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.api.model.registry.Registry;

/**
 * A model made of its registry.
 */
public class ModelImpl implements Model {

	private final Registry registry;

	public ModelImpl(Registry registry) {
		this.registry = registry;
	}

	public Registry getRegistry() {
		return registry;
	}
}
