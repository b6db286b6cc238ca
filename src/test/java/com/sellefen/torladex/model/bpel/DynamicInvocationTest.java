/*
 * Deploys the dpl process beside two mock echo endpoints and checks that the address inside the
 * request, not the process, picks which endpoint is called. The request helper builds the
 * dplOperation payload with the address in an addressing EndpointReference. The echo helper takes
 * each endpoint's first mock operation so its successful invocations can be counted. A third
 * address, which has no endpoint, must make the send fail.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.environment.test.env.api.Operation;
import com.sellefen.easyviper.environment.test.env.api.ProviderEndpoint;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.dynamicInvocation.Echo1Service;
import com.sellefen.torladex.model.bpel.test.examples.activity.invoke.dynamicInvocation.Echo2Service;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The dpl process invokes the echo endpoint that the request's wsa:Address names.
 */
public class DynamicInvocationTest {

	/**
	 * Only the Address text varies; the wrapper and the ServiceRequest text are fixed, so two
	 * requests differ by address alone.
	 */
	public static String request(String address) {
		return "<dpl:dplOperation xmlns:dpl=\"http://j2ee.netbeans.org/wsdl/dpl\" xmlns:add=\"http://www.w3.org/2005/08/addressing\">"
				+ "<dpl:DPLRequest><ServiceRequest>Hello World!!!</ServiceRequest><dpl:EPR><add:EndpointReference><add:Address>"
				+ address + "</add:Address></add:EndpointReference></dpl:EPR></dpl:DPLRequest></dpl:dplOperation>";
	}

	/**
	 * Needs at least one operation on the mock service; an empty list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private static Operation echo(ProviderEndpoint endpoint) {
		return endpoint.getMockService().getOperations().get(0);
	}

	@Test
	public void theRequestsAddressDecidesTheEndpoint() throws Exception {
		final Deployment deployment = new Deployment("invoke/dynamicInvocation/dpl.bpel");
		Operation echo1 = echo(deployment.environment.createProviderEndpoint("echo1Port", Echo1Service.class));
		Operation echo2 = echo(deployment.environment.createProviderEndpoint("echo2Port", Echo2Service.class));
		final QName service = new QName("http://j2ee.netbeans.org/wsdl/dpl", "dplService");

		String reply = deployment.client.sendSync(Deployment.message(service, "dplPort", "dplOperation", request("echo2Port"))).toString();
		Assert.assertTrue(reply, reply.contains(">Bonjour tout le monde !!!</part1>"));
		// Both counts are checked, echo2 once and echo1 never, so the test proves which endpoint
		// was chosen and not only that a reply came back.
		Assert.assertEquals(1, echo2.getSuccessfulInvocation());
		Assert.assertEquals(0, echo1.getSuccessfulInvocation());

		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				deployment.client.sendSync(Deployment.message(service, "dplPort", "dplOperation", request("echo3Port")));
			}
		});
		// No endpoint was created for echo3Port, so the send fails and the message names that
		// missing port.
		Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("No provider endpoint {http://petals.ow2.org/firemen/}Firemen/echo3Port"));
	}
}
