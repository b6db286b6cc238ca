package com.sellefen.easyviper.core.api.env;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

/**
 * Takes messages from the outside world and hands them, converted, to the core's engine.
 */
public interface Receiver {

	void accept(ExternalMessage message, ExternalContext context) throws CoreException;

	void setMessageConverter(MessageConverter messageConverter);

	/**
	 * CoreImpl's constructor calls this with itself, binding the receiver to that core.
	 */
	void setExternalEnvironment(Core core);
}
