/*
 * Indexes the WSDL 1.1 definitions a process imports and answers the compiler's lookups against
 * them. load reads a file's top-level children and its imports recursively, keeping messages, port
 * types and partner link types as raw elements keyed by target namespace and name, bindings as
 * binding-to-port-type names, ports in load order, and property aliases under a string key.
 * Lookups resolve from these maps on demand: getOperation builds a new Operation on each call,
 * resolving each message through getMessage, and getEndpoint follows port to binding to port type.
 */
package com.sellefen.torladex.model.bpel.impl.compiler;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.impl.soa.EndpointImpl;
import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

/**
 * The WSDL 1.1 files of a process, with the partner link types and variable properties they hold.
 * Every message is document/literal with one part given by its element.
 */
public class WSDLDefinitions {

	public static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";
	public static final String PLNK_NS = "http://docs.oasis-open.org/wsbpel/2.0/plnktype";
	public static final String VPROP_NS = "http://docs.oasis-open.org/wsbpel/2.0/varprop";

	/**
	 * The single part of a message.
	 */
	public static class MessagePart {
		public final QName message;
		public final String name;
		public final QName element;

		MessagePart(QName message, String name, QName element) {
			this.message = message;
			this.name = name;
			this.element = element;
		}
	}

	/**
	 * An operation of a port type; output is null for a one-way operation.
	 */
	public static class Operation {
		public final QName portType;
		public final String name;
		/**
		 * Set by getOperation; a later input or output child overwrites an earlier one.
		 */
		public MessagePart input;
		public MessagePart output;
		/**
		 * Fault name to its message, in declared order.
		 */
		public final Map<String, MessagePart> faults = new LinkedHashMap<String, MessagePart>();

		Operation(QName portType, String name) {
			this.portType = portType;
			this.name = name;
		}
	}

	/**
	 * Where a property is found in a message: its part and a query on it.
	 */
	public static class PropertyAlias {
		public final String part;
		public final Expression query;

		PropertyAlias(String part, Expression query) {
			this.part = part;
			this.query = query;
		}
	}

	/**
	 * Canonical paths of files already read, so a file is read once even through an import cycle.
	 */
	private final Set<String> loaded = new HashSet<String>();
	private final Map<QName, Element> messages = new HashMap<QName, Element>();
	private final Map<QName, Element> portTypes = new HashMap<QName, Element>();
	private final Map<QName, QName> bindings = new HashMap<QName, QName>();
	/**
	 * Pairs of the port's EndpointImpl and its binding QName, in the order read; getEndpoint
	 * returns the first match in this order.
	 */
	private final List<Object[]> ports = new ArrayList<Object[]>();
	private final Map<QName, Element> partnerLinkTypes = new HashMap<QName, Element>();
	/**
	 * The key is the property QName, a space and the message type QName in QName.toString form,
	 * such as "{urn:a}orderId {urn:a}OrderMsg"; getPropertyAlias builds the same key.
	 */
	private final Map<String, PropertyAlias> propertyAliases = new HashMap<String, PropertyAlias>();

	/**
	 * Reads a WSDL file and those it imports (locations relative to it).
	 */
	public void load(File file) throws CoreException {
		try {
			// The path is marked before the file is read, so a file reached again through its own
			// imports returns at once.
			if (!loaded.add(file.getCanonicalPath())) {
				return;
			}
			if (!file.isFile()) {
				throw new BPELException("No WSDL file " + file);
			}
			Element definitions = new SAXBuilder().build(file).getRootElement();
			String tns = definitions.getAttributeValue("targetNamespace");
			for (Object o : definitions.getChildren()) {
				Element e = (Element) o;
				// Names use the file's targetNamespace; children without a name attribute, such as
				// import, get the local name "null", which is not used for them.
				QName name = new QName(tns, String.valueOf(e.getAttributeValue("name")));
				String kind = e.getName();
				// Only direct children of definitions are read; types and unlisted elements are
				// ignored, and a later definition with the same name replaces an earlier one.
				if (WSDL_NS.equals(e.getNamespaceURI())) {
					if (kind.equals("import")) {
						// The import is read at once, relative to this file's directory, before
						// this file's remaining children.
						load(new File(file.getParentFile(), e.getAttributeValue("location")));
					} else if (kind.equals("message")) {
						messages.put(name, e);
					} else if (kind.equals("portType")) {
						portTypes.put(name, e);
					} else if (kind.equals("binding")) {
						bindings.put(name, qname(e, e.getAttributeValue("type")));
					} else if (kind.equals("service")) {
						for (Object p : e.getChildren("port", e.getNamespace())) {
							Element port = (Element) p;
							// The endpoint is named by the service QName and the port name; the
							// binding prefix is resolved where the port is written.
							ports.add(new Object[] { new EndpointImpl(name, port.getAttributeValue("name")),
									qname(port, port.getAttributeValue("binding")) });
						}
					}
				} else if (PLNK_NS.equals(e.getNamespaceURI()) && kind.equals("partnerLinkType")) {
					partnerLinkTypes.put(name, e);
				} else if (VPROP_NS.equals(e.getNamespaceURI()) && kind.equals("propertyAlias")) {
					// The query is optional; its prefixes are resolved where it is written.
					Element query = e.getChild("query", e.getNamespace());
					propertyAliases.put(qname(e, e.getAttributeValue("propertyName")) + " "
							+ qname(e, e.getAttributeValue("messageType")),
							new PropertyAlias(e.getAttributeValue("part"), query == null ? null : new Expression(query.getText(), query)));
				}
			}
		} catch (JDOMException e) {
			throw new BPELException(e);
		} catch (IOException e) {
			throw new BPELException(e);
		}
	}

