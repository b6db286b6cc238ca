/*
 * Acts as a Fractal component interface for the Factory service: each createCore call is forwarded
 * unchanged to the impl object held by the TinfiComponentInterface superclass. The no-argument
 * constructor leaves the delegate unset, while the five-argument one supplies it with the owning
 * component and interface details. A call made while impl is null fails at once instead of
 * reaching any Factory.
 */
package com.sellefen.easyviper.core.api.factory;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

import java.util.logging.Logger;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

public class FactoryFcInItf extends TinfiComponentInterface<Factory> implements Factory {
	
	/**
	 * Default constructor.
	 */
	public FactoryFcInItf() {
	}

	/**
	 * Fractal personality constructor.
	 */
	public FactoryFcInItf(
		Component sourceComponent,
		String clientItfName,
		Type clientItfType,
		boolean isFcInternalItf,
		Object impl) {
		
		// Hands the owning component, interface name, type, internal flag and delegate to the
		// superclass; createCore later reads the delegate back through this.impl.
		super(
			sourceComponent,
			clientItfName,
			clientItfType,
			isFcInternalItf,
			impl);
	}
	
	// --------------------------------------------------------------------------
	// Implementation of the Factory interface
	// --------------------------------------------------------------------------

	/**
	 * @see com.sellefen.easyviper.core.api.factory.Factory#createCore(com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine, com.sellefen.easyviper.core.api.soa.message.MessageConverter, int, java.lang.Class, int, java.lang.Class, java.util.logging.Logger)
	 */
	public Core createCore( ConfigurationEngine configurationEngine, MessageConverter messageConverter, int minimumThreadNumber, Class<? extends Receiver> receiverImplementationClass, int maximumThreadNumber, Class<? extends Sender> senderImplementationClass, Logger logger ) throws CoreException {

		// A null impl means nothing is bound behind this interface, so the call fails here with an
		// explicit message rather than a bare dereference.
		if( this.impl == null )
			throw new NullPointerException( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );

		// All seven arguments pass through in the same order, and any CoreException from the
		// delegate reaches the caller unchanged.
		return ((Factory) this.impl).createCore( configurationEngine, messageConverter, minimumThreadNumber, receiverImplementationClass, maximumThreadNumber, senderImplementationClass, logger );
	}
}
