package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.Operation;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.PropertyAlias;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.definition.PartnerLink;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Takes a message of an operation where the process listens (the partner link's myRole) into a
 * variable. An instance-creating receive takes the message that created the instance; any other
 * waits for a message whose correlation values match the instance's.
 */
public class Receive extends Activity {

	/**
	 * A correlation set of the receive, with where each of its properties is in the message.
	 */
	public static class Correlation {
		private final String set;
		private final boolean initiate;
		private final List<PropertyAlias> aliases;

		public Correlation(String set, boolean initiate, List<PropertyAlias> aliases) {
			this.set = set;
			this.initiate = initiate;
			this.aliases = aliases;
		}

		List<String> values(Element payload, BPELInstance instance) throws BPELFault {
			List<String> values = new ArrayList<String>();
			for (PropertyAlias alias : aliases) {
				// An alias without a query takes the whole payload's text. Otherwise its query is
				// evaluated against the payload and the result converted to a string.
				values.add(alias.query == null ? payload.getValue() : Expression.toString(evaluate(alias.query, payload, instance)));
			}
			return values;
		}
	}

	private final PartnerLink partnerLink;
	private final Operation operation;
	private final String variable;
	private final boolean createInstance;
	private final List<Correlation> correlations;

	public Receive(String name, PartnerLink partnerLink, Operation operation, String variable, boolean createInstance,
			List<Correlation> correlations) {
		super(name);
		this.partnerLink = partnerLink;
		this.operation = operation;
		this.variable = variable;
		this.createInstance = createInstance;
		this.correlations = correlations;
	}

	public boolean isCreateInstance() {
		return createInstance;
	}

	/**
	 * True when the message is for this receive's service, endpoint and operation.
	 */
	public boolean matches(InternalMessage<?> message) {
		Endpoint endpoint = partnerLink.getMyEndpoint();
		// All three must be equal: service, endpoint name and operation name.
		return endpoint.getService().equals(message.getService()) && endpoint.getName().equals(message.getEndpoint())
				&& operation.name.equals(message.getOperationName());
	}

	/**
	 * True when the message matches this receive and the instance's initiated correlation sets.
	 */
	public boolean accepts(InternalMessage<?> message, BPELInstance instance) {
		// A message whose content is not an element is never accepted.
		if (!matches(message) || !(message.getContent() instanceof Element)) {
			return false;
		}
		try {
			for (Correlation correlation : correlations) {
				// An initiated set must match value by value, in alias order. A set not yet
				// initiated passes only if this receive initiates it, so a receive with no
				// correlations accepts any matching message.
				List<String> values = instance.getCorrelation(correlation.set);
				if (values != null && !values.equals(correlation.values((Element) message.getContent(), instance))) {
					return false;
				}
				if (values == null && !correlation.initiate) {
					return false;
				}
			}
		} catch (BPELFault e) {
			return false;
		}
		return true;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		// received[0] is the message and received[1] its ExternalContext.
		Object[] received = instance.receive(this);
		Element payload = (Element) ((InternalMessage<?>) received[0]).getContent();
		if (variable != null) {
			// Cloned so the variable does not share nodes with the received message. A null
			// variable discards the payload.
			instance.setPart(variable, operation.input.name, (Element) payload.clone());
		}
		for (Correlation correlation : correlations) {
			// A set already initiated keeps its values; a set is only initiated from the payload
			// once.
			if (correlation.initiate && instance.getCorrelation(correlation.set) == null) {
				instance.setCorrelation(correlation.set, correlation.values(payload, instance));
			}
		}
		// For a request-response operation the context stays open for a later Reply on the same
		// partner link and operation.
		if (operation.output != null) {
			instance.openRequest(partnerLink.getName(), operation.name, (ExternalContext) received[1]);
		}
	}
}
