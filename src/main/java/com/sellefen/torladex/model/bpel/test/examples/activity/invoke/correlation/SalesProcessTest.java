/*
 * End-to-end test of correlation in an asynchronous sales process. It builds a test environment
 * around one engine, creates two client endpoints and two mock providers, deploys sales.bpel and
 * then drives the process in two steps. The client's initiate message creates the process
 * instance. The test polls the engine until that instance exists, has a parent execution and is
 * suspended, and only then sends the stock answer on onResultStock. Finally it polls the callback
 * mock and asserts that its operation was invoked successfully exactly once.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation;

import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;
import com.sellefen.torladex.model.bpel.impl.BPELFactoryImpl;
import com.sellefen.torladex.model.bpel.impl.message.BPELExternalMessageImpl;
import com.sellefen.torladex.model.bpel.impl.message.DefaultBPELMessageConverter;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.environment.test.env.ExecutionEnvironmentTestFactory;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ClientEndpoint;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import org.jdom.JDOMException;
import org.junit.Assert;
import org.junit.Test;

public class SalesProcessTest {

	@Test
	public void testSalesProcess() throws CoreException, URISyntaxException, BPELException, InterruptedException, JDOMException, IOException {

		ExecutionEnvironmentTest executionEnvironment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(), 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
		// The core is attached before any endpoint is created, so the endpoints below are set up
		// in an environment that already has its engine.
		executionEnvironment.setCore(core);

		ClientEndpoint client = executionEnvironment.createClientEndpoint("client");
		ClientEndpoint clientStock = executionEnvironment.createClientEndpoint("stock");
 	 	executionEnvironment.createProviderEndpoint("stockPort", StockService.class);
 	 	// This endpoint is kept in a variable because the final wait and assertion read the
 	 	// invocation count of its mock service.
 	 	ProviderEndpoint salesCallBack = executionEnvironment.createProviderEndpoint("salesPortClient", SalesCallBackService.class);
 	 	
		// Deploy the process
 	 	core.getModel().getRegistry().storeProcessDefinition(new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/invoke/correlation/sales.bpel"), new ProcessContextDefinitionImpl());
 	 	
 	 	// First request. Its refId 4 is repeated in the stock response sent later, which is the
 	 	// value shared between the two messages sent to the one instance.
 	 	BPELExternalMessage message = new BPELExternalMessageImpl();
 	 	message.setService(new QName("http://petals.ow2.org/sales","salesAsync"));
 	 	message.setEndpoint("salesPort");
 	 	message.setOperationName("initiate");
 		message.setMessage("<sal:salesRequest xmlns:sal=\"http://petals.ow2.org/sales\">" +
 				"         <sal:article>" +
 				"            <sal:refId>4</sal:refId>" +
 				"            <sal:name>shirt</sal:name>" +
 				"            <sal:quantity>3</sal:quantity>" +
 				"         </sal:article>" +
 				"</sal:salesRequest>");
 	 	
 	 	client.send(message);
 	 	
 	 	boolean sync = false;

 	 	// The send does not wait for the instance, so the test polls once a second until the
 	 	// engine registers one; the loop has no upper bound.
 	 	while (core.getEngine().getProcessInstanceRegistry().getProcessInstances().size() == 0) { // wait the creation of the process instance
 	 			System.out.println("[TestSalesProcess] Wait the creation of process");
 	 			Thread.sleep(1000);
 	 	}
 	 	// Only the first instance is read; the test sends a single initiate message, so one
 	 	// instance is expected.
 	 	com.sellefen.easyviper.core.api.engine.Process process = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
 	 	
 	 	// Spins without sleeping until a parent execution exists, because the next loop calls
 	 	// getState on it.
 	 	while (process.getParentExecution() == null) {
 	 		System.out.println("Wait that the process start");
 	 	}
 	 	
	 	// SUSPENDED is taken as the sign that the process waits on its second receive; the stock
	 	// answer is held back until then.
	 	while (process.getParentExecution().getState() != Execution.State.SUSPENDED) {
 	 			Thread.sleep(1000);
 	 			System.out.println("Wait that the process arrive on the second receive");
 	 	}	
 	 	sync = true; // Now the process is suspended on the second receive

 	 	if (sync) {
 	 		BPELExternalMessage message2 = new BPELExternalMessageImpl();
 	 		message2.setService(new QName("http://petals.ow2.org/sales","salesAsync"));
 	 		message2.setEndpoint("salesPort");
 	 		message2.setOperationName("onResultStock");
 	 		message2.setMessage(
 	 				"<sal:stockResponse xmlns:sal=\"http://petals.ow2.org/sales\">" +
 	 				"         <sal:refId>4</sal:refId>" +
 	 				"         <sal:result>true</sal:result>" +
 	 				"</sal:stockResponse>");
 	 		// Sent through the separate stock client endpoint, to the same service and endpoint as
 	 		// the first message but to the onResultStock operation.
 	 		clientStock.send(message2);
 	 	}
 		// Allows up to 20 polls of 500 ms, about 10 seconds, for the callback. If it never
 		// arrives, the loop ends and the assertion below sees a count of 0.
 		int timeout = 20;
 		while (salesCallBack.getMockService().getOperations().get(0).getSuccessfulInvocation() == 0 && timeout > 0) {
 			System.out.println("wait the end of process");
 			Thread.sleep(500);
 			timeout--;
 		}
 	 		
 	 	// Exactly one successful invocation is required; a count of 0 or 2 fails the test.
 	 	Assert.assertEquals(salesCallBack.getMockService().getOperations().get(0).getSuccessfulInvocation(), 1);

	}
}
