/*
 * Starts two sales orders with different refIds that wait at the same time on onResultStock. A
 * stock result whose refId matches no order is refused with a CoreException. A matching result
 * wakes only its own instance, which then calls back and ends, while the other order stays
 * suspended.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation.SalesCallBackService;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.correlation.StockService;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Each instance of the sales process waits on onResultStock for the refId of its own order.
 */
public class CorrelationTest {

	private static final QName SALES = new QName("http://petals.ow2.org/sales", "salesAsync");
	/**
	 * Declares the tns and xsi prefixes that every payload in this test uses.
	 */
	private static final String NS = " xmlns:tns=\"http://petals.ow2.org/sales\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

	private static String stockResponse(String refId) {
		return "<tns:stockResponse" + NS + "><tns:refId>" + refId + "</tns:refId><tns:result>true</tns:result></tns:stockResponse>";
	}

	/**
	 * Sends initiate, takes the newest registered instance and waits until it is SUSPENDED on its
	 * receive, so the next message cannot arrive before it is ready.
	 */
	private static Execution order(Deployment deployment, String refId) throws Exception {
		deployment.client.send(Deployment.message(SALES, "salesPort", "initiate", "<tns:salesRequest" + NS + "><tns:article><tns:refId>"
				+ refId + "</tns:refId><tns:name>shirt</tns:name><tns:quantity>3</tns:quantity></tns:article></tns:salesRequest>"));
		List<Process> instances = deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances();
		Execution execution = instances.get(instances.size() - 1).getParentExecution();
		Deployment.waitFor(execution, Execution.State.SUSPENDED);
		return execution;
	}

	@Test
	public void eachOrderTakesOnlyItsOwnStockResultWhileTheOtherWaits() throws Exception {
		// one to three threads: the second order runs while the first waits on its stock result
		final Deployment deployment = new Deployment("invoke/correlation/sales.bpel", TestSenderImpl.class, 3);
		Operation stock = deployment.environment.createProviderEndpoint("stockPort", StockService.class)
				.getMockService().getOperations().get(0);
		Operation callback = deployment.environment.createProviderEndpoint("salesPortClient", SalesCallBackService.class)
				.getMockService().getOperations().get(0);
		// Each mock operation is given one prepared message for refId 6 with quantity 3.
		stock.addMessageExchangeInstances(Deployment.message(null, null, null, "<tns:stockRequest" + NS + "><tns:article xsi:type=\"tns:StockItem\">"
				+ "<tns:refId xsi:type=\"xsd:int\">6</tns:refId><tns:quantity xsi:type=\"xsd:int\">3</tns:quantity></tns:article></tns:stockRequest>"), null, null);
		callback.addMessageExchangeInstances(Deployment.message(null, null, null, "<tns:salesResponse" + NS + "><tns:result xsi:type=\"xsd:string\">"
				+ "OK: The command is registered</tns:result><tns:article xsi:type=\"tns:SalesItem\"><tns:refId xsi:type=\"xsd:int\">6</tns:refId>"
				+ "<tns:name xsi:type=\"xsd:string\">shirt</tns:name><tns:quantity xsi:type=\"xsd:int\">3</tns:quantity></tns:article></tns:salesResponse>"),
				null, null);
		Execution first = order(deployment, "4");
		Execution second = order(deployment, "6");

		// RefId 5 matches neither waiting order, so no instance takes the message and send throws.
		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				deployment.client.send(Deployment.message(SALES, "salesPort", "onResultStock", stockResponse("5")));
			}
		});
		Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("No process takes operation onResultStock"));

		// The later order, refId 6, is matched first: it ends after one callback, while the first
		// order remains suspended.
		deployment.client.send(Deployment.message(SALES, "salesPort", "onResultStock", stockResponse("6")));
		Deployment.waitFor(second, Execution.State.ENDED);
		Assert.assertEquals(1, callback.getSuccessfulInvocation());
		Assert.assertEquals(Execution.State.SUSPENDED, first.getState());

		// After refId 4, both orders have called stock and the callback once each, so both counts
		// reach 2.
		deployment.client.send(Deployment.message(SALES, "salesPort", "onResultStock", stockResponse("4")));
		Deployment.waitFor(first, Execution.State.ENDED);
		Assert.assertEquals(2, callback.getSuccessfulInvocation());
		Assert.assertEquals(2, stock.getSuccessfulInvocation());
	}
}
