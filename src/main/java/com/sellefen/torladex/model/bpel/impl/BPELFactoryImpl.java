/*
 * Builds a BPEL engine core. It creates the given receiver and sender classes by reflection and
 * gives both the same message converter. It then wraps them in a CoreImpl with the thread bounds
 * and attaches a model backed by a BPEL registry tied to that core. One shared instance serves all
 * callers, and it keeps no other state.
 */
package com.sellefen.torladex.model.bpel.impl;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;
import com.sellefen.easyviper.core.impl.CoreImpl;
import com.sellefen.easyviper.core.impl.model.ModelImpl;
import com.sellefen.torladex.model.bpel.impl.registry.BPELRegistryImpl;

/**
 * Builds BPEL engines.
 */
public class BPELFactoryImpl {

	/**
	 * The class has no other fields, so one eagerly created instance can be shared by every
	 * caller.
	 */
	private static final BPELFactoryImpl INSTANCE = new BPELFactoryImpl();

	public static BPELFactoryImpl getInstance() {
		return INSTANCE;
	}

	/**
	 * A core with one receiver and one sender made from the given classes (no-argument
	 * constructors), both using the converter; its instances run on a pool of
	 * minimumThreadNumber to maximumThreadNumber threads.
	 */
	public Core newBPELEngine(MessageConverter messageConverter, int minimumThreadNumber,
			Class<? extends Receiver> receiverImplementationClass, int maximumThreadNumber,
			Class<? extends Sender> senderImplementationClass) throws CoreException {
		Receiver receiver;
		Sender sender;
		try {
			// Class.newInstance needs an accessible no-argument constructor; an exception thrown
			// by that constructor itself is not caught here and propagates unwrapped.
			receiver = receiverImplementationClass.newInstance();
			sender = senderImplementationClass.newInstance();
		} catch (InstantiationException e) {
			throw new CoreException("Cannot create the receiver or the sender", e);
		} catch (IllegalAccessException e) {
			throw new CoreException("Cannot create the receiver or the sender", e);
		}
		// Both ends get the same converter instance before the core is built around them.
		receiver.setMessageConverter(messageConverter);
		sender.setMessageConverter(messageConverter);
		CoreImpl core = new CoreImpl(receiver, sender, minimumThreadNumber, maximumThreadNumber);
		// The registry takes the core as its argument, so the model can only be set after the core
		// is constructed.
		core.setModel(new ModelImpl(new BPELRegistryImpl(core)));
		return core;
	}
}
