/*
 * Executes a BPEL assign: for each from/to pair, from() turns the source spec into a value and
 * to() writes it. A value is one of three things: a map of part names to cloned elements for a
 * whole message variable, a cloned Element, or a String. to() chooses how to write by that kind
 * and by which target fields are set. Partner links are handled as wsa EndpointReference elements,
 * which from() builds and endpoint() reads. Copies run in list order, so a later copy sees what an
 * earlier one wrote, and a fault in one copy stops the rest.
 */
package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.impl.soa.EndpointImpl;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.definition.PartnerLink;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Text;
import org.jdom.filter.ElementFilter;

/**
 * Runs its copies in order. A copy takes a value (an element, or a string by XPath's rules) from
 * a variable, part and query, an expression, a literal or a partner link, and puts it into a
 * variable or part, the node a query or expression selects, or a partner link.
 */
public class Assign extends Activity {

	public static final String WSA_NS = "http://www.w3.org/2005/08/addressing";

	/**
	 * One side of a copy: the fields that its XML gives are set, the others are null.
	 */
	public static class Spec {
		public String variable;
		public String part;
		public Expression query;
		public Expression expression;
		public Element literal;
		public PartnerLink partnerLink;
		public String endpointReference;
	}

	/**
	 * Index 0 of each array is the from spec and index 1 the to spec.
	 */
	private final List<Spec[]> copies;

	/**
	 * copies: each a from spec and a to spec.
	 */
	public Assign(String name, List<Spec[]> copies) {
		super(name);
		this.copies = copies;
	}

	protected void execute(BPELInstance instance) throws BPELFault {
		for (Spec[] copy : copies) {
			// The source value is computed fully before the target is selected, so a copy whose
			// source and target overlap reads the old value.
			to(copy[1], from(copy[0], instance), instance);
		}
	}

	private Object from(Spec from, BPELInstance instance) throws BPELFault {
		if (from.literal != null) {
			Iterator<?> elements = from.literal.getDescendants(new ElementFilter());
			// The literal's first descendant element, in document order, is cloned so it can be
			// attached elsewhere; a literal with no child element yields its text instead.
			return elements.hasNext() ? ((Element) elements.next()).clone() : from.literal.getText();
		}
		if (from.partnerLink != null) {
			// myRole gives the process's own endpoint; otherwise the instance is asked for the
			// partner endpoint, with the link's partner endpoint passed along.
			Endpoint endpoint = "myRole".equals(from.endpointReference) ? from.partnerLink.getMyEndpoint()
					: instance.getPartnerEndpoint(from.partnerLink.getName(), from.partnerLink.getPartnerEndpoint());
			Element reference = new Element("EndpointReference", WSA_NS);
			// A missing endpoint gives an empty Address rather than a fault.
			reference.addContent(new Element("Address", WSA_NS).setText(endpoint == null ? "" : endpoint.getName()));
			return reference;
		}
		// With neither expression nor part, the spec names a whole message variable; each part is
		// cloned, so later changes to the copy leave the source untouched.
		if (from.expression == null && from.part == null) {
			Map<String, Element> message = new HashMap<String, Element>();
			for (Map.Entry<String, Element> part : instance.getMessage(from.variable).entrySet()) {
				message.put(part.getKey(), (Element) part.getValue().clone());
			}
			return message;
		}
		Object result = select(from, instance);
		// An empty node-set is a selectionFailure. Otherwise only the first item is used, and
		// anything that is not an element becomes a string through Expression.toString, including
		// attributes, text and numeric or boolean results.
		if (result instanceof List && ((List<?>) result).isEmpty()) {
			throw new BPELFault("selectionFailure", "nothing selected by the from-spec");
		}
		if (result instanceof List && ((List<?>) result).get(0) instanceof Element) {
			return ((Element) ((List<?>) result).get(0)).clone();
		}
		return Expression.toString(result);
	}

