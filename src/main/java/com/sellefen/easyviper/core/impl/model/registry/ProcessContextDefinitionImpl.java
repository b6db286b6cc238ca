package com.sellefen.easyviper.core.impl.model.registry;

import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;

/**
 * The default, empty deployment context.
 */
public class ProcessContextDefinitionImpl implements ProcessContextDefinition {
}
