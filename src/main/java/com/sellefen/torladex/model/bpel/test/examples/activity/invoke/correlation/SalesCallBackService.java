/*
 * Mock provider that the test environment exposes on the sales callback endpoint. Its constructor
 * names the service and then registers one one-way operation, onResultSales, with the XML payload
 * the process is expected to send to it. The sales test later reads how many times this operation
 * was invoked successfully, and uses that count to decide whether the process reached its end. A
 * CoreException raised while the operation is built is rethrown wrapped in a BPELException.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation;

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

public class SalesCallBackService extends AbstractServiceImpl implements
		Service {

	public SalesCallBackService(ProviderEndpoint endPoint)
			throws BPELException {
		super(endPoint);
		// The name must be set before onResultSales runs, because the message built there copies
		// getName() as its service.
		setName(new QName("http://petals.ow2.org/sales","stockAsync"));
		onResultSales();
	}

	/**
	 * Operation implemented by the service
	 * 
	 * @throws BPELException
	 */
	private void onResultSales() throws BPELException {
		try {
			// "in-only" declares a one-way exchange, so no reply message is registered for this
			// operation.
			Operation operation = new OperationImpl("onResultSales","in-only",this);
			addOperation(operation);

			// in
			BPELExternalMessage in = new BPELExternalMessageImpl(); // Instance of ExternalMessage
			in.setService(this.getName());
			in.setEndpoint(this.getProviderEndpoint().getName());
			in.setQName(new QName("http://petals.ow2.org/sales","salesResponseMessage"));
			// Expected payload: a result text plus the same article the test sends in its first
			// request (refId 4, name shirt, quantity 3).
			String message1 =   "<tns:salesResponse xmlns:tns=\"http://petals.ow2.org/sales\">"
						      +	"  <tns:result xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"xsd:string\">OK: The command is registered</tns:result>"
						      +	"  <tns:article xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"tns:SalesItem\">"
						      +	"    <tns:refId xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xsd:int\">4</tns:refId>"
						      +	"    <tns:name xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xsd:string\">shirt</tns:name>"
						      +	"    <tns:quantity xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xsd:int\">3</tns:quantity>"
						      +	"  </tns:article>"
						      +	"</tns:salesResponse>";
            in.setMessage(message1);
			
            // Only the incoming message is supplied; both other arguments are null.
            operation.addMessageExchangeInstances(in, null, null);

		} catch (CoreException e) {
			throw new BPELException(e);
		}
	}
}
