/*
 * Finds extended-behaviour classes in a jar. getExtendedBehaviourInJar builds a new JarLoader on
 * the URL, which defines every class in the jar, then filters the defined classes through
 * getClassInJar and drops the abstract base class. The loader from the most recent scan is kept in
 * a field and returned by getCurrentClassLoader, so each scan replaces the previous one. The run
 * body only sleeps for one refresh period.
 */
package com.sellefen.easyviper.extended.service.behaviour.impl;

import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.engine.thread.service.AbstractServiceImpl;
import com.sellefen.easyviper.core.service.extended.behaviour.api.AbstractExtendedBehaviourImpl;
import com.sellefen.easyviper.core.service.extended.behaviour.api.ExtendedBehaviour;
import com.sellefen.easyviper.extended.service.behaviour.api.ExtendedBehaviourService;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarException;
import com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader.JarLoader;
import com.sellefen.easyviper.tools.InstanceOfUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * This service is in charge to retrieve extended behaviours in a jar file. It
 * looks for all classes that implement ExtendedBehaviour, leaving out
 * interfaces and AbstractExtendedBehaviourImpl.
 */
public class ExtendedBehaviourServiceImpl extends AbstractServiceImpl
		implements ExtendedBehaviourService {

	private Logger log = Logger.getLogger(ExtendedBehaviourServiceImpl.class
			.getName());
	private final List<ExtendedBehaviour> behaviours = Collections
			.synchronizedList(new ArrayList<ExtendedBehaviour>());

	public ExtendedBehaviourServiceImpl(Engine engine) {
		super(engine);
	}

	public void run() {
		try {

			Thread.sleep(getRefreshFrequency());

		} catch (Exception e) {
			e.printStackTrace();
			log.severe("Error in auto trash service: " + e.getMessage());
		}

	}

	protected JarLoader classLoader = null;

	public List<Class<? extends ExtendedBehaviour>> getExtendedBehaviourInJar(
			URL url) throws JarException {

		List<Class<? extends ExtendedBehaviour>> classInJar = null;

			// The thread's context class loader becomes the parent, so types the jar does not hold
			// are resolved from it; a failed read surfaces as JarException from this constructor.
			classLoader = new JarLoader(url, Thread.currentThread()
					.getContextClassLoader());

			classInJar = getClassInJar(classLoader, ExtendedBehaviour.class);

			for (Class<?> clazz : classInJar) {
				// Compared by name because any match here was defined by the jar loader and is a
				// different Class object from the imported one.
				if (clazz.getName().equals(
						AbstractExtendedBehaviourImpl.class.getName())) {
					classInJar.remove(clazz);
					// Leaving the loop right after the removal keeps the for-each iterator from
					// stepping over a changed list.
					break;
				}
			}
		

		return classInJar;
	}

	/**
	 * Returns the non-interface classes of the loader that extend or implement
	 * the searched class.
	 */
	protected <C> List<Class<? extends C>> getClassInJar(JarLoader jarLoader,
			Class<? extends C> interfaceClassSearched) {

		List<Class<? extends C>> classFound = new ArrayList<Class<? extends C>>();

		for (Class candidate : jarLoader.getClassList()) {

			// InstanceOfUtil compares class names through interfaces and superclasses, so classes
			// defined by the jar loader still match a searched type loaded here.
			if (!candidate.isInterface()) {
				if (InstanceOfUtil.isClassExtendOfClass2found(candidate, interfaceClassSearched)) {
					classFound.add(candidate);
				}
			}
		}

		return classFound;

	}

	public JarLoader getCurrentClassLoader() {
		return classLoader;
	}

}
