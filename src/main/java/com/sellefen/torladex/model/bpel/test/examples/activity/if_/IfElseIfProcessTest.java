/*
 * Runs the ifElseIfProcess BPEL definition through a freshly built core engine in a test
 * environment and checks how it ends. The engine is attached to the environment, the definition is
 * stored from a file, and a client endpoint sends one "if" request. The test then waits on the
 * first process instance until its parent execution is ENDED or 3000 ms have elapsed. It asserts
 * the final state and the name of the execution's current target.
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

public class IfElseIfProcessTest {

	@Test
	public void testIfElseIf() throws CoreException, URISyntaxException, BPELException, InterruptedException {
		ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(),
																1, MemoryReceiverImpl.class,
																1, TestSenderImpl.class);
															
		environment.setCore(core);

		ClientEndpoint client = environment.createClientEndpoint("client");
		// Registering the definition comes before the send so that the request has a process to
		// start.
		core.getModel().getRegistry().storeProcessDefinition(
				new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/if_/ifElseIfProcess.bpel"),
				new ProcessContextDefinitionImpl());

		// The request is addressed by service QName, endpoint "ifProcess" and operation "if" in
		// the ifProcess namespace.
		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(new QName("http://www.example.org/ifProcess/", "ifProcess"));
		message.setEndpoint("ifProcess");
		message.setOperationName("if");

		// The body is an ifRequest carrying one input element with the text "?".
		message.setMessage("<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" +
				"         <pet:input>?</pet:input>" +
				"</pet:ifRequest>");

		client.send(message);

		// Reads the first process instance, the one created by the send; no other instance is
		// started in this test.
		com.sellefen.easyviper.core.api.engine.Process ifProcess = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		// The loop polls without sleeping, printing a line on every pass, until the parent
		// execution is ENDED or nMsCurrent minus nMsStart reaches 3000 ms. On a timeout the loop
		// simply exits and the first assertion reports the state.
		long nMsStart =  Calendar.getInstance().getTimeInMillis();
		long nMsCurrent =  Calendar.getInstance().getTimeInMillis();
		while((!ifProcess.getParentExecution().getState().equals(Execution.State.ENDED)) &&
				((nMsCurrent - nMsStart) < 3000)){
			System.out.println("wait the end of process");
			nMsCurrent = Calendar.getInstance().getTimeInMillis();
		}
		
		// Both the ENDED state and the current target "node_supporting_main" must hold for the
		// test to pass.
		Assert.assertEquals(Execution.State.ENDED, ifProcess.getParentExecution().getState());
		Assert.assertEquals(ifProcess.getParentExecution().getCurrentTarget().getName(), "node_supporting_main");

	}

}
