/*
 * Runs the recovery process and an error process so that each ends in a CoreException thrown to
 * the synchronous client. The fail helper deploys recoveryBpel with a FaultWS mock endpoint, sends
 * an input and captures the exception. It then checks that exactly one instance exists and waits
 * for that instance to end before handing back the mock operations, so invocation counts are read
 * only after the instance is done. The tests then match the error text and those counts.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.torladex.model.bpel.test.examples.activity.handler.faultHandler.FaultWSService;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * A fault that no handler of the recovery process catches, or a refused invoke, ends the
 * instance, and the client waiting for the reply gets the error.
 */
public class FaultHandlerTest {

	/**
	 * Sends input to the recovery process; returns the error the client gets, the instance and
	 * FaultWS's operations.
	 */
	private static Object[] fail(String input) throws Exception {
		final Deployment deployment = new Deployment("handler/faultHandler/recoveryBpel.bpel");
		ProviderEndpoint faultWS = deployment.environment.createProviderEndpoint("FaultWsEndpoint", FaultWSService.class);
		final String request = "<rec:recoveryBpelRequest xmlns:rec=\"http://petals.ow2.org/recovery\"><rec:input>" + input
				+ "</rec:input></rec:recoveryBpelRequest>";
		// The send must throw; assertThrows returns the exception and fails the test if none
		// comes.
		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				deployment.client.sendSync(Deployment.message(new QName("http://petals.ow2.org/recovery", "recoveryBpel"),
						"recoveryEndpoint", "process", request));
			}
		});
		List<Process> instances = deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances();
		Assert.assertEquals(1, instances.size());
		Deployment.waitFor(instances.get(0).getParentExecution(), Execution.State.ENDED);
		// Index 0 holds the exception and index 1 the list of FaultWS operations; callers cast
		// each one back.
		return new Object[] { e, faultWS.getMockService().getOperations() };
	}

	@Test
	public void anUncaughtFaultEndsTheInstanceAndTheClientGetsIt() throws Exception {
		Object[] result = fail("1");
		Assert.assertTrue(((CoreException) result[0]).getMessage(),
				((CoreException) result[0]).getMessage().contains("{http://petals.ow2.org/FaultWS/}myOtherFault"));
		List<?> operations = (List<?>) result[1];
		// With input 1, operation 1 succeeds once and operation 2 never, and the fault named in
		// the error is myOtherFault.
		Assert.assertEquals(1, ((Operation) operations.get(1)).getSuccessfulInvocation());
		Assert.assertEquals(0, ((Operation) operations.get(2)).getSuccessfulInvocation());
	}

	@Test
	public void aReplyThatFaultsAnswersItsClientWithTheFault() throws Exception {
		// Uses its own deployment with no mock endpoint; the relative path climbs three
		// directories from the base that Deployment resolves names against.
		final Deployment deployment = new Deployment("../../../errors/uninitializedReply.bpel");
		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				deployment.client.sendSync(Deployment.message(new QName("http://www.example.org/ifProcess/", "ifProcess"), "ifProcess", "if",
						"<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\"/>"));
			}
		});
		Assert.assertTrue(e.getMessage(), e.getMessage().endsWith("uncaught fault uninitializedVariable: response"));
	}

	@Test
	public void aRequestTheProviderHasNoExchangeForIsRefused() throws Exception {
		Object[] result = fail("2");
		Assert.assertTrue(((CoreException) result[0]).getMessage(),
				((CoreException) result[0]).getMessage().startsWith("No exchange of getBusinessMessage"));
		List<?> operations = (List<?>) result[1];
		// With input 2 the send is refused before operation 1 succeeds even once.
		Assert.assertEquals(0, ((Operation) operations.get(1)).getSuccessfulInvocation());
	}
}
