package com.sellefen.easyviper.core.service.extended.behaviour.api;

/**
 * Base class of extended behaviours; the jar scan of ExtendedBehaviourServiceImpl leaves it out by
 * name. The scan walks no superclasses, so it finds a class that extends this one only when that
 * class itself implements ExtendedBehaviour or an interface that extends it.
 */
public abstract class AbstractExtendedBehaviourImpl implements ExtendedBehaviour {
}
