package com.sellefen.easyviper.core.api.engine;

import java.util.List;

/**
 * The process instances of an engine.
 */
public interface ProcessInstanceRegistry {

	/**
	 * Returns the instances in creation order.
	 */
	List<Process> getProcessInstances();
}
