/*
 * Performs a BPEL reply: it clones the operation's output part from the variable and closes the
 * open request for this partner link and operation. It then sends the payload back through the
 * sender with that request's context. A receive that opened the request must have run first, or
 * the reply raises missingRequest.
 */
package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.impl.soa.message.InternalMessageImpl;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.Operation;
import com.sellefen.torladex.model.bpel.impl.definition.PartnerLink;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import org.jdom.Element;

/**
 * Answers the open request of an operation with the payload of a variable, through the sender.
 */
public class Reply extends Activity {

	private final PartnerLink partnerLink;
	private final Operation operation;
	private final String variable;

	public Reply(String name, PartnerLink partnerLink, Operation operation, String variable) {
		super(name);
		this.partnerLink = partnerLink;
		this.operation = operation;
		this.variable = variable;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		// The part is cloned so the message sent is detached from the variable.
		Element payload = (Element) instance.getPart(variable, operation.output.name).clone();
		ExternalContext context = instance.closeRequest(partnerLink.getName(), operation.name);
		// No open request under this link and operation is the standard fault missingRequest, with
		// link/operation as its text.
		if (context == null) {
			throw new BPELFault("missingRequest", partnerLink.getName() + "/" + operation.name);
		}
		Endpoint endpoint = partnerLink.getMyEndpoint();
		// Passing the request's context, where Invoke passes null, ties this message to the
		// request being answered.
		instance.getSender().sendTo(
				new InternalMessageImpl<Element>(endpoint.getService(), endpoint.getName(), operation.name, payload), endpoint, context);
	}
}
