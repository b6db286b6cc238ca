/*
 * Mock echo provider, created on echo1Port by the dynamic invocation test. The constructor names
 * the service and then builds one in-out operation, echoOperation. That operation pairs the
 * request the process should send with the canned reply it gets back. The request carries "Hello
 * World!!!" and the reply "Bonjour tout le monde !!!", which is the text the test expects in the
 * final process response. A CoreException raised here is rethrown as a BPELException.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.invoke.dynamicInvocation;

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

public class Echo1Service extends AbstractServiceImpl implements Service {

    public Echo1Service(ProviderEndpoint endPoint) throws BPELException {
        super(endPoint);
        // Same service name as Echo2Service; the two mocks differ only in the endpoint they are
        // created on.
        setName(new QName("http://petals.ow2.org/firemen/", "Firemen"));
        echoOperation();
    }

    private void echoOperation() throws BPELException {
        try {
            Operation operation = new OperationImpl("echoOperation", "in-out", this);
            addOperation(operation);

            // in
            BPELExternalMessage in = new BPELExternalMessageImpl(); // Instance of ExternalMessage
            // Both messages copy the service name and the endpoint name, so setName must have run
            // before this method.
            in.setService(this.getName());
            in.setEndpoint(this.getProviderEndpoint().getName());
            in.setOperationName("echoOperation");
            // Expected request: part1, typed xsd:string, carrying the ServiceRequest text from the
            // test's input.
            in.setMessage(
                    "<ns1:echoOperation xmlns:ns1=\"http://j2ee.netbeans.org/wsdl/echo\">" +
                    "  <part1 xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"xsd:string\">Hello World!!!</part1>" +
                    "</ns1:echoOperation>");

            //out
            BPELExternalMessage out = new BPELExternalMessageImpl();
            out.setService(this.getName());
            out.setEndpoint(this.getProviderEndpoint().getName());
            out.setOperationName("echoOperation");
            // Canned reply; its part1 text is what the test finds in the process response.
            out.setMessage(
            		"<echo:echoOperationResponse xmlns:echo=\"http://j2ee.netbeans.org/wsdl/echo\" >" +
            		"         <part1>Bonjour tout le monde !!!</part1>" +
            		"</echo:echoOperationResponse>");

            // The request and the reply are registered together as one exchange; the third
            // argument is null.
            operation.addMessageExchangeInstances(in, out, null);

        } catch (CoreException e) {
            throw new BPELException(e);
        }
    }

}
