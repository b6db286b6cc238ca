package com.sellefen.easyviper.core.service.extended.behaviour.api;

/**
 * The type that a plug-in jar's behaviour classes implement; ExtendedBehaviourService looks for it.
 */
public interface ExtendedBehaviour {
}
