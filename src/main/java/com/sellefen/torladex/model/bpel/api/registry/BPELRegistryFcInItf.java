/*
 * Forwards every BPELRegistry call made on a component's server interface to the object held in
 * the inherited impl field, casting that field to BPELRegistry on each call. Each method first
 * checks impl: when it is null the call throws a NullPointerException saying the complementary
 * interface is unbound, and otherwise the arguments, return value and checked exceptions pass
 * through unchanged. The class declares no fields of its own, so impl must be set before any
 * business method is called. Two lookups, getProcessDefinition and removeProcessDefinition, narrow
 * the delegate's result to BPELProcess.
 */
package com.sellefen.torladex.model.bpel.api.registry;

import com.sellefen.torladex.model.bpel.api.BPELProcess;
import com.sellefen.easycommons.sca.helper.api.SCAException;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis;
import com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter;
import com.sellefen.easyviper.core.api.model.registry.ProcessKey;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * FraSCAti filter for the BPELRegistry server interface.
 */
public class BPELRegistryFcInItf extends TinfiComponentInterface<BPELRegistry>
		implements BPELRegistry {

	/**
	 * Default constructor.
	 */
	public BPELRegistryFcInItf() {
		// Passes no arguments, so the owner, name, type and target come only from whatever
		// defaults the superclass sets.
		super();
	}

	/**
	 * Constructor of the filter.
	 */
	public BPELRegistryFcInItf(Component owner, String name, Type type,
			boolean isFcItf, Object impl) {
		// Hands all five arguments to the superclass unchanged; this class adds no checks of its
		// own on them.
		super(owner, name, type, isFcItf, impl);
	}

	/** the business method invoked on the interface. */
	@Override
	public StaticAnalysis getStaticAnalysis() {
		// impl is read fresh on every call, so rebinding it changes where later calls go without
		// rebuilding this object.
		if (impl != null) {
			// The cast is not guarded; a non-null impl that is not a BPELRegistry raises
			// ClassCastException rather than the unbound-interface error.
			return ((BPELRegistry) impl).getStaticAnalysis();
		} else {
			// A NullPointerException is used on purpose here, so callers see the same exception
			// type whether the binding is missing or a null is dereferenced further down.
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void setInitializationContext(Map<String,Object> context) throws SCAException {
		// Setter-style methods return nothing and only forward, so the new value is kept, if at
		// all, by the delegate.
		if (impl != null) {
			((BPELRegistry) impl).setInitializationContext(context);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public <D extends ProcessDefinition>boolean isCreateInstance(D definition,InternalMessage<?> message) throws CoreException {
		if (impl != null) {
			// The generic type D is carried through, so the delegate receives the caller's exact
			// definition subtype.
			return ((BPELRegistry) impl).isCreateInstance(definition, message);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public ProcessDefinition storeProcessDefinition(URI uri,ProcessContextDefinition definition) throws CoreException {
		if (impl != null) {
			// Any CoreException from the delegate propagates unchanged, since this method neither
			// catches nor wraps it.
			return ((BPELRegistry) impl).storeProcessDefinition(uri, definition);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public List<BPELProcess> getAllProcessDefinitions() {
		if (impl != null) {
			// The list comes straight from the delegate, so changes made through it reach whatever
			// the delegate shares.
			return ((BPELRegistry) impl).getAllProcessDefinitions();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void destroySCAComponent() throws SCAException {
		// Lifecycle calls such as create, start, stop and destroy are not ordered or tracked here;
		// any ordering rule is enforced only by the delegate.
		if (impl != null) {
			((BPELRegistry) impl).destroySCAComponent();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void createSCAComponent() throws SCAException {
		if (impl != null) {
			((BPELRegistry) impl).createSCAComponent();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public Map<String,Object> getInitializationContext() throws SCAException {
		// A null map returned by the delegate is passed back as null; no empty map is put in its
		// place.
		if (impl != null) {
			return ((BPELRegistry) impl).getInitializationContext();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public StaticAnalysisPrinter getStaticAnalysisPrinter() {
		if (impl != null) {
			return ((BPELRegistry) impl).getStaticAnalysisPrinter();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void setStaticAnalysisPrinter(StaticAnalysisPrinter printer) {
		// A null printer is forwarded as is; this method does not reject null arguments.
		if (impl != null) {
			((BPELRegistry) impl).setStaticAnalysisPrinter(printer);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public Component getComponent() {
		if (impl != null) {
			// This forwards to the delegate's getComponent, so the result need not be the owner
			// given to the constructor.
			return ((BPELRegistry) impl).getComponent();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public List<ProcessKey> createKeys(ProcessDefinition definition) throws CoreException {
		if (impl != null) {
			// An empty or null key list from the delegate is returned as is, so callers must
			// handle both.
			return ((BPELRegistry) impl).createKeys(definition);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void unStoreProcessDefinition(URI uri,boolean flag) throws CoreException {
		// The boolean flag is passed through without being read here, so its meaning is set
		// entirely by the delegate.
		if (impl != null) {
			((BPELRegistry) impl).unStoreProcessDefinition(uri, flag);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public ProcessKey findProcessKey(QName name) {
		if (impl != null) {
			// A lookup that finds no key returns whatever the delegate returns, possibly null,
			// with no exception added here.
			return ((BPELRegistry) impl).findProcessKey(name);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void stopSCAComponent() throws SCAException {
		if (impl != null) {
			((BPELRegistry) impl).stopSCAComponent();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void setLog(Logger logger) {
		// The logger goes to the delegate only; this class never logs, even when it throws the
		// unbound-interface error.
		if (impl != null) {
			((BPELRegistry) impl).setLog(logger);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public String getName() {
		if (impl != null) {
			// The name comes from the delegate, not from the interface name passed to the
			// constructor, so the two can differ.
			return ((BPELRegistry) impl).getName();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void startSCAComponent() throws SCAException {
		if (impl != null) {
			((BPELRegistry) impl).startSCAComponent();
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public BPELProcess getProcessDefinition(ProcessKey key) {
		if (impl != null) {
			// The result is narrowed to BPELProcess; null passes the cast, but a ProcessDefinition
			// of another subtype raises ClassCastException here.
			return (BPELProcess) ((BPELRegistry) impl).getProcessDefinition(key);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void setName(String name) {
		if (impl != null) {
			((BPELRegistry) impl).setName(name);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public BPELProcess removeProcessDefinition(ProcessKey key,boolean flag) throws CoreException {
		if (impl != null) {
			// The same narrowing as getProcessDefinition applies; if the cast fails, the delegate
			// has already run with the given flag, so any removal it made is not undone.
			return (BPELProcess) ((BPELRegistry) impl).removeProcessDefinition(key, flag);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

	/** the business method invoked on the interface. */
	@Override
	public void setStaticAnalysis(StaticAnalysis analysis) {
		// As with the other setters, this has no effect while impl is null: it throws before
		// anything is stored.
		if (impl != null) {
			((BPELRegistry) impl).setStaticAnalysis(analysis);
		} else {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
	}

}
