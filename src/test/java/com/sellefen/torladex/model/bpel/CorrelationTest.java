package com.sellefen.torladex.model.bpel;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation.SalesCallBackService;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation.StockService;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The sales process waits on onResultStock for the refId of its order only.
 */
public class CorrelationTest {

	private static final QName SALES = new QName("http://petals.ow2.org/sales", "salesAsync");

	private static String stockResponse(String refId) {
		return "<sal:stockResponse xmlns:sal=\"http://petals.ow2.org/sales\"><sal:refId>" + refId
				+ "</sal:refId><sal:result>true</sal:result></sal:stockResponse>";
	}

	private static void waitFor(Execution execution, Execution.State state) throws InterruptedException {
		for (int i = 0; i < 100 && execution.getState() != state; i++) {
			Thread.sleep(20);
		}
		Assert.assertEquals(state, execution.getState());
	}

	@Test
	public void aStockResultForAnotherOrderIsRefusedAndTheInstanceKeepsWaiting() throws Exception {
		final Deployment deployment = new Deployment("invoke/correlation/sales.bpel");
		deployment.environment.createProviderEndpoint("stockPort", StockService.class);
		Operation callback = deployment.environment.createProviderEndpoint("salesPortClient", SalesCallBackService.class)
				.getMockService().getOperations().get(0);
		deployment.client.send(Deployment.message(SALES, "salesPort", "initiate", "<sal:salesRequest xmlns:sal=\"http://petals.ow2.org/sales\">"
				+ "<sal:article><sal:refId>4</sal:refId><sal:name>shirt</sal:name><sal:quantity>3</sal:quantity></sal:article></sal:salesRequest>"));
		Execution execution = deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0).getParentExecution();
		waitFor(execution, Execution.State.SUSPENDED);

		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				deployment.client.send(Deployment.message(SALES, "salesPort", "onResultStock", stockResponse("5")));
			}
		});
		Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("No process takes operation onResultStock"));
		Thread.sleep(100);
		Assert.assertEquals(Execution.State.SUSPENDED, execution.getState());
		Assert.assertEquals(0, callback.getSuccessfulInvocation());

		deployment.client.send(Deployment.message(SALES, "salesPort", "onResultStock", stockResponse("4")));
		waitFor(execution, Execution.State.ENDED);
		Assert.assertEquals(1, callback.getSuccessfulInvocation());
	}
}
