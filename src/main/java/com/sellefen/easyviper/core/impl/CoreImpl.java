package com.sellefen.easyviper.core.impl;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.model.Model;
import com.sellefen.easyviper.core.impl.engine.EngineImpl;

/**
 * A core made of one receiver, one sender, an engine running instances on a pool of
 * minimumThreadNumber to maximumThreadNumber threads, and a model given by the process language.
 */
public class CoreImpl implements Core {

	private final Receiver receiver;
	private final Sender sender;
	private final Engine engine;
	/**
	 * This field is not final and stays null until setModel. The engine reads it on every accept,
	 * so set it before any message arrives.
	 */
	private Model model;

	public CoreImpl(Receiver receiver, Sender sender, int minimumThreadNumber, int maximumThreadNumber) {
		this.receiver = receiver;
		this.sender = sender;
		// This is passed before construction ends. EngineImpl only stores it and reads the model
		// later.
		this.engine = new EngineImpl(this, minimumThreadNumber, maximumThreadNumber);
		// Connects the receiver to this core, so its messages reach this engine.
		receiver.setExternalEnvironment(this);
	}

	public Model getModel() {
		return model;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public Engine getEngine() {
		return engine;
	}

	public Receiver getReceiver() {
		return receiver;
	}

	public Sender getSender() {
		return sender;
	}
}
