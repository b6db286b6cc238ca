/*
 * Stands in for the remote FaultWS partner that the recovery BPEL process calls, registered by the
 * fault handler test as a provider endpoint. The constructor names the service and then registers
 * three in-out operations, each holding canned exchanges that pair an expected request body with a
 * reply body or a SOAP Fault body. The normal operation answers inputs 0 and 1 with the same
 * value, the business operation answers them with two different fault details, and the technical
 * operation answers one message with a fault that has no detail.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.handler.faultHandler;

import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;
import com.sellefen.torladex.model.bpel.impl.message.BPELExternalMessageImpl;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.environment.test.env.api.Service;
import com.sellefen.easyviper.environment.test.env.impl.AbstractServiceImpl;
import com.sellefen.easyviper.environment.test.env.impl.OperationImpl;

import javax.xml.namespace.QName;

public class FaultWSService extends AbstractServiceImpl implements
		Service {

	/**
	 * Runs super(endpoint) first so that getProviderEndpoint() can be read when each message's
	 * endpoint name is set.
	 */
	public FaultWSService(ProviderEndpoint endpoint) throws BPELException {
		super(endpoint);

		// Must precede the three builder calls, because every canned message copies getName() into
		// its service field.
		setName(new QName("http://petals.ow2.org/FaultWS/", "FaultWS"));

		// Each of these calls creates and registers exactly one operation.
		getNormalMessage();
		getBusinessMessage();
		getTechnicalMessage();
	}

	private void getNormalMessage() throws BPELException {
		try {
			// The operation is created with this service as owner and registered before its
			// exchanges are attached.
			Operation operation = new OperationImpl("getNormalMessage",
					"in-out", this);

			addOperation(operation);

			// Test 1
			BPELExternalMessage outMessage = new BPELExternalMessageImpl();
			// outMessage is the request the process is expected to send; inMessage below is the
			// reply returned for it.
			outMessage.setService(getName());
			outMessage.setEndpoint(getProviderEndpoint().getName());
			outMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageRequest"));

			// The input value 0 is sent as text typed xsd:string, not as an integer.
			outMessage
					.setMessage("<tns:getNormalMessage xmlns:tns=\"http://petals.ow2.org/FaultWS/\"> "
							+ "<in xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
							+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
							+ "xsi:type=\"xsd:string\">0</in></tns:getNormalMessage>");

			BPELExternalMessage inMessage = new BPELExternalMessageImpl();
			inMessage.setService(getName());
			inMessage.setEndpoint(getProviderEndpoint().getName());
			inMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageResponse"));

			inMessage
					.setMessage("<faul:getNormalMessageResponse xmlns:faul="
							+ "\"http://petals.ow2.org/FaultWS/\">"
							+ "         <out>0</out></faul:getNormalMessageResponse>");

			// The middle argument is the normal reply and the last is the fault slot, left null
			// here. Input 0 is thus answered with out 0 and no fault.
			operation.addMessageExchangeInstances(outMessage, inMessage, null);

			// Test 2
			BPELExternalMessage outMessage2 = new BPELExternalMessageImpl();
			outMessage2.setService(getName());
			outMessage2.setEndpoint(getProviderEndpoint().getName());
			outMessage2.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageRequest"));

			outMessage2
					.setMessage("<tns:getNormalMessage xmlns:tns=\"http://petals.ow2.org/FaultWS/\">"
							+ "  <in xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
							+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
							+ "xsi:type=\"xsd:string\">1</in></tns:getNormalMessage>");

			BPELExternalMessage inMessage2 = new BPELExternalMessageImpl();
			inMessage2.setService(getName());
			inMessage2.setEndpoint(getProviderEndpoint().getName());
			inMessage2.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageResponse"));

			inMessage2
					.setMessage("<faul:getNormalMessageResponse xmlns:faul="
							+ "\"http://petals.ow2.org/FaultWS/\">"
							+ "         <out>1</out></faul:getNormalMessageResponse>");

			// Second exchange on the same operation: input 1 is answered with out 1.
			operation
					.addMessageExchangeInstances(outMessage2, inMessage2, null);

		} catch (CoreException e) {
			// CoreException from operation building is rethrown wrapped in BPELException, the only
			// checked exception the constructor declares.
			throw new BPELException(e);
		}

	}

	private void getBusinessMessage() throws BPELException {
		try {
			Operation operation = new OperationImpl("getBusinessMessage",
					"in-out", this);

			addOperation(operation);

			// Test 1
			BPELExternalMessage outMessage = new BPELExternalMessageImpl();
			outMessage.setService(getName());
			outMessage.setEndpoint(getProviderEndpoint().getName());
			outMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getBusinessMessage"));

			outMessage
					.setMessage("<tns:getBusinessMessage xmlns:tns=\"http://petals.ow2.org/FaultWS/\">"
							+ "  <in xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
							+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
							+ "xsi:type=\"xsd:string\">0</in></tns:getBusinessMessage>");

			BPELExternalMessage inMessage = new BPELExternalMessageImpl();
			inMessage.setService(getName());
			inMessage.setEndpoint(getProviderEndpoint().getName());
			inMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageResponse"));

			// For input 0 the detail carries a myfault element with msg "Fault 0" and errorCode 0.
			inMessage
					.setMessage("<soap:Fault xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
							+ "         <faultcode>soap:Server</faultcode>"
							+ "         <faultstring>"
							+ "GetBusinessMessageFault0Msg...</faultstring>"
							+ "         <detail>"
							+ "            <ns2:myfault xmlns:ns2=\"http://petals.ow2.org/FaultWS/\">"
							+ "                  <msg>Fault 0</msg>"
							+ "                  <errorCode>0</errorCode>"
							+ "            </ns2:myfault>"
							+ "\t\t  </detail>"
							+ "</soap:Fault>");

			// The reply slot is null and the SOAP Fault goes in the last slot, the reverse of the
			// normal operation.
			operation.addMessageExchangeInstances(outMessage, null, inMessage);

			// Test 2
			BPELExternalMessage outMessage2 = new BPELExternalMessageImpl();
			outMessage2.setService(getName());
			outMessage2.setEndpoint(getProviderEndpoint().getName());
			outMessage2.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getBusinessMessage"));

			outMessage2
					.setMessage("<tns:getBusinessMessage xmlns:tns=\"http://petals.ow2.org/FaultWS/\">"
							+ "  <in xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
							+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
							+ "xsi:type=\"xsd:string\">1</in></tns:getBusinessMessage>");

			BPELExternalMessage inMessage2 = new BPELExternalMessageImpl();
			inMessage2.setService(getName());
			inMessage2.setEndpoint(getProviderEndpoint().getName());
			inMessage2.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getNormalMessageResponse"));

			// For input 1 the detail uses a different element, myOtherFault with type 1, and the
			// faultstring also differs from the one used for input 0.
			inMessage2
					.setMessage("<soap:Fault xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
							+ "         <faultcode>soap:Server</faultcode>"
							+ "         <faultstring>GetBusinessMessageFault1Msg...</faultstring>"
							+ "         <detail>"
							+ "            <ns2:myOtherFault xmlns:ns2=\"http://petals.ow2.org/FaultWS/\">"
							+ "                <kinfFault>Fault 1</kinfFault>"
							+ "                <type>1</type>"
							+ "            </ns2:myOtherFault>"
							+ "\t\t  </detail>"
							+ "</soap:Fault>");

			operation
					.addMessageExchangeInstances(outMessage2, null, inMessage2);

		} catch (CoreException e) {
			throw new BPELException(e);
		}
	}

	private void getTechnicalMessage() throws BPELException {
		try {
			Operation operation = new OperationImpl("getTechnicalMessage",
					"in-out", this);

			addOperation(operation);

			BPELExternalMessage outMessage = new BPELExternalMessageImpl();
			outMessage.setService(getName());
			outMessage.setEndpoint(getProviderEndpoint().getName());
			outMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getTechnicalMessage"));

			// The "Fault 0=&gt; Recatched in FH" text, where &gt; is an escaped '>', matches the
			// first segment of the result the fault handler test expects. The process must send
			// exactly this string for the exchange to match.
			outMessage
					.setMessage("<tns:getTechnicalMessage xmlns:tns=\"http://petals.ow2.org/FaultWS/\">"
							+ "  <in xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
							+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
							+ "xsi:type=\"xsd:string\">Fault 0=&gt; Recatched in FH</in></tns:getTechnicalMessage>");

			BPELExternalMessage inMessage = new BPELExternalMessageImpl();
			inMessage.setService(getName());
			inMessage.setEndpoint(getProviderEndpoint().getName());
			inMessage.setQName(new QName("http://petals.ow2.org/FaultWS/",
					"getTechnicalMessageResponse"));

			// This fault has only faultcode and faultstring, with no detail element, unlike the
			// business faults.
			inMessage
					.setMessage("<soap:Fault xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
							+ "\t\t<faultcode>soap:Server</faultcode>"
							+ "\t    <faultstring>Technical Error</faultstring>"
							+ "</soap:Fault>");

			// Only this one exchange is registered for the technical operation, so it covers just
			// the single payload above.
			operation.addMessageExchangeInstances(outMessage, null, inMessage);
		} catch (CoreException e) {
			throw new BPELException(e);
		}
	}
}
