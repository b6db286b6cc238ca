/*
 * Wraps a Factory as a Tinfi service reference that is itself a Factory. The constructor hands the
 * interface class and target object to ServiceReferenceImpl. getService returns this wrapper
 * rather than the target, and createCore forwards to the inherited service field, so callers that
 * obtain the service through getService always go through this forwarding layer.
 */
package com.sellefen.easyviper.core.api.factory;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

import java.util.logging.Logger;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class FactoryFcSR extends ServiceReferenceImpl<Factory> implements Factory {

	public FactoryFcSR(Class<Factory> itfClass, Factory serviceObject) {
		// serviceObject is the target that createCore later reaches through the inherited service
		// field.
		super(itfClass, serviceObject);
	}
	
	// --------------------------------------------------------------------------
	// Overrides of ServiceReferenceImpl
	// --------------------------------------------------------------------------
	
	public Factory getService() {
		// Returning the wrapper instead of the raw target keeps callers on this class's forwarding
		// methods.
		return this;
	}
	
	// --------------------------------------------------------------------------
	// Implementation of the Factory interface
	// --------------------------------------------------------------------------
	
	/**
	 * @see com.sellefen.easyviper.core.api.factory.Factory#createCore(com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine, com.sellefen.easyviper.core.api.soa.message.MessageConverter, int, java.lang.Class, int, java.lang.Class, java.util.logging.Logger)
	 */
	public Core createCore( ConfigurationEngine configurationEngine, MessageConverter messageConverter, int minimumThreadNumber, Class<? extends Receiver> receiverImplementationClass, int maximumThreadNumber, Class<? extends Sender> senderImplementationClass, Logger logger ) throws CoreException {
		// Arguments and any CoreException pass straight through; the service field is read on each
		// call rather than cached here.
		return ((Factory) this.service).createCore( configurationEngine, messageConverter, minimumThreadNumber, receiverImplementationClass, maximumThreadNumber, senderImplementationClass, logger );
	}
}
