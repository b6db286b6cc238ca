package com.sellefen.easyviper.core.service.extended.behaviour.api;

/**
 * Base class of extended behaviours; the jar scan of ExtendedBehaviourServiceImpl leaves it out by
 * name and finds the classes that extend it.
 */
public abstract class AbstractExtendedBehaviourImpl implements ExtendedBehaviour {
}
