/*
 * Sender that prints outgoing messages instead of delivering them. Both send methods turn the
 * internal message into an external one with the inherited converter and print it. The synchronous
 * one converts that external message straight back and returns it as the reply, so callers get an
 * echo of what they sent. Sending an exception is not supported.
 */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.impl.env.AbstractSenderImpl;

import java.util.logging.Logger;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.extensions.Membrane;

/**
 * A sender for test purpose that only dump sent messages in sysout
 * 
 *
 */
@Component
@Membrane(controller="primitive")
public class SysoutSenderImpl extends AbstractSenderImpl implements Sender {

	private static final long serialVersionUID = 1L;
	private Logger log = Logger.getLogger(SysoutSenderImpl.class.getName());

	public void sendTo(InternalMessage<?> message, Endpoint endpoint,
			ExternalContext context) throws CoreException {

        ExternalMessage external = messageConverter.createExternalMessageFromInternalMessage(message);
        System.out.println("MESSAGE SENT BY CORE: \n"+external);
	}

	public InternalMessage<?> sendSyncTo(InternalMessage<?> message,
			Endpoint endpoint, ExternalContext context) throws CoreException {

        ExternalMessage external = messageConverter.createExternalMessageFromInternalMessage(message);
        System.out.println("MESSAGE SENT BY CORE: \n"+external);
        // The reply is built from the same external message, so its content is the request's after
        // a round trip through the converter.
        InternalMessage<?> internal = messageConverter.createInternalMessageFromExternalMessage(external);
        System.out.println("MESSAGE RECEIVED BY CORE: \n"+internal);
        return internal;
	}

	@Override
	public void setLog(Logger log) {
		// Keeps the parent's logger and this class's own log field pointing at the same Logger.
		super.setLog(log);
		this.log = log;
	}
   public void sendTo(CoreException e, ExternalContext context){
	   throw new UnsupportedOperationException();
   }
}
