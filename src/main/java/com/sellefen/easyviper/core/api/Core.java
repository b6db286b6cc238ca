package com.sellefen.easyviper.core.api;

import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.model.Model;

/**
 * A process engine with its model (the deployed definitions), its receiver, which hands incoming
 * messages to the engine, and its sender, which carries the engine's messages out.
 */
public interface Core {

	/**
	 * The engine reads the registry through this on every message it accepts.
	 */
	Model getModel();

	Engine getEngine();

	Receiver getReceiver();

	Sender getSender();
}
