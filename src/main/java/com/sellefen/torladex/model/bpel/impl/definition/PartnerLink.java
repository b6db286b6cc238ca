package com.sellefen.torladex.model.bpel.impl.definition;

import com.sellefen.easyviper.core.api.soa.Endpoint;

import javax.xml.namespace.QName;

/**
 * A partner link: the port type and endpoint where the process listens (myRole), and those its
 * invokes use by default (partnerRole); either may be null.
 */
public class PartnerLink {

	private final String name;
	private final QName myPortType;
	private final Endpoint myEndpoint;
	private final QName partnerPortType;
	private final Endpoint partnerEndpoint;

	/**
	 * An endpoint is null when no WSDL port is bound to its port type.
	 */
	public PartnerLink(String name, QName myPortType, Endpoint myEndpoint, QName partnerPortType, Endpoint partnerEndpoint) {
		this.name = name;
		this.myPortType = myPortType;
		this.myEndpoint = myEndpoint;
		this.partnerPortType = partnerPortType;
		this.partnerEndpoint = partnerEndpoint;
	}

	public String getName() {
		return name;
	}

	public QName getMyPortType() {
		return myPortType;
	}

	public Endpoint getMyEndpoint() {
		return myEndpoint;
	}

	public QName getPartnerPortType() {
		return partnerPortType;
	}

	public Endpoint getPartnerEndpoint() {
		return partnerEndpoint;
	}
}