	/**
	 * The part of a message.
	 */
	public MessagePart getMessage(QName name) throws CoreException {
		Element message = messages.get(name);
		if (message == null) {
			throw new BPELException("Undeclared message " + name);
		}
		// Only the first part is read, and its element attribute is required: a part given by type
		// fails in qname.
		Element part = message.getChild("part", message.getNamespace());
		if (part == null) {
			throw new BPELException("Message " + name + " has no part");
		}
		return new MessagePart(name, part.getAttributeValue("name"), qname(part, part.getAttributeValue("element")));
	}

	/**
	 * An operation of a port type, with its messages.
	 */
	public Operation getOperation(QName portType, String name) throws CoreException {
		Element type = portTypes.get(portType);
		if (type == null) {
			throw new BPELException("Undeclared port type " + portType);
		}
		for (Object o : type.getChildren("operation", type.getNamespace())) {
			Element e = (Element) o;
			// The first operation with that name is taken.
			if (name.equals(e.getAttributeValue("name"))) {
				Operation operation = new Operation(portType, name);
				for (Object c : e.getChildren()) {
					Element child = (Element) c;
					// Children such as documentation are skipped; the name is matched whatever its
					// namespace.
					if (!child.getName().matches("input|output|fault")) {
						continue;
					}
					MessagePart message = getMessage(qname(child, child.getAttributeValue("message")));
					if (child.getName().equals("input")) {
						operation.input = message;
					} else if (child.getName().equals("output")) {
						operation.output = message;
					} else if (child.getName().equals("fault")) {
						operation.faults.put(child.getAttributeValue("name"), message);
					}
				}
				return operation;
			}
		}
		throw new BPELException("Port type " + portType + " has no operation " + name);
	}

	/**
	 * The port type of a role of a partner link type.
	 */
	public QName getRolePortType(QName partnerLinkType, String role) throws CoreException {
		Element type = partnerLinkTypes.get(partnerLinkType);
		if (type != null) {
			for (Object o : type.getChildren("role", type.getNamespace())) {
				Element e = (Element) o;
				if (role.equals(e.getAttributeValue("name"))) {
					return qname(e, e.getAttributeValue("portType"));
				}
			}
		}
		// An unknown partner link type and an unknown role end in the same exception.
		throw new BPELException("Undeclared role " + role + " of partner link type " + partnerLinkType);
	}

	/**
	 * The first port whose binding is of the port type, or null.
	 */
	public EndpointImpl getEndpoint(QName portType) {
		for (Object[] port : ports) {
			// A port whose binding was never read maps to null and never matches.
			if (portType.equals(bindings.get(port[1]))) {
				return (EndpointImpl) port[0];
			}
		}
		return null;
	}

	public PropertyAlias getPropertyAlias(QName property, QName messageType) throws CoreException {
		PropertyAlias alias = propertyAliases.get(property + " " + messageType);
		if (alias == null) {
			throw new BPELException("No property alias of " + property + " for message " + messageType);
		}
		return alias;
	}

	/**
	 * Resolves a prefixed name against the namespaces in scope at e.
	 */
	public static QName qname(Element e, String value) throws CoreException {
		if (value == null) {
			throw new BPELException("Missing name on " + e.getQualifiedName());
		}
		// With no colon the prefix is empty and resolves to the default namespace in scope:
		// "tns:Order" gives prefix tns and local part Order, while for "Order" colon is -1 and
		// substring(0) keeps the whole value.
		int colon = value.indexOf(':');
		String prefix = colon < 0 ? "" : value.substring(0, colon);
		Namespace ns = e.getNamespace(prefix);
		// An unbound prefix fails instead of yielding a name in no namespace.
		if (ns == null) {
			throw new BPELException("Undeclared prefix " + prefix + " in " + value);
		}
		return new QName(ns.getURI(), value.substring(colon + 1));
	}
}
