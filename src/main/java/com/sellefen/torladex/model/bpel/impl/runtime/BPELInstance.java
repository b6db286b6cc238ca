package com.sellefen.torladex.model.bpel.impl.runtime;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.torladex.model.bpel.impl.activity.Receive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.jaxen.UnresolvableException;
import org.jaxen.VariableContext;
import org.jdom.Element;

/**
 * The state of a running process instance: its variables, partner endpoints, correlation values,
 * the requests that await a reply, and the receive it waits on. Expressions read its variables as
 * $variable.part, or $counter.
 */
public class BPELInstance implements VariableContext {

	private Logger log = Logger.getLogger(BPELInstance.class.getName());
	private final Execution execution;
	private final Sender sender;
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, Endpoint> partnerEndpoints = new HashMap<String, Endpoint>();
	private final Map<String, List<String>> correlations = new HashMap<String, List<String>>();
	/**
	 * The key is partnerLink + "/" + operation, so each pair holds one open request and a second
	 * one replaces the first. Insertion order is kept, so fail tells requesters in the order their
	 * requests were opened.
	 */
	private final Map<String, ExternalContext> openRequests = new LinkedHashMap<String, ExternalContext>();
	private InternalMessage<?> message;
	private ExternalContext context;
	private Receive waitingOn;

	/**
	 * An instance started by message, which its instance-creating receive takes.
	 */
	public BPELInstance(Execution execution, Sender sender, InternalMessage<?> message, ExternalContext context) {
		this.execution = execution;
		this.sender = sender;
		this.message = message;
		this.context = context;
	}

	public Execution getExecution() {
		return execution;
	}

	public Sender getSender() {
		return sender;
	}

	/**
	 * The value of a message variable: part name to element.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Element> getMessage(String variable) throws BPELFault {
		Object value = variables.get(variable);
		// An absent variable and a non-message value, such as a counter, are both uninitialized
		// here.
		if (!(value instanceof Map)) {
			throw new BPELFault("uninitializedVariable", variable);
		}
		return (Map<String, Element>) value;
	}

	public Element getPart(String variable, String part) throws BPELFault {
		Element value = getMessage(variable).get(part);
		if (value == null) {
			throw new BPELFault("uninitializedVariable", variable + "." + part);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public void setPart(String variable, String part, Element value) {
		Object message = variables.get(variable);
		// A counter value, or no value, is replaced by a new message that holds only this part.
		if (!(message instanceof Map)) {
			message = new HashMap<String, Element>();
			variables.put(variable, message);
		}
		((Map<String, Element>) message).put(part, value);
	}

	/**
	 * Sets a whole variable: a message (part name to element) or a counter value.
	 */
	public void setValue(String variable, Object value) {
		variables.put(variable, value);
	}

	/**
	 * "$req.payload" reads part payload of variable req. "$req" with exactly one part reads that
	 * part. With any other part count, the whole name "req" is looked up as a part name. A part is
	 * returned as a one-element list. A non-message value is returned only when the name has no
	 * dot.
	 */
	public Object getVariableValue(String namespaceURI, String prefix, String localName) throws UnresolvableException {
		int dot = localName.indexOf('.');
		String name = dot < 0 ? localName : localName.substring(0, dot);
		Object value = variables.get(name);
		if (value instanceof Map) {
			Map<?, ?> message = (Map<?, ?>) value;
			Object part = dot < 0 && message.size() == 1 ? message.values().iterator().next() : message.get(localName.substring(dot + 1));
			if (part != null) {
				return Collections.singletonList(part);
			}
		} else if (value != null && dot < 0) {
			return value;
		}
		throw new UnresolvableException("Uninitialized variable $" + localName);
	}

	/**
	 * The endpoint that the partner link's invokes go to: one copied into it, else its default.
	 */
	public Endpoint getPartnerEndpoint(String partnerLink, Endpoint defaultEndpoint) {
		Endpoint endpoint = partnerEndpoints.get(partnerLink);
		return endpoint == null ? defaultEndpoint : endpoint;
	}

	public void setPartnerEndpoint(String partnerLink, Endpoint endpoint) {
		partnerEndpoints.put(partnerLink, endpoint);
	}

	/**
	 * The values of an initiated correlation set, or null.
	 */
	public List<String> getCorrelation(String set) {
		return correlations.get(set);
	}

	public void setCorrelation(String set, List<String> values) {
		correlations.put(set, values);
	}

	/**
	 * Keeps the context of a request of an operation of a partner link, that a reply will answer.
	 */
	public void openRequest(String partnerLink, String operation, ExternalContext context) {
		openRequests.put(partnerLink + "/" + operation, context);
	}

	/**
	 * Takes the context of the open request of the operation of the partner link; null when none
	 * is open.
	 */
	public ExternalContext closeRequest(String partnerLink, String operation) {
		return openRequests.remove(partnerLink + "/" + operation);
	}

	/**
	 * Waits (SUSPENDED) for a message of the receive, unless it is the instance-creating receive
	 * and the message that created the instance is still there. Returns the message and its
	 * context.
	 */
	public synchronized Object[] receive(Receive receive) throws CoreException {
		// The instance-creating receive takes the constructor's message without waiting. Any other
		// receive waits, and so does that one once the message has been taken.
		if (!receive.isCreateInstance() || message == null) {
			waitingOn = receive;
			execution.setState(Execution.State.SUSPENDED);
			try {
				// The loop re-checks after every wake-up, because only offer sets the message
				// before it notifies.
				while (message == null) {
					wait();
				}
			} catch (InterruptedException e) {
				throw new CoreException("Interrupted while waiting on " + receive.getName(), e);
			} finally {
				// Runs on interrupt too, so offer stops handing messages to a receive that no
				// longer waits, and the state goes back to ACTIVE.
				waitingOn = null;
				execution.setState(Execution.State.ACTIVE);
			}
		}
		Object[] result = new Object[] { message, context };
		// Emptying the slot lets offer accept the next message.
		message = null;
		context = null;
		return result;
	}

	/**
	 * Hands the message to the instance when it waits on a receive that the message is for, with
	 * matching correlation values.
	 */
	public synchronized boolean offer(InternalMessage<?> message, ExternalContext context) {
		// Refuses when nothing waits, when an offered message has not been taken yet, or when the
		// waiting receive does not accept this message.
		if (waitingOn == null || this.message != null || !waitingOn.accepts(message, this)) {
			return false;
		}
		this.message = message;
		this.context = context;
		notifyAll();
		return true;
	}

	/**
	 * Tells every requester still waiting for a reply that the instance failed.
	 */
	public void fail(CoreException e) {
		// A failure to reach one requester is logged and does not stop the others. All open
		// requests are dropped afterwards, including those that could not be told.
		for (ExternalContext requester : new ArrayList<ExternalContext>(openRequests.values())) {
			try {
				sender.sendTo(e, requester);
			} catch (Exception failure) {
				log.warning("cannot tell a requester that the process failed: " + failure);
			}
		}
		openRequests.clear();
	}
}
