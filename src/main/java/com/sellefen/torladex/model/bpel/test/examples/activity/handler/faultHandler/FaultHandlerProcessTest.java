package com.sellefen.torladex.model.bpel.test.examples.activity.handler.faultHandler;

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

/**
 * This class shows how to create an execution environment test, a BPEL core engine and
 * execute a process using Synchronous invocation.
 */
public class FaultHandlerProcessTest {

	/**
	 * This method shows how to create an execution environment test, a BPEL core engine and
	 * execute a process using Synchronous invocation.
	 * 
	 * @throws CoreException
	 * @throws URISyntaxException
	 * @throws BPELException
	 * @throws InterruptedException
	 * @throws JDOMException
	 * @throws IOException
	 */
	@Test
	public void testFaultProcess() throws CoreException, URISyntaxException,
			BPELException, InterruptedException, JDOMException, IOException {

		// Creation of the execution test environment
		ExecutionEnvironmentTest test = ExecutionEnvironmentTestFactory
				.newInstance().newEnvironment("TestEnvironnement", false);

		// Creation of the engine
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(
				DefaultBPELMessageConverter.get(), 1, MemoryReceiverImpl.class,
				1, TestSenderImpl.class);

		// Set the core engine on the test environment
		test.setCore(core);

		// Creation of a client to invoke the process
		ClientEndpoint endpoint = test.createClientEndpoint("client");

		// Creation of the Service FaultWS
		test.createProviderEndpoint("FaultWsEndpoint", FaultWSService.class);

		// Add the process to execute
		core.getModel()
				.getRegistry()
				.storeProcessDefinition(
						new URI(
								"./src/test/resources/com/sellefen/torladex/"
										+ "model/bpel/test/examples/activity/handler/faultHandler/recoveryBpel.bpel"),
						new ProcessContextDefinitionImpl());

		// Construct the message to send
		BPELExternalMessage message = new BPELExternalMessageImpl();
		// This QName, together with the endpoint and operation set below, addresses the request to
		// the stored recoveryBpel process.
		message.setService(new QName("http://petals.ow2.org/recovery",
				"recoveryBpel"));
		message.setEndpoint("recoveryEndpoint");
		message.setOperationName("process");
		// Input 0 is what the expected string below is built for. Its first segment, "Fault 0=&gt;
		// Recatched in FH", is the same payload FaultWSService expects on getTechnicalMessage.
		message
				.setMessage("<rec:recoveryBpelRequest xmlns:rec=\"http://petals.ow2.org/recovery\">"
						+ "         <rec:input>0</rec:input>"
						+ "</rec:recoveryBpelRequest>");

		// Sending the message to the BPEL process recoveryBpel.bpel to execute
		// the fault handler
		ExternalMessage message1 = endpoint
				.sendSync(message);

		// The result is returned in the response and it can be tested

		BPELExternalMessage message2 = new BPELExternalMessageImpl();
		// Construct the expected response
		message2
				.setMessage("<tns:recoveryBpelResponse xmlns:tns=\"http://petals.ow2.org/recovery\">"
						+ "  <tns:result xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
						+ " xsi:type=\"string\">Fault 0=&gt; Recatched in FH"
						+ "Technical Fault: Recover\\nUnknown Exception: Recover!\\n"
						+ "</tns:result></tns:recoveryBpelResponse>");

		// Each Java "\\n" in the expected string becomes a literal backslash followed by n, not a
		// line break. The "&gt;" is an escaped '>'. The response must match those characters
		// exactly, with the fragments joined and no separator between "FH" and "Technical".
		Assert.assertTrue(XMLComparator.isEquivalent(message2.toString(),
				message1.toString()));
	}
}
