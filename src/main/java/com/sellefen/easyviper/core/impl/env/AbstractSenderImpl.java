/*
 * Holds the converter and logger that senders share; subclasses implement the Sender methods and
 * use messageConverter, which must be set before any send.
 */
package com.sellefen.easyviper.core.impl.env;

import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * Base of the senders: the converter they use.
 */
public abstract class AbstractSenderImpl implements Sender, Serializable {

	private static final long serialVersionUID = 1L;

	protected MessageConverter messageConverter;
	/**
	 * Transient, so a deserialized sender has a null log until setLog is called.
	 */
	protected transient Logger log = Logger.getLogger(AbstractSenderImpl.class.getName());

	public void setMessageConverter(MessageConverter messageConverter) {
		this.messageConverter = messageConverter;
	}

	public void setLog(Logger log) {
		this.log = log;
	}
}
