package com.sellefen.easyviper.core.api.model;

import com.sellefen.easyviper.core.api.model.registry.Registry;

/**
 * The model side of a core: where process definitions are deployed.
 */
public interface Model {

	/**
	 * The engine reads process definitions from here on every message.
	 */
	Registry getRegistry();
}
