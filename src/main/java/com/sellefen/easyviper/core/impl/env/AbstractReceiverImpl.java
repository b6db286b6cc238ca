package com.sellefen.easyviper.core.impl.env;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * Base of the receivers: the converter they use and the core whose engine takes their messages.
 */
public abstract class AbstractReceiverImpl implements Receiver, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This field is serialized with the receiver, unlike the core and the logger.
	 */
	protected MessageConverter messageConverter;
	/**
	 * Transient: after deserialization the receiver has no core until setExternalEnvironment is
	 * called again.
	 */
	private transient Core externalEnvironment;
	/**
	 * Field initializers do not run on deserialization, so log stays null until setLog is called.
	 */
	protected transient Logger log = Logger.getLogger(AbstractReceiverImpl.class.getName());

	public void setMessageConverter(MessageConverter messageConverter) {
		this.messageConverter = messageConverter;
	}

	public void setExternalEnvironment(Core core) {
		this.externalEnvironment = core;
	}

	/**
	 * The core this receiver belongs to.
	 */
	public Core getExternalEnvironment() {
		return externalEnvironment;
	}

	public void setLog(Logger log) {
		this.log = log;
	}
}
