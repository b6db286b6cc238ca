package com.sellefen.easyviper.core.api.model.registry;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;

import java.net.URI;
import java.util.List;

/**
 * Deploys process definitions.
 */
public interface Registry {

	/**
	 * Reads and compiles the process at uri (relative to the working directory); from then on its
	 * instance-creating messages start instances.
	 */
	ProcessDefinition storeProcessDefinition(URI uri, ProcessContextDefinition context) throws CoreException;

	/**
	 * Returns the deployed definitions, in deployment order.
	 */
	List<ProcessDefinition> getProcessDefinitions();
}
