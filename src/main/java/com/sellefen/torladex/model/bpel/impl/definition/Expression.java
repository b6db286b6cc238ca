package com.sellefen.torladex.model.bpel.impl.definition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaxen.JaxenException;
import org.jaxen.SimpleNamespaceContext;
import org.jaxen.VariableContext;
import org.jaxen.function.BooleanFunction;
import org.jaxen.function.NumberFunction;
import org.jaxen.function.StringFunction;
import org.jaxen.jdom.DocumentNavigator;
import org.jaxen.jdom.JDOMXPath;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * An XPath 1.0 expression or query of a process, with the namespace prefixes in scope where it
 * is written; evaluated through Jaxen over JDOM.
 */
public class Expression {

	/**
	 * Used when no context node is given, so a relative path then selects nothing instead of
	 * failing.
	 */
	private static final Element NO_CONTEXT = new Element("context");

	private final String text;
	private final Map<String, String> namespaces = new HashMap<String, String>();

	/**
	 * The expression text, with the prefixes in scope at holder.
	 */
	public Expression(String text, Element holder) {
		// The text is trimmed, so whitespace around an expression inside its element does not
		// matter.
		this.text = text.trim();
		// The walk goes from holder upward and declare keeps the first binding, so the nearest
		// declaration of a prefix wins.
		for (Element e = holder; e != null; e = e.getParentElement()) {
			declare(e.getNamespace());
			for (Object ns : e.getAdditionalNamespaces()) {
				declare((Namespace) ns);
			}
			for (Object attribute : e.getAttributes()) {
				declare(((Attribute) attribute).getNamespace());
			}
		}
	}

	private void declare(Namespace ns) {
		// The default namespace is skipped, so unprefixed names in an XPath 1.0 expression stay in
		// no namespace.
		if (ns.getPrefix().length() > 0 && !namespaces.containsKey(ns.getPrefix())) {
			namespaces.put(ns.getPrefix(), ns.getURI());
		}
	}

	/**
	 * The result as Jaxen gives it: a node list, or a String, Double or Boolean.
	 */
	public Object evaluate(Object contextNode, VariableContext variables) throws JaxenException {
		// The expression is parsed again on every evaluate.
		JDOMXPath xpath = new JDOMXPath(text);
		xpath.setNamespaceContext(new SimpleNamespaceContext(namespaces));
		xpath.setVariableContext(variables);
		List<?> result = xpath.selectNodes(contextNode == null ? NO_CONTEXT : contextNode);
		// A single non-node result is unwrapped, so "1 + 2" gives the Double 3.0. A node result
		// stays a list even with one node.
		if (result.size() == 1 && !(result.get(0) instanceof org.jdom.Content || result.get(0) instanceof Attribute)) {
			return result.get(0);
		}
		return result;
	}

	/**
	 * A result as a string, by XPath's rules (the number 5 gives "5").
	 */
	public static String toString(Object result) {
		return StringFunction.evaluate(result, DocumentNavigator.getInstance());
	}

	public static boolean toBoolean(Object result) {
		return BooleanFunction.evaluate(result, DocumentNavigator.getInstance()).booleanValue();
	}

	public static double toNumber(Object result) {
		return NumberFunction.evaluate(result, DocumentNavigator.getInstance()).doubleValue();
	}

	@Override
	public String toString() {
		return text;
	}
}
