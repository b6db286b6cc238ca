/*
 * Runs the ifElseProcess BPEL definition in a test environment and checks that it completes on the
 * expected node. A core engine is built and attached to the environment, the definition is stored
 * from a file, and one "if" request is sent from a client endpoint. The test then polls the first
 * process instance until its parent execution is ENDED or about 3000 ms pass. It asserts on the
 * final state and the current target's name.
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

public class IfElseProcessTest {

	@Test
	public void testIfElse() throws CoreException, URISyntaxException, BPELException, InterruptedException {
		ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(),
																1, MemoryReceiverImpl.class,
																1, TestSenderImpl.class);
		
		environment.setCore(core);

		ClientEndpoint client = environment.createClientEndpoint("client");
		// The definition is stored first; the message sent afterwards targets the service,
		// endpoint and operation set below.
		core.getModel().getRegistry().storeProcessDefinition(
				new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/if_/ifElseProcess.bpel"),
				new ProcessContextDefinitionImpl());

		// Service QName in the ifProcess namespace, endpoint "ifProcess" and operation "if"
		// identify where the request goes.
		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(new QName("http://www.example.org/ifProcess/", "ifProcess"));
		message.setEndpoint("ifProcess");
		message.setOperationName("if");

		// The request body is an ifRequest with one input element whose text is "?".
		message.setMessage("<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" +
				"         <pet:input>?</pet:input>" +
				"</pet:ifRequest>");

		client.send(message);

		// Takes the first instance in the registry, which is the one the single send started.
		com.sellefen.easyviper.core.api.engine.Process ifProcess = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		// The loop spins without a pause, re-reading the clock each pass, and stops when the
		// parent execution is ENDED or 3000 ms have elapsed. When time runs out first, the loop
		// exits and the ENDED assertion fails.
		long nMsStart =  Calendar.getInstance().getTimeInMillis();
		long nMsCurrent =  Calendar.getInstance().getTimeInMillis();
		while((!ifProcess.getParentExecution().getState().equals(Execution.State.ENDED)) &&
				((nMsCurrent - nMsStart) < 3000)){
			System.out.println("wait the end of process");
			nMsCurrent = Calendar.getInstance().getTimeInMillis();
		}
		
		// The test passes only if the execution has ENDED and its current target is named
		// "node_supporting_main".
		Assert.assertEquals(Execution.State.ENDED, ifProcess.getParentExecution().getState());
		Assert.assertEquals(ifProcess.getParentExecution().getCurrentTarget().getName(), "node_supporting_main");

	}

}
