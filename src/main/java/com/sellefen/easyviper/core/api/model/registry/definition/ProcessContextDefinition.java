package com.sellefen.easyviper.core.api.model.registry.definition;

/**
 * The deployment context given with a process definition.
 */
public interface ProcessContextDefinition {
}
