/*
 * Turns a WS-BPEL process document into a tree of activity objects. compile parses the file, loads
 * each WSDL import into the shared WSDLDefinitions, and then lets declarations gather every
 * variable, partner link and correlation set in the whole document into flat maps keyed by name.
 * Only after that does activity() walk the tree, so a reference anywhere finds a declaration made
 * anywhere, and a name declared twice keeps the last one found. Activities are built recursively
 * from the single main activity, which is wrapped in a root scope. Each instance-creating receive
 * met on the way is collected for the definition.
 */
package com.sellefen.torladex.model.bpel.impl.compiler;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.impl.activity.Activity;
import com.sellefen.torladex.model.bpel.impl.activity.Assign;
import com.sellefen.torladex.model.bpel.impl.activity.Empty;
import com.sellefen.torladex.model.bpel.impl.activity.ForEach;
import com.sellefen.torladex.model.bpel.impl.activity.If;
import com.sellefen.torladex.model.bpel.impl.activity.Invoke;
import com.sellefen.torladex.model.bpel.impl.activity.Receive;
import com.sellefen.torladex.model.bpel.impl.activity.Reply;
import com.sellefen.torladex.model.bpel.impl.activity.Scope;
import com.sellefen.torladex.model.bpel.impl.activity.Sequence;
import com.sellefen.torladex.model.bpel.impl.activity.Throw;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.Operation;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.PropertyAlias;
import com.sellefen.torladex.model.bpel.impl.definition.BPELProcessDefinition;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.definition.PartnerLink;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;

/**
 * Compiles a WS-BPEL 2.0 executable process file, with the WSDL files it imports, into a
 * BPELProcessDefinition. A name the process uses but never declares is a BPELException.
 */
public class BPELCompiler {

	/**
	 * Elements are matched by this namespace, so children in any other namespace are never taken
	 * as activities or declarations.
	 */
	private static final Namespace BPEL = Namespace.getNamespace(BPELFault.BPEL_NS);
	/**
	 * The kinds activity() builds; a name here or in UNSUPPORTED counts as an activity wherever a
	 * single activity is looked for.
	 */
	private static final List<String> ACTIVITIES = Arrays.asList("sequence", "empty", "receive", "reply", "invoke",
			"assign", "if", "forEach", "scope", "throw");
	/** The other WS-BPEL 2.0 activities: the compiler names them in a BPELException. */
	private static final List<String> UNSUPPORTED = Arrays.asList("while", "repeatUntil", "pick", "flow", "wait", "exit",
			"rethrow", "compensate", "compensateScope", "validate", "extensionActivity");

	/**
	 * Filled by the import loop in compile, then queried by every partner link, operation and
	 * message lookup.
	 */
	private final WSDLDefinitions wsdl = new WSDLDefinitions();
	/**
	 * Maps a variable name to its WSDL message type, or to null for a variable without
	 * messageType, a forEach counter or a catch's fault variable. containsKey is the declaration
	 * check, and a non-null value marks a message variable whose part spec() may fill in.
	 */
	private final Map<String, QName> variables = new HashMap<String, QName>();
	private final Map<String, PartnerLink> partnerLinks = new HashMap<String, PartnerLink>();
	/**
	 * Maps a set name to its property names in attribute order; correlations() looks up one alias
	 * per property.
	 */
	private final Map<String, List<QName>> correlationSets = new HashMap<String, List<QName>>();
	/**
	 * Receives with createInstance="yes", in the order activity() builds them; handed to the
	 * definition as is.
	 */
	private final List<Receive> createInstanceReceives = new ArrayList<Receive>();

	/**
	 * Reads and compiles the process file; its instances answer through sender.
	 */
	public BPELProcessDefinition compile(File file, Sender sender) throws CoreException {
		// A missing path or a directory fails here, before any parsing.
		if (!file.isFile()) {
			throw new BPELException("No process file " + file);
		}
		Element process;
		try {
			process = new SAXBuilder().build(file).getRootElement();
		} catch (JDOMException e) {
			throw new BPELException(e);
		} catch (IOException e) {
			throw new BPELException(e);
		}
		// Only a root element named process in the BPEL namespace is accepted.
		if (!BPEL.equals(process.getNamespace()) || !"process".equals(process.getName())) {
			throw new BPELException(file + " is not a WS-BPEL 2.0 executable process");
		}
		// Only imports whose importType is the WSDL namespace are loaded, with location taken
		// relative to the process file's directory. This must precede declarations, which resolve
		// partner link roles and endpoints in the loaded WSDL.
		for (Object o : process.getChildren("import", BPEL)) {
			Element e = (Element) o;
			if (WSDLDefinitions.WSDL_NS.equals(e.getAttributeValue("importType"))) {
				wsdl.load(new File(file.getParentFile(), e.getAttributeValue("location")));
			}
		}
		// Declarations come first because variable(), partnerLink() and correlations() reject any
		// name not already in the maps.
		declarations(process);
		List<Element> main = activityElements(process);
		// Unsupported kinds are counted too, so a second top-level activity fails here even if it
		// is unsupported; zero activities fail as well.
		if (main.size() != 1) {
			throw new BPELException("The process " + file + " needs one main activity");
		}
		// The main activity is wrapped in a scope named ROOT, so the process's own faultHandlers
		// become that scope's catches.
		Activity root = scope(process, BPELProcessDefinition.ROOT, main.get(0));
		return new BPELProcessDefinition(new QName(process.getAttributeValue("targetNamespace"), process.getAttributeValue("name")),
				root, createInstanceReceives, sender);
	}

