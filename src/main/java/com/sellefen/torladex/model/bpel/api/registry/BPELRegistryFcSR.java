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
import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

/**
 * FraSCAti filter for a BPELRegistry reference.
 */
public class BPELRegistryFcSR extends ServiceReferenceImpl<BPELRegistry>
		implements BPELRegistry {

	/**
	 * Constructor of the filter.
	 */
	public BPELRegistryFcSR(Class<BPELRegistry> t, BPELRegistry s) {
		// The argument s becomes the service that every business method below forwards to; no null
		// check is made, so a null s fails only on the first call.
		super(t, s);
	}

	/**
	 * Returns the reference itself rather than the wrapped service, so callers keep going through
	 * these forwarding methods.
	 */
	@Override
	public BPELRegistry getService() {
		// Callers that need the raw service cannot get it from this method.
		return this;
	}

	/** the business method invoked on the reference. */
	@Override
	public void unStoreProcessDefinition(URI uri,boolean flag) throws CoreException {
		((BPELRegistry) service).unStoreProcessDefinition(uri, flag);
	}

	/** the business method invoked on the reference. */
	@Override
	public BPELProcess getProcessDefinition(ProcessKey key) {
		// Cast to BPELProcess: a non-BPEL definition from the service throws ClassCastException,
		// while null passes through.
		return (BPELProcess) ((BPELRegistry) service).getProcessDefinition(key);
	}

	/** the business method invoked on the reference. */
	@Override
	public String getName() {
		// Unlike the server interface, no binding check is made; an unset service throws a plain
		// NullPointerException without a message.
		return ((BPELRegistry) service).getName();
	}

	/** the business method invoked on the reference. */
	@Override
	public void setInitializationContext(Map<String,Object> context) throws SCAException {
		((BPELRegistry) service).setInitializationContext(context);
	}

	/** the business method invoked on the reference. */
	@Override
	public void setStaticAnalysisPrinter(StaticAnalysisPrinter printer) {
		((BPELRegistry) service).setStaticAnalysisPrinter(printer);
	}

	/** the business method invoked on the reference. */
	@Override
	public ProcessDefinition storeProcessDefinition(URI uri,ProcessContextDefinition definition) throws CoreException {
		// The stored definition is returned without the BPELProcess cast used by the getters.
		return ((BPELRegistry) service).storeProcessDefinition(uri, definition);
	}

	/** the business method invoked on the reference. */
	@Override
	public List<ProcessKey> createKeys(ProcessDefinition definition) throws CoreException {
		// The key list from the service is returned without copying.
		return ((BPELRegistry) service).createKeys(definition);
	}

	/** the business method invoked on the reference. */
	@Override
	public List<BPELProcess> getAllProcessDefinitions() {
		// The same list object the service hands out is returned.
		return ((BPELRegistry) service).getAllProcessDefinitions();
	}

	/** the business method invoked on the reference. */
	@Override
	public void stopSCAComponent() throws SCAException {
		((BPELRegistry) service).stopSCAComponent();
	}

	/** the business method invoked on the reference. */
	@Override
	public void setName(String name) {
		((BPELRegistry) service).setName(name);
	}

	/** the business method invoked on the reference. */
	@Override
	public StaticAnalysis getStaticAnalysis() {
		// Passed through unchanged, including null.
		return ((BPELRegistry) service).getStaticAnalysis();
	}

	/** the business method invoked on the reference. */
	@Override
	public StaticAnalysisPrinter getStaticAnalysisPrinter() {
		// Passed through unchanged, including null.
		return ((BPELRegistry) service).getStaticAnalysisPrinter();
	}

	/** the business method invoked on the reference. */
	@Override
	public void destroySCAComponent() throws SCAException {
		((BPELRegistry) service).destroySCAComponent();
	}

	/** the business method invoked on the reference. */
	@Override
	public void createSCAComponent() throws SCAException {
		((BPELRegistry) service).createSCAComponent();
	}

	/** the business method invoked on the reference. */
	@Override
	public void setStaticAnalysis(StaticAnalysis analysis) {
		((BPELRegistry) service).setStaticAnalysis(analysis);
	}

	/** the business method invoked on the reference. */
	@Override
	public BPELProcess removeProcessDefinition(ProcessKey key,boolean flag) throws CoreException {
		// The removal runs in the service before the cast, so a ClassCastException here does not
		// undo it.
		return (BPELProcess) ((BPELRegistry) service).removeProcessDefinition(key, flag);
	}

	/** the business method invoked on the reference. */
	@Override
	public <D extends ProcessDefinition> boolean isCreateInstance(D definition,InternalMessage<?> message) throws CoreException {
		// D is erased at runtime; the definition reaches the service as given.
		return ((BPELRegistry) service).isCreateInstance(definition, message);
	}

	/** the business method invoked on the reference. */
	@Override
	public Map<String,Object> getInitializationContext() throws SCAException {
		// The service's own map is returned, not a copy.
		return ((BPELRegistry) service).getInitializationContext();
	}

	/** the business method invoked on the reference. */
	@Override
	public ProcessKey findProcessKey(QName name) {
		// The service decides the result for an unknown name; it is returned unchanged.
		return ((BPELRegistry) service).findProcessKey(name);
	}

	/** the business method invoked on the reference. */
	@Override
	public void setLog(Logger logger) {
		((BPELRegistry) service).setLog(logger);
	}

	/** the business method invoked on the reference. */
	@Override
	public Component getComponent() {
		// Reports the service's component, not one tied to this reference.
		return ((BPELRegistry) service).getComponent();
	}

	/** the business method invoked on the reference. */
	@Override
	public void startSCAComponent() throws SCAException {
		((BPELRegistry) service).startSCAComponent();
	}

}
