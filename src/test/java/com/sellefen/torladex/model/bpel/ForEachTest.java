/*
 * Deploys the forEach sequence process, sends input 7 and checks that the reply holds 12, the
 * input plus five.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easycommons.xml.XMLComparator;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;

/**
 * The forEach process adds 1 five times to its input.
 */
public class ForEachTest {

	@Test
	public void theReplyIsTheInputPlusFive() throws Exception {
		Deployment deployment = new Deployment("foreach/foreachSequence.bpel");
		String reply = deployment.client.sendSync(Deployment.message(new QName("http://org.ow2.petals/", "forEachService"),
				"forEachEndpoint", "process",
				"<org:foreachSequenceRequest xmlns:org=\"http://org.ow2.petals/\"><org:input>7</org:input></org:foreachSequenceRequest>"))
				.toString();
		// The reply is compared with XMLComparator.isEquivalent rather than as exact text; the
		// expected result carries an xsi:type of int.
		Assert.assertTrue(reply, XMLComparator.isEquivalent("<tns:foreachSequenceResponse xmlns:tns=\"http://org.ow2.petals/\">"
				+ "<tns:result xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"int\">12</tns:result>"
				+ "</tns:foreachSequenceResponse>", reply));
	}
}
