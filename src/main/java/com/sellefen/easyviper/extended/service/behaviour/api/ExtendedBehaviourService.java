/*
 * Declares a service that lists the extended-behaviour classes found in a jar given by URL,
 * throwing JarException when the jar cannot be read, and hands out a JarLoader.
 */
package com.sellefen.easyviper.extended.service.behaviour.api;

import com.sellefen.easyviper.core.api.engine.thread.service.Service;
import com.sellefen.easyviper.core.service.extended.behaviour.api.ExtendedBehaviour;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarException;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarLoader;

import java.net.URL;
import java.util.List;

public interface ExtendedBehaviourService extends Service {

	public List<Class<? extends ExtendedBehaviour>> getExtendedBehaviourInJar(
			URL url) throws JarException;

	JarLoader getCurrentClassLoader();
}
