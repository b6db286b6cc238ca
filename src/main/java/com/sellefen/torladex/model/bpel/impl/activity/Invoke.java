/*
 * Performs a BPEL invoke: it finds the partner endpoint on the instance, clones the input part as
 * the payload and sends it through the instance's sender. An operation without a WSDL output is
 * sent with sendTo and returns at once. Any other operation waits on sendSyncTo. If the answer is
 * a SOAP Fault element, fault() turns it into a BPELFault; otherwise it becomes the output part. A
 * missing endpoint or a missing or non-element answer throws BPELException instead.
 */
package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.Endpoint;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.easyviper.core.impl.soa.message.InternalMessageImpl;
import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.MessagePart;
import com.sellefen.torladex.model.bpel.impl.compiler.WSDLDefinitions.Operation;
import com.sellefen.torladex.model.bpel.impl.definition.PartnerLink;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.jdom.Element;

/**
 * Sends the payload of the input variable to the partner link's endpoint: one-way, or as a
 * request whose answer goes to the output variable. A soap:Fault answer raises a BPEL fault: the
 * operation's WSDL fault whose message element is the detail's, else the faultcode.
 */
public class Invoke extends Activity {

	public static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	private final PartnerLink partnerLink;
	private final Operation operation;
	private final String inputVariable;
	private final String outputVariable;

	public Invoke(String name, PartnerLink partnerLink, Operation operation, String inputVariable, String outputVariable) {
		super(name);
		this.partnerLink = partnerLink;
		this.operation = operation;
		this.inputVariable = inputVariable;
		this.outputVariable = outputVariable;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		Endpoint endpoint = instance.getPartnerEndpoint(partnerLink.getName(), partnerLink.getPartnerEndpoint());
		if (endpoint == null) {
			// This is checked before any payload is built, so nothing is sent without a target.
			throw new BPELException("No endpoint for partner link " + partnerLink.getName());
		}
		// The part named by the operation's input message is cloned, so the sent payload is
		// detached from the variable.
		Element payload = (Element) instance.getPart(inputVariable, operation.input.name).clone();
		InternalMessage<Element> request = new InternalMessageImpl<Element>(endpoint.getService(), endpoint.getName(),
				operation.name, payload);
		// A one-way operation gets no answer, so the output variable is left unchanged.
		if (operation.output == null) {
			instance.getSender().sendTo(request, endpoint, null);
			return;
		}
		InternalMessage<?> response = instance.getSender().sendSyncTo(request, endpoint, null);
		if (response == null || !(response.getContent() instanceof Element)) {
			throw new BPELException("No answer from " + endpoint + " to " + operation.name);
		}
		Element answer = (Element) response.getContent();
		// Only the root element's namespace and local name are checked, so only a Fault of the
		// SOAP 1.1 envelope namespace counts.
		if (SOAP_NS.equals(answer.getNamespaceURI()) && "Fault".equals(answer.getName())) {
			throw fault(answer);
		}
		if (outputVariable != null) {
			// Without an output variable, the answer is dropped once it has passed the fault
			// check.
			instance.setPart(outputVariable, operation.output.name, answer);
		}
	}

	private BPELFault fault(Element soapFault) throws CoreException {
		// detail and faultcode are looked up with no namespace, as the unqualified children of a
		// SOAP 1.1 Fault.
		Element detail = soapFault.getChild("detail");
		if (detail != null && !detail.getChildren().isEmpty()) {
			Element data = (Element) detail.getChildren().get(0);
			// Only the first detail child is compared with the element of each WSDL fault part. On
			// a match, the fault is named with the portType's namespace and the WSDL fault name,
			// and carries a clone of that element as its single part.
			QName element = new QName(data.getNamespaceURI(), data.getName());
			for (Map.Entry<String, MessagePart> fault : operation.faults.entrySet()) {
				if (element.equals(fault.getValue().element)) {
					Map<String, Element> message = new HashMap<String, Element>();
					message.put(fault.getValue().name, (Element) data.clone());
					return new BPELFault(new QName(operation.portType.getNamespaceURI(), fault.getKey()), message);
				}
			}
		}
		Element code = soapFault.getChild("faultcode");
		// With no matching detail, the faultcode text is turned into a QName by
		// WSDLDefinitions.qname in the context of the faultcode element. A Fault without a
		// faultcode uses "Server" in the context of the Fault element. Either way the fault
		// carries no data.
		return new BPELFault(WSDLDefinitions.qname(code == null ? soapFault : code, code == null ? "Server" : code.getTextTrim()), null);
	}
}
