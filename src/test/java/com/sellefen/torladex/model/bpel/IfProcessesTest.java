/*
 * Deploys the if processes and drives them through one helper. The helper wraps a payload in an
 * ifRequest and sends it to the ifProcess service, endpoint and operation if. The branch and node
 * tests check that the reply names the branch each input should take. The refusal tests send to
 * wrong targets or store broken process files, then check that no instance or extra definition was
 * left behind.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easycommons.xml.XMLComparator;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;

import java.net.URI;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;

/**
 * The if processes reply with the branch they took; messages and deployments they cannot take
 * are refused.
 */
public class IfProcessesTest {

	private static final QName SERVICE = new QName("http://www.example.org/ifProcess/", "ifProcess");

	private static String reply(Deployment deployment, String payload) throws Exception {
		return deployment.client.sendSync(Deployment.message(SERVICE, "ifProcess", "if",
				"<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\">" + payload + "</pet:ifRequest>")).toString();
	}

	/**
	 * Each call builds a new Deployment, so every input runs against a fresh process; the
	 * assertion message names the process, the input and the actual reply.
	 */
	private static void assertBranch(String process, String input, String branch) throws Exception {
		String reply = reply(new Deployment("if_/" + process + ".bpel"), "<pet:input>" + input + "</pet:input>");
		Assert.assertTrue(process + " on " + input + ": " + reply, XMLComparator.isEquivalent(
				"<r:ifResponse xmlns:r=\"http://www.example.org/ifProcess/\"><r:result>" + branch + "</r:result></r:ifResponse>", reply));
	}

	@Test
	public void eachIfProcessRepliesWithTheBranchItTook() throws Exception {
		// The input ? matches no condition, so it shows the fallback: none where a process has no
		// else, and else where it has one.
		assertBranch("ifProcess", "if", "if");
		assertBranch("ifProcess", "?", "none");
		assertBranch("ifElseProcess", "if", "if");
		assertBranch("ifElseProcess", "?", "else");
		assertBranch("ifElseIfProcess", "elseif", "elseif");
		assertBranch("ifElseIfProcess", "?", "none");
		assertBranch("ifElseIfElseProcess", "if", "if");
		assertBranch("ifElseIfElseProcess", "elseif", "elseif");
		assertBranch("ifElseIfElseProcess", "?", "else");
	}

	@Test
	public void nodeTestsTellTheNamespaceOfTheNode() throws Exception {
		// The two payloads differ only in whether in is in the pet namespace, so the node tests
		// must tell them apart by namespace.
		String unqualified = "<pet:if><in>tutu</in></pet:if>";
		String qualified = "<pet:if><pet:in>tutu</pet:in></pet:if>";
		Assert.assertTrue(reply(new Deployment("if_/ifElseEmptyNodeProcess.bpel"), unqualified).contains(">empty<"));
		Assert.assertTrue(reply(new Deployment("if_/ifElseEmptyNodeProcess.bpel"), qualified).contains(">not empty<"));
		Assert.assertTrue(reply(new Deployment("if_/ifElseExistsNodeProcess.bpel"), unqualified).contains(">exists<"));
		Assert.assertTrue(reply(new Deployment("if_/ifElseExistsNodeProcess.bpel"), qualified).contains(">not exists<"));
	}

	@Test
	public void aMessageThatNoProcessTakesIsRefused() throws Exception {
		final Deployment deployment = new Deployment("if_/ifProcess.bpel");
		// Each target changes one of service, endpoint or operation from the valid ifProcess,
		// ifProcess, if triple.
		for (final String[] target : new String[][] { { "otherService", "ifProcess", "if" }, { "ifProcess", "ifProcess", "else" },
				{ "ifProcess", "otherEndpoint", "if" } }) {
			CoreException e = Assert.assertThrows(CoreException.class, new org.junit.function.ThrowingRunnable() {
				public void run() throws Throwable {
					deployment.client.sendSync(Deployment.message(new QName(SERVICE.getNamespaceURI(), target[0]), target[1], target[2],
							"<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\"/>"));
				}
			});
			// The message starts with the requested operation even when the service or endpoint is
			// the wrong part.
			Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("No process takes operation " + target[2]));
		}
		Assert.assertTrue(deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances().isEmpty());
	}

	@Test
	public void aDeploymentNamesWhatIsMissing() throws Exception {
		final Deployment deployment = new Deployment("if_/ifProcess.bpel");
		String errors = "./src/test/resources/com/sellefen/torladex/model/bpel/errors/";
		String[][] cases = { { Deployment.EXAMPLES + "if_/missing.bpel", "No process file" },
				{ errors + "undeclaredVariable.bpel", "Undeclared variable answer" },
				{ errors + "noPort.bpel", "No WSDL port of port type {http://www.example.org/ifProcess/}ifProcessPortType for partner link client" },
				{ errors + "while.bpel", "Unsupported activity while" },
				{ errors + "parallelForEach.bpel", "Unsupported forEach each" },
				{ errors + "completionCondition.bpel", "Unsupported forEach each" } };
		for (final String[] c : cases) {
			// c[0] is also the assertThrows message, so if a case stores without error, the
			// failure names its file.
			CoreException e = Assert.assertThrows(c[0], CoreException.class, new org.junit.function.ThrowingRunnable() {
				public void run() throws Throwable {
					deployment.core.getModel().getRegistry().storeProcessDefinition(new URI(c[0]), new ProcessContextDefinitionImpl());
				}
			});
			Assert.assertTrue(e.getMessage(), e.getMessage().startsWith(c[1]));
		}
		// The count must still be one after six failed stores, so a failed store must leave no
		// definition registered.
		Assert.assertEquals(1, deployment.core.getModel().getRegistry().getProcessDefinitions().size());
	}
}