	private Object select(Spec spec, BPELInstance instance) throws BPELFault {
		if (spec.expression != null) {
			return evaluate(spec.expression, null, instance);
		}
		Element part = instance.getPart(spec.variable, spec.part);
		// Without a query, the part itself is wrapped as a one-item list, so it has the same shape
		// as an XPath node-set.
		return spec.query == null ? Collections.singletonList(part) : evaluate(spec.query, part, instance);
	}

	@SuppressWarnings("unchecked")
	private void to(Spec to, Object value, BPELInstance instance) throws BPELFault {
		if (to.partnerLink != null) {
			instance.setPartnerEndpoint(to.partnerLink.getName(), endpoint(to.partnerLink, value));
			return;
		}
		// A whole message replaces the target variable, whatever part or query the to-spec has.
		if (value instanceof Map) {
			instance.setValue(to.variable, value);
			return;
		}
		// An element copied to a bare part replaces that part as a whole instead of being written
		// into the old one.
		if (to.expression == null && to.query == null && value instanceof Element) {
			instance.setPart(to.variable, to.part, (Element) value);
			return;
		}
		Object result = select(to, instance);
		// The target must select exactly one node; zero nodes, several nodes or a non-list result
		// leave node null and end in selectionFailure.
		Object node = result instanceof List && ((List<?>) result).size() == 1 ? ((List<?>) result).get(0) : null;
		// An element value is reduced to its text content, all descendant text joined, for targets
		// that can hold only text.
		String text = value instanceof Element ? ((Element) value).getValue() : (String) value;
		// Copying an element into an element happens in place: the target keeps its own name and
		// namespace, loses all its children and attributes, then gets clones of the source's
		// attributes and content plus its extra namespace declarations.
		if (node instanceof Element && value instanceof Element) {
			Element target = (Element) node;
			Element source = (Element) value;
			target.removeContent();
			target.getAttributes().clear();
			for (Object attribute : source.getAttributes()) {
				target.setAttribute((Attribute) ((Attribute) attribute).clone());
			}
			for (Object ns : source.getAdditionalNamespaces()) {
				target.addNamespaceDeclaration((Namespace) ns);
			}
			for (Content content : (List<Content>) source.getContent()) {
				target.addContent((Content) content.clone());
			}
		} else if (node instanceof Element) {
			((Element) node).setText(text);
		} else if (node instanceof Attribute) {
			((Attribute) node).setValue(text);
		} else if (node instanceof Text) {
			((Text) node).setText(text);
		} else {
			throw new BPELFault("selectionFailure", "the to-spec selects no single node");
		}
	}

	/**
	 * The endpoint of a wsa:EndpointReference (the value or the first one in it): its Address is
	 * the endpoint name, for the service of the partner link's default endpoint.
	 */
	private Endpoint endpoint(PartnerLink partnerLink, Object value) throws BPELFault {
		Element reference = null;
		if (value instanceof Element) {
			reference = (Element) value;
			// The value may be the reference itself or any element containing one; in the second
			// case the first descendant reference in document order is used.
			if (!(WSA_NS.equals(reference.getNamespaceURI()) && "EndpointReference".equals(reference.getName()))) {
				Iterator<?> found = reference.getDescendants(new ElementFilter("EndpointReference", Namespace.getNamespace(WSA_NS)));
				reference = found.hasNext() ? (Element) found.next() : null;
			}
		}
		// A string value, or a reference without an Address child, is a
		// mismatchedAssignmentFailure.
		if (reference == null || reference.getChild("Address", Namespace.getNamespace(WSA_NS)) == null) {
			throw new BPELFault("mismatchedAssignmentFailure", "no wsa:EndpointReference with an Address for " + partnerLink.getName());
		}
		Endpoint defaultEndpoint = partnerLink.getPartnerEndpoint();
		// The new endpoint takes its service from the link's default partner endpoint (null when
		// there is none) and its name from the trimmed Address text.
		return new EndpointImpl(defaultEndpoint == null ? null : defaultEndpoint.getService(),
				reference.getChildTextTrim("Address", Namespace.getNamespace(WSA_NS)));
	}
}
