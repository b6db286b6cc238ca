package com.sellefen.easycommons.xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Compares XML documents by their element trees: namespace URI and local name, attributes
 * (namespace URI, name, value), trimmed text and child elements in order. Prefixes, namespace
 * declarations and whitespace-only text do not matter.
 */
public final class XMLComparator {

	private XMLComparator() {
	}

	/**
	 * Both strings are parsed with one SAXBuilder. Malformed XML throws JDOMException instead of
	 * returning false.
	 */
	public static boolean isEquivalent(String xml1, String xml2) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		return isEquivalent(builder.build(new StringReader(xml1)).getRootElement(),
				builder.build(new StringReader(xml2)).getRootElement());
	}

	private static boolean isEquivalent(Element e1, Element e2) {
		// Only this element's own trimmed text is compared here. Text inside children is compared
		// in their own recursive calls.
		if (!e1.getNamespaceURI().equals(e2.getNamespaceURI()) || !e1.getName().equals(e2.getName())
				|| !e1.getTextTrim().equals(e2.getTextTrim()) || !attributes(e1).equals(attributes(e2))) {
			return false;
		}
		List<?> children1 = e1.getChildren();
		List<?> children2 = e2.getChildren();
		// Children are matched by position, so the same children in a different order are not
		// equivalent.
		if (children1.size() != children2.size()) {
			return false;
		}
		for (int i = 0; i < children1.size(); i++) {
			if (!isEquivalent((Element) children1.get(i), (Element) children2.get(i))) {
				return false;
			}
		}
		return true;
	}

	private static Map<String, String> attributes(Element e) {
		Map<String, String> result = new HashMap<String, String>();
		for (Object o : e.getAttributes()) {
			Attribute attribute = (Attribute) o;
			// Keys look like "{urn:x}a", or "{}a" with no namespace, so equal local names in
			// different namespaces stay apart. Map equality ignores attribute order.
			result.put("{" + attribute.getNamespaceURI() + "}" + attribute.getName(), attribute.getValue());
		}
		return result;
	}
}
