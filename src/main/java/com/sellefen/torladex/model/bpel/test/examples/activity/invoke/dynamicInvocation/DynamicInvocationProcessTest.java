/*
 * Tests an invoke whose target endpoint is chosen at run time from data in the request. The
 * environment gets one engine, a client endpoint and two echo mock providers, and then dpl.bpel is
 * deployed. The request carries an endpoint reference whose address names echo1Port. The test
 * sends it synchronously and keeps the reply. That reply is compared for XML equivalence with the
 * greeting the echo mocks return, wrapped in a dplOperationResponse element.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.invoke.dynamicInvocation;

import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;
import com.sellefen.torladex.model.bpel.impl.BPELFactoryImpl;
import com.sellefen.torladex.model.bpel.impl.message.BPELExternalMessageImpl;
import com.sellefen.torladex.model.bpel.impl.message.DefaultBPELMessageConverter;
import com.sellefen.easycommons.xml.XMLComparator;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.soa.message.ExternalMessage;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.environment.test.env.ExecutionEnvironmentTestFactory;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ClientEndpoint;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import org.jdom.JDOMException;
import org.junit.Assert;
import org.junit.Test;

public class DynamicInvocationProcessTest {

    @Test
    public void testDynamicInvocation() throws CoreException, URISyntaxException, BPELException, InterruptedException, JDOMException, IOException {

        ExecutionEnvironmentTest executionEnvironment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
     
        Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(), 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
        executionEnvironment.setCore(core);

        ClientEndpoint client = executionEnvironment.createClientEndpoint("client");
        // Both echo providers register the same service name and the same canned reply, so the
        // response content alone does not show which one was called.
        executionEnvironment.createProviderEndpoint("echo1Port", Echo1Service.class);
        executionEnvironment.createProviderEndpoint("echo2Port", Echo2Service.class);
                   
        // Deploy the process
        core.getModel().getRegistry().storeProcessDefinition(
                new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/invoke/dynamicInvocation/dpl.bpel"), new ProcessContextDefinitionImpl());
        
        // The request carries the address of the endpoint to invoke dynamically
        BPELExternalMessage message = new BPELExternalMessageImpl();
        message.setService(new QName("http://j2ee.netbeans.org/wsdl/dpl","dplService"));
        message.setEndpoint("dplPort");
        message.setOperationName("dplOperation");
        // The Address element holds the endpoint name echo1Port, as created above, rather than a
        // URL.
        message.setMessage(
               "<dpl:dplOperation xmlns:dpl=\"http://j2ee.netbeans.org/wsdl/dpl\" xmlns:add=\"http://www.w3.org/2005/08/addressing\">" +
               "         <dpl:DPLRequest>" +
               "            <ServiceRequest>Hello World!!!</ServiceRequest>" +
               "            <dpl:EPR>" +
               "              <add:EndpointReference> " +
               "                 <add:Address>echo1Port</add:Address> " +
               "             </add:EndpointReference>" +
               "           </dpl:EPR>" +
               "         </dpl:DPLRequest>" +
               "      </dpl:dplOperation>");     
        // The synchronous send returns the process reply, which is the value checked below.
        ExternalMessage response = client.sendSync(message);
        
        // The expected reply is built as a message so that its toString form can be compared with
        // the toString form of the response.
        BPELExternalMessage result = new BPELExternalMessageImpl();
        result.setMessage("<ns2:dplOperationResponse xmlns:ns2=\"http://j2ee.netbeans.org/wsdl/dpl\">" +
                          "  <part1 xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"xsd:string\">Bonjour tout le monde !!!</part1>" +
                          "</ns2:dplOperationResponse>");
        // The check uses XMLComparator.isEquivalent on the two string forms rather than plain
        // string equality. The expected part1 text is the reply text of the echo mocks.
        Assert.assertTrue(XMLComparator.isEquivalent(result.toString(), response.toString()));

    }
}
