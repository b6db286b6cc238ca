package com.sellefen.easyviper.core.service.extended.behaviour.api;

/**
 * Base class that a plug-in's behaviours may extend; it is never taken as a behaviour itself.
 */
public abstract class AbstractExtendedBehaviourImpl implements ExtendedBehaviour {
}