	private void declarations(Element process) throws CoreException {
		// getDescendants searches the whole subtree, nested scopes included, so every scope's
		// declarations land in one map.
		Iterator<?> found = process.getDescendants(new ElementFilter("variable", BPEL));
		while (found.hasNext()) {
			Element e = (Element) found.next();
			variables.put(e.getAttributeValue("name"), e.getAttributeValue("messageType") == null ? null
					: WSDLDefinitions.qname(e, e.getAttributeValue("messageType")));
		}
		found = process.getDescendants(new ElementFilter("partnerLink", BPEL));
		while (found.hasNext()) {
			Element e = (Element) found.next();
			// A partnerLink element counts as a declaration only when its parent is partnerLinks.
			if (e.getParentElement().getName().equals("partnerLinks")) {
				QName type = WSDLDefinitions.qname(e, e.getAttributeValue("partnerLinkType"));
				// A missing myRole or partnerRole gives a null port type; a role the partner link
				// type does not declare throws.
				QName myPortType = role(type, e.getAttributeValue("myRole"));
				QName partnerPortType = role(type, e.getAttributeValue("partnerRole"));
				// An endpoint is looked up only for a role that exists, and is null when no WSDL
				// port's binding has that port type.
				partnerLinks.put(e.getAttributeValue("name"), new PartnerLink(e.getAttributeValue("name"),
						myPortType, myPortType == null ? null : wsdl.getEndpoint(myPortType),
						partnerPortType, partnerPortType == null ? null : wsdl.getEndpoint(partnerPortType)));
			}
		}
		found = process.getDescendants(new ElementFilter("correlationSet", BPEL));
		while (found.hasNext()) {
			Element e = (Element) found.next();
			List<QName> properties = new ArrayList<QName>();
			// The attribute is a whitespace-separated list; trimming first keeps a leading space
			// from producing an empty first name, so " tns:orderId  tns:customerId" gives two
			// QNames.
			for (String property : e.getAttributeValue("properties").trim().split("\\s+")) {
				properties.add(WSDLDefinitions.qname(e, property));
			}
			correlationSets.put(e.getAttributeValue("name"), properties);
		}
	}

	private QName role(QName partnerLinkType, String role) throws CoreException {
		// A null role is not an error here; requireRole rejects it only where an activity needs
		// that role.
		return role == null ? null : wsdl.getRolePortType(partnerLinkType, role);
	}

	private List<Element> activityElements(Element parent) {
		List<Element> result = new ArrayList<Element>();
		// Only direct children are checked, and condition, faultHandlers, copy and the like are
		// left out, so single() and the main-activity count see activities alone.
		for (Object o : parent.getChildren()) {
			Element e = (Element) o;
			// Unsupported kinds are kept so they reach the Unsupported activity exception in
			// activity() instead of being skipped.
			if (BPEL.equals(e.getNamespace()) && (ACTIVITIES.contains(e.getName()) || UNSUPPORTED.contains(e.getName()))) {
				result.add(e);
			}
		}
		return result;
	}

