/*
 * Mock provider for the stock port. Its constructor names the service and then registers one
 * operation, initiate, together with the XML stock request the process is expected to send. Only
 * the incoming message is recorded. A CoreException raised while building it is rethrown as a
 * BPELException. The sales test creates this mock through the environment and never reads it back.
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

public class StockService extends AbstractServiceImpl implements
		Service {

	public StockService(ProviderEndpoint endPoint)
			throws BPELException {
		super(endPoint);
		// Set before initiate runs, since the message built there copies this name as its service.
		setName(new QName("http://petals.ow2.org/sales","stockAsync"));
		initiate();
	}

	/**
	 * Operation implemented by the service
	 * 
	 * @throws BPELException
	 */
	private void initiate() throws BPELException {
		try {
			// The operation is attached to this service before its expected message is built and
			// registered on it.
			Operation operation = new OperationImpl("initiate","in-out",this);
			addOperation(operation);

			// in
			BPELExternalMessage in = new BPELExternalMessageImpl(); // Instance of ExternalMessage
			in.setService(this.getName());
			in.setEndpoint(this.getProviderEndpoint().getName());
			in.setQName(new QName("http://petals.ow2.org/sales","stockRequestMessage"));
						
			// Expected request: the article from the sales request (refId 4, quantity 3) without
			// its name element.
			String message2 =
							 "<tns:stockRequest xmlns:tns=\"http://petals.ow2.org/sales\">"				
							+"  <tns:article xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"tns:StockItem\">"
							+"    <tns:refId xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xsd:int\">4</tns:refId>"
							+"    <tns:quantity xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xsd:int\">3</tns:quantity>"
							+"  </tns:article>"
							+"</tns:stockRequest>";
						 
            in.setMessage(message2);
			
            // Only the incoming message is supplied; the other two arguments are null.
            operation.addMessageExchangeInstances(in, null, null);

		} catch (CoreException e) {
			throw new BPELException(e);
		}
	}
		
}
