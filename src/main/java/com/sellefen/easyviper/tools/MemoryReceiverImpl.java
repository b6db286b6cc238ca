/*
 * Receiver that stores every accepted message, wrapped with its arrival time, in a list, then
 * converts it to an internal message and passes it with its context to the engine. getMessages
 * returns that same live list, not a copy.
 */
package com.sellefen.easyviper.tools;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.impl.env.AbstractReceiverImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.extensions.Membrane;

/**
 * A receiver that keeps received messages in memory for test purpose
 *
 */
@Component
@Membrane(controller="primitive")
public class MemoryReceiverImpl extends AbstractReceiverImpl	implements MemoryReceiver 
{	
	private static final long serialVersionUID = 1L;
	private Logger log = Logger.getLogger(MemoryReceiverImpl.class.getName());
	
	private final List<DatedExternalMessage> messages = new ArrayList<DatedExternalMessage>();

	public void accept(ExternalMessage externalMsg, ExternalContext context) throws CoreException {
		
		// Stored before the converter check, so the message is kept even when accept then throws
		// CoreException.
		messages.add(new DatedExternalMessage(externalMsg));
		
        if (this.messageConverter == null) {
            throw new CoreException(
                    "Configuration error: The message converter and the type of internal message must be setted");
        }

        InternalMessage<?> internalMessage = messageConverter.createInternalMessageFromExternalMessage(externalMsg);
        
        log.finest("the receiver gives the message to workflow engine");
        this.getExternalEnvironment().getEngine().accept(internalMessage, context);
	}

	public List<DatedExternalMessage> getMessages() {			
		return messages;
	}
	
	@Override
	public void setLog(Logger log) {
		// Keeps the parent's logger and this class's own log field pointing at the same Logger.
		super.setLog(log);
		this.log = log;
	}	
}
