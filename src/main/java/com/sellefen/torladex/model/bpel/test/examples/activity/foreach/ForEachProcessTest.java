package com.sellefen.torladex.model.bpel.test.examples.activity.foreach;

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
public class ForEachProcessTest {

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
	public void testForEach() throws CoreException, URISyntaxException,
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

		// Add the process to execute
		core.getModel()
				.getRegistry()
				.storeProcessDefinition(
						new URI(
								"./src/test/resources/com/sellefen/torladex/"
										+ "model/bpel/test/examples/activity/foreach/foreachSequence.bpel"),
						new ProcessContextDefinitionImpl());

		// Construct the message to send
		BPELExternalMessage message = new BPELExternalMessageImpl();
		// The service QName, endpoint name and operation name are the only addressing set on this
		// request, and sendSync depends on them to reach the stored foreachSequence process.
		message.setService(new QName("http://org.ow2.petals/",
				"forEachService"));
		message.setEndpoint("forEachEndpoint");
		message.setOperationName("process");
		// Input 0 is the only value sent. The expected response below pairs it with the result 5,
		// so changing this input means recomputing that expected result.
		message
				.setMessage("<org:foreachSequenceRequest xmlns:org=\"http://org.ow2.petals/\" >"
						+ "         <org:input>0</org:input>"
						+ "</org:foreachSequenceRequest>");

		// Sending the message to the BPEL process foreachSequence.bpel to
		// execute the foreach activity
		ExternalMessage message1 = endpoint
				.sendSync(message);

		// The result is returned in the response and it can be tested

		BPELExternalMessage message2 = new BPELExternalMessageImpl();

		// Construct the expected response
		message2
				.setMessage("<tns:foreachSequenceResponse xmlns:tns=\"http://org.ow2.petals/\">"
						+ "  <tns:result xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
						+ "xsi:type=\"int\">5</tns:result></tns:foreachSequenceResponse>");

		// The expected message comes first and the actual response second. The test passes only if
		// the response body is a foreachSequenceResponse in the same namespace whose result is
		// typed int and holds 5.
		Assert.assertTrue(XMLComparator.isEquivalent(message2.toString(),
				message1.toString()));
	}
}
