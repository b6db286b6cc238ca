/*
 * Runs the ifElseIfElseProcess BPEL definition end to end in a test environment and checks that it
 * finishes on the expected node. The test builds a core engine and attaches it to a fresh
 * environment. It registers the definition from a file, then sends one request through a client
 * endpoint. It then polls the first process instance until its parent execution reports ENDED or
 * about 3000 ms pass, and asserts on the final state and current target.
 */
package com.sellefen.torladex.model.bpel.test.examples.activity.if_;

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
import com.sellefen.easyviper.tools.MemoryReceiverImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;

public class IfElseIfElseProcessTest {

	@Test
	public void testIfElseIfElse() throws CoreException, URISyntaxException, BPELException, InterruptedException {
		ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(),
																1, MemoryReceiverImpl.class,
																1, TestSenderImpl.class);
																
		environment.setCore(core);

		ClientEndpoint client = environment.createClientEndpoint("client");
		// The definition is stored before any message is sent, so a process for the request below
		// is already registered when the client sends it.
		core.getModel().getRegistry().storeProcessDefinition(
				new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/if_/ifElseIfElseProcess.bpel"),
				new ProcessContextDefinitionImpl());

		// The service QName, endpoint name and operation name together address the request to the
		// ifProcess service's "if" operation.
		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(new QName("http://www.example.org/ifProcess/", "ifProcess"));
		message.setEndpoint("ifProcess");
		message.setOperationName("if");

		// The payload is an ifRequest whose single input element holds the literal text "?".
		message.setMessage("<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" +
				"         <pet:input>?</pet:input>" +
				"</pet:ifRequest>");

		client.send(message);

		// Takes the first instance in the registry, which here is the one started by the single
		// send above.
		com.sellefen.easyviper.core.api.engine.Process ifProcess = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		// The loop re-reads the state on each pass and stops once the parent execution is ENDED or
		// 3000 ms have passed since nMsStart; it does not sleep between passes. If the process
		// never ends, the loop exits near 3000 ms and the first assertion fails.
		long nMsStart =  Calendar.getInstance().getTimeInMillis();
		long nMsCurrent =  Calendar.getInstance().getTimeInMillis();
		while((!ifProcess.getParentExecution().getState().equals(Execution.State.ENDED)) &&
				((nMsCurrent - nMsStart) < 3000)){
			System.out.println("wait the end of process");
			nMsCurrent = Calendar.getInstance().getTimeInMillis();
		}
		
		// Checks the ENDED state and then the target name "node_supporting_main", so a process
		// that ends on another node also fails.
		Assert.assertEquals(Execution.State.ENDED, ifProcess.getParentExecution().getState());
		Assert.assertEquals(ifProcess.getParentExecution().getCurrentTarget().getName(), "node_supporting_main");

	}

}
