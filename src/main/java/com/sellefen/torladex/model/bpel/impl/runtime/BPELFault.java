package com.sellefen.torladex.model.bpel.impl.runtime;

import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom.Element;

/**
 * A BPEL fault: its name and, when it has one, its data as a message (part name to element).
 */
public class BPELFault extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Namespace of the standard BPEL faults.
	 */
	public static final String BPEL_NS = "http://docs.oasis-open.org/wsbpel/2.0/process/executable";

	private final QName name;
	/**
	 * Transient, so a serialized fault reads back with null data.
	 */
	private final transient Map<String, Element> data;

	public BPELFault(QName name, Map<String, Element> data) {
		super("fault " + name);
		this.name = name;
		this.data = data;
	}

	/**
	 * A standard fault, with the reason as message.
	 */
	public BPELFault(String standardName, String reason) {
		super("fault " + standardName + ": " + reason);
		this.name = new QName(BPEL_NS, standardName);
		// Standard faults carry no data, so getData returns null for them.
		this.data = null;
	}

	public QName getName() {
		return name;
	}

	public Map<String, Element> getData() {
		return data;
	}
}