	private Activity activity(Element e) throws CoreException {
		String kind = e.getName();
		// An unnamed activity is named after its kind; an unnamed sequence gets "sequence".
		String name = e.getAttributeValue("name", kind);
		if (kind.equals("sequence")) {
			List<Activity> activities = new ArrayList<Activity>();
			for (Element child : activityElements(e)) {
				activities.add(activity(child));
			}
			return new Sequence(name, activities);
		} else if (kind.equals("empty")) {
			return new Empty(name);
		} else if (kind.equals("receive")) {
			PartnerLink partnerLink = partnerLink(e);
			// A receive needs myRole's port type and an operation of that name on it; a missing
			// role is reported before a missing endpoint.
			Operation operation = wsdl.getOperation(requireRole(partnerLink, partnerLink.getMyPortType(), "myRole"), e.getAttributeValue("operation"));
			// Unlike reply and invoke, receive also requires a WSDL port for myRole's port type.
			if (partnerLink.getMyEndpoint() == null) {
				throw new BPELException("No WSDL port of port type " + partnerLink.getMyPortType() + " for partner link " + partnerLink.getName());
			}
			Receive receive = new Receive(name, partnerLink, operation, variable(e, "variable"),
					"yes".equals(e.getAttributeValue("createInstance")), correlations(e, operation));
			if (receive.isCreateInstance()) {
				createInstanceReceives.add(receive);
			}
			return receive;
		} else if (kind.equals("reply")) {
			PartnerLink partnerLink = partnerLink(e);
			return new Reply(name, partnerLink, wsdl.getOperation(requireRole(partnerLink, partnerLink.getMyPortType(), "myRole"),
					e.getAttributeValue("operation")), variable(e, "variable"));
		} else if (kind.equals("invoke")) {
			PartnerLink partnerLink = partnerLink(e);
			// An invoke needs partnerRole's port type; both variables are optional but must be
			// declared when given.
			return new Invoke(name, partnerLink, wsdl.getOperation(requireRole(partnerLink, partnerLink.getPartnerPortType(), "partnerRole"),
					e.getAttributeValue("operation")), variable(e, "inputVariable"), variable(e, "outputVariable"));
		} else if (kind.equals("assign")) {
			List<Assign.Spec[]> copies = new ArrayList<Assign.Spec[]>();
			for (Object o : e.getChildren("copy", BPEL)) {
				Element copy = (Element) o;
				// Each copy becomes a two-element array, index 0 the from-spec and index 1 the
				// to-spec.
				copies.add(new Assign.Spec[] { spec(copy.getChild("from", BPEL)), spec(copy.getChild("to", BPEL)) });
			}
			return new Assign(name, copies);
		} else if (kind.equals("if")) {
			List<Expression> conditions = new ArrayList<Expression>();
			List<Activity> branches = new ArrayList<Activity>();
			List<Element> clauses = new ArrayList<Element>();
			// The if element itself holds the first condition and branch, then each elseif follows
			// in document order, keeping conditions and branches index-aligned: with one elseif,
			// index 0 is the if's own test and index 1 the elseif's.
			clauses.add(e);
			clauses.addAll(e.getChildren("elseif", BPEL));
			for (Element clause : clauses) {
				conditions.add(expression(clause.getChild("condition", BPEL)));
				// single() skips the condition element and requires exactly one activity in the
				// clause.
				branches.add(activity(single(clause)));
			}
			Element elseClause = e.getChild("else", BPEL);
			return new If(name, conditions, branches, elseClause == null ? null : activity(single(elseClause)));
		} else if (kind.equals("forEach")) {
			// Only sequential loops without a completion condition compile.
			if ("yes".equals(e.getAttributeValue("parallel")) || e.getChild("completionCondition", BPEL) != null) {
				throw new BPELException("Unsupported forEach " + name + ": only parallel=\"no\" without completionCondition runs");
			}
			// The counter is registered before the body is compiled so activities inside it can
			// name it.
			variables.put(e.getAttributeValue("counterName"), null);
			return new ForEach(name, e.getAttributeValue("counterName"), expression(e.getChild("startCounterValue", BPEL)),
					expression(e.getChild("finalCounterValue", BPEL)), activity(e.getChild("scope", BPEL)));
		} else if (kind.equals("scope")) {
			return scope(e, name, single(e));
		} else if (kind.equals("throw")) {
			// faultName is required, since qname throws on a missing name; faultVariable is
			// optional.
			return new Throw(name, WSDLDefinitions.qname(e, e.getAttributeValue("faultName")), variable(e, "faultVariable"));
		}
		// Reached by every name in UNSUPPORTED.
		throw new BPELException("Unsupported activity " + kind);
	}

