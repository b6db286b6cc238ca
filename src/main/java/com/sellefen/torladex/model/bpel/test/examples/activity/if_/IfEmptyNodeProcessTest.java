/*
 * Holds two tests that each run one BPEL definition end to end: ifElseEmptyNodeProcess and
 * ifElseExistsNodeProcess. Each test builds its own core engine and environment, stores its
 * definition from a file, and sends the same ifRequest. That request carries an if element with an
 * unqualified in child set to "tutu". Each then waits on the first process instance, sleeping 500
 * ms between checks, until the parent execution is ENDED or a limit is hit. It then asserts the
 * ENDED state and the current target name "node_supporting_main". The two tests differ only in the
 * definition file and in the extra retry limit on the first wait loop.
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

public class IfEmptyNodeProcessTest {

	@Test
	public void testIfElseEmpty() throws CoreException, URISyntaxException, BPELException, InterruptedException {
		ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(),
																1, MemoryReceiverImpl.class,
																1, TestSenderImpl.class);
																
		environment.setCore(core);

		ClientEndpoint client = environment.createClientEndpoint("client");
		// The definition file here is ifElseEmptyNodeProcess; it is registered before the request
		// is sent.
		core.getModel().getRegistry().storeProcessDefinition(
				new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/if_/ifElseEmptyNodeProcess.bpel"),
				new ProcessContextDefinitionImpl());

		// The request is addressed to service ifProcess in the ifProcess namespace, endpoint
		// "ifProcess", operation "if".
		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(new QName("http://www.example.org/ifProcess/", "ifProcess"));
		message.setEndpoint("ifProcess");
		message.setOperationName("if");

		// Unlike the other if tests, the body wraps an in element holding "tutu" inside a pet:if
		// element rather than sending a "?" input.
		message.setMessage("<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" +
							"			<pet:if>" +
							"			  	<in>tutu</in> " +
							"			</pet:if>"+
				"</pet:ifRequest>");

		client.send(message);

		// Reads the first process instance, the one started by the send above.
		com.sellefen.easyviper.core.api.engine.Process ifProcess = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		long nMsStart =  Calendar.getInstance().getTimeInMillis();
		long nMsCurrent =  Calendar.getInstance().getTimeInMillis();
		// The loop stops on whichever comes first: ENDED, 3000 ms elapsed, or ten passes. With a
		// 500 ms sleep per pass, the 3000 ms limit is normally reached after about six passes,
		// before the ten retries run out.
		int retryCount = 10;
		while((!ifProcess.getParentExecution().getState().equals(Execution.State.ENDED)) &&
				((nMsCurrent - nMsStart) < 3000) && (retryCount > 0)){
			System.out.println("wait the end of process");
			Thread.sleep(500);
			nMsCurrent = Calendar.getInstance().getTimeInMillis();
			retryCount--;
		}
		
		// After the loop the state is asserted directly, so a timeout surfaces as a failed ENDED
		// check.
		Assert.assertEquals(Execution.State.ENDED, ifProcess.getParentExecution().getState());
		Assert.assertEquals(ifProcess.getParentExecution().getCurrentTarget().getName(), "node_supporting_main");

	}
	
	@Test
	public void testIfElseExists() throws CoreException, URISyntaxException, BPELException, InterruptedException {
		ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("TestEnvironnement", false);
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(),
																1, MemoryReceiverImpl.class,
																1, TestSenderImpl.class);
																
		environment.setCore(core);

		ClientEndpoint client = environment.createClientEndpoint("client");
		// Same flow as the test above, but against ifElseExistsNodeProcess.
		core.getModel().getRegistry().storeProcessDefinition(
				new URI("./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/if_/ifElseExistsNodeProcess.bpel"),
				new ProcessContextDefinitionImpl());

		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(new QName("http://www.example.org/ifProcess/", "ifProcess"));
		message.setEndpoint("ifProcess");
		message.setOperationName("if");

		// The payload matches the one in testIfElseEmpty, so any difference in outcome comes from
		// the definition file.
		message.setMessage("<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" +
						"			<pet:if>" +
						"			  	<in>tutu</in> " +
						"			</pet:if>"+
				"</pet:ifRequest>");

		client.send(message);

		// Waits on the first instance, sleeping 500 ms per pass until it ends or 3000 ms pass;
		// there is no retry counter, so at most about six sleeps run.
		com.sellefen.easyviper.core.api.engine.Process ifProcess = core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0);
		long nMsStart =  Calendar.getInstance().getTimeInMillis();
		long nMsCurrent =  Calendar.getInstance().getTimeInMillis();
		while((!ifProcess.getParentExecution().getState().equals(Execution.State.ENDED)) &&
				((nMsCurrent - nMsStart) < 3000)){
			System.out.println("wait the end of process");
			Thread.sleep(500);
			nMsCurrent = Calendar.getInstance().getTimeInMillis();
		}
		
		// Requires the execution to have ended on the node named "node_supporting_main".
		Assert.assertEquals(Execution.State.ENDED, ifProcess.getParentExecution().getState());
		Assert.assertEquals(ifProcess.getParentExecution().getCurrentTarget().getName(), "node_supporting_main");

	}

}