	/**
	 * A scope running activity, with the fault handlers of element.
	 */
	private Activity scope(Element element, String name, Element activity) throws CoreException {
		List<Scope.Catch> catches = new ArrayList<Scope.Catch>();
		Activity catchAll = null;
		Element handlers = element.getChild("faultHandlers", BPEL);
		if (handlers != null) {
			for (Object o : handlers.getChildren("catch", BPEL)) {
				Element c = (Element) o;
				// The fault variable is declared before the catch's activity is compiled so that
				// activity can refer to it.
				if (c.getAttributeValue("faultVariable") != null) {
					variables.put(c.getAttributeValue("faultVariable"), null);
				}
				catches.add(new Scope.Catch(WSDLDefinitions.qname(c, c.getAttributeValue("faultName")),
						c.getAttributeValue("faultVariable"), activity(single(c))));
			}
			// getChild returns the first match, so only the first catchAll is used.
			if (handlers.getChild("catchAll", BPEL) != null) {
				catchAll = activity(single(handlers.getChild("catchAll", BPEL)));
			}
		}
		// Handlers compile before the body, so a create-instance receive inside a handler is
		// listed ahead of those in the body.
		return new Scope(name, activity(activity), catches, catchAll);
	}

	private Element single(Element parent) throws CoreException {
		List<Element> activities = activityElements(parent);
		// The message names the parent, for example "else needs one activity".
		if (activities.size() != 1) {
			throw new BPELException(parent.getName() + " needs one activity");
		}
		return activities.get(0);
	}

	private PartnerLink partnerLink(Element e) throws CoreException {
		PartnerLink partnerLink = partnerLinks.get(e.getAttributeValue("partnerLink"));
		if (partnerLink == null) {
			throw new BPELException("Undeclared partner link " + e.getAttributeValue("partnerLink") + " in " + e.getName());
		}
		return partnerLink;
	}

	/**
	 * The port type of the partner link's role; a partner link without that role is a
	 * BPELException.
	 */
	private QName requireRole(PartnerLink partnerLink, QName portType, String role) throws CoreException {
		if (portType == null) {
			throw new BPELException("The partner link " + partnerLink.getName() + " has no " + role);
		}
		return portType;
	}

	/**
	 * The variable named by the attribute, or null when there is no attribute.
	 */
	private String variable(Element e, String attribute) throws CoreException {
		String name = e.getAttributeValue(attribute);
		// An absent attribute yields null; a present name must be declared somewhere in the
		// process.
		if (name != null && !variables.containsKey(name)) {
			throw new BPELException("Undeclared variable " + name + " in " + e.getName());
		}
		return name;
	}

	private List<Receive.Correlation> correlations(Element receive, Operation operation) throws CoreException {
		List<Receive.Correlation> result = new ArrayList<Receive.Correlation>();
		Element correlations = receive.getChild("correlations", BPEL);
		if (correlations != null) {
			for (Object o : correlations.getChildren("correlation", BPEL)) {
				Element c = (Element) o;
				List<QName> properties = correlationSets.get(c.getAttributeValue("set"));
				if (properties == null) {
					throw new BPELException("Undeclared correlation set " + c.getAttributeValue("set"));
				}
				List<PropertyAlias> aliases = new ArrayList<PropertyAlias>();
				// One alias per property, in the set's order, each for the operation's input
				// message type; a missing alias throws.
				for (QName property : properties) {
					aliases.add(wsdl.getPropertyAlias(property, operation.input.message));
				}
				// initiate defaults to "no"; any other value, such as "yes" or "join", counts as
				// initiating.
				result.add(new Receive.Correlation(c.getAttributeValue("set"), !"no".equals(c.getAttributeValue("initiate", "no")), aliases));
			}
		}
		return result;
	}

	private Expression expression(Element e) throws CoreException {
		if (e == null) {
			throw new BPELException("Missing expression");
		}
		return new Expression(e.getText(), e);
	}

	/**
	 * A from-spec or to-spec; a variable's part is its message's part when a query needs one.
	 */
	private Assign.Spec spec(Element e) throws CoreException {
		if (e == null) {
			throw new BPELException("A copy needs a from-spec and a to-spec");
		}
		Assign.Spec spec = new Assign.Spec();
		spec.variable = variable(e, "variable");
		spec.part = e.getAttributeValue("part");
		if (e.getChild("query", BPEL) != null) {
			spec.query = expression(e.getChild("query", BPEL));
		}
		// One form is taken, in this order: a partner link, a literal, then, with no variable, the
		// element's text as an expression such as $x + 1.
		if (e.getAttributeValue("partnerLink") != null) {
			spec.partnerLink = partnerLink(e);
			spec.endpointReference = e.getAttributeValue("endpointReference");
		} else if (e.getChild("literal", BPEL) != null) {
			spec.literal = e.getChild("literal", BPEL);
		} else if (spec.variable == null) {
			spec.expression = expression(e);
		} else if (spec.part == null && (spec.query != null || e.getName().equals("to")) && variables.get(spec.variable) != null) {
			spec.part = wsdl.getMessage(variables.get(spec.variable)).name;
		}
		return spec;
	}
}
