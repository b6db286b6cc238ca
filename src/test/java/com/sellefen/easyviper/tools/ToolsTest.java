/*
 * Runs the tools classes inside real engines, the way the engine uses them. The memory receiver
 * must keep every incoming message with its date, in order, even one it then rejects. The sysout
 * sender must print each message an invoke sends and gets back, under fixed markers.
 * InstanceOfUtil must follow both interfaces and superclasses when checking a type.
 */
package com.sellefen.easyviper.tools;

import com.sellefen.easycommons.xml.XMLComparator;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.service.extended.behaviour.api.AbstractExtendedBehaviourImpl;
import com.sellefen.easyviper.core.service.extended.behaviour.api.ExtendedBehaviour;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.extended.service.behaviour.impl.ExtendedBehaviourServiceTest;
import com.sellefen.torladex.model.bpel.Deployment;
import com.sellefen.torladex.model.bpel.DynamicInvocationTest;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;
import com.sellefen.torladex.model.bpel.impl.BPELFactoryImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Assert;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The receiver, sender and helper of the tools package, used as the engine uses them.
 */
public class ToolsTest {

	/**
	 * Namespace of xsi:type in the XML that the sysout test expects.
	 */
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	/**
	 * Places input unescaped inside the pet:input element, so it must be text that is valid inside
	 * XML, as "if" and "?" are.
	 */
	private static BPELExternalMessage ifRequest(String input) {
		return Deployment.message(new QName("http://www.example.org/ifProcess/", "ifProcess"), "ifProcess", "if",
				"<pet:ifRequest xmlns:pet=\"http://www.example.org/ifProcess/\"><pet:input>" + input + "</pet:input></pet:ifRequest>");
	}

	@Test
	public void theMemoryReceiverKeepsEveryMessageInOrder() throws Exception {
		Deployment deployment = new Deployment("if_/ifProcess.bpel");
		BPELExternalMessage first = ifRequest("if");
		BPELExternalMessage second = ifRequest("?");
		deployment.client.sendSync(first);
		deployment.client.sendSync(second);
		List<DatedExternalMessage> messages = ((MemoryReceiver) deployment.core.getReceiver()).getMessages();
		Assert.assertEquals(2, messages.size());
		Assert.assertEquals(first.getContent(), messages.get(0).getContent());
		Assert.assertEquals(second.getContent(), messages.get(1).getContent());
		// Only the shape is checked at first, because the stored date is the time of arrival.
		Assert.assertTrue(messages.get(0).formatDate2String(), messages.get(0).formatDate2String().matches("\\d\\d/\\d\\d/\\d{4} \\d\\dh\\d\\d:\\d\\d"));
		// GregorianCalendar months start at zero, so 2 prints as 03. The expected text puts day,
		// month and year first, then a 24-hour time with "h" after the hour.
		messages.get(0).setDate(new GregorianCalendar(2026, 2, 5, 9, 7, 4).getTime());
		Assert.assertEquals("05/03/2026 09h07:04", messages.get(0).formatDate2String());
	}

	@Test
	public void aMessageWithoutConverterIsKeptAndRefused() throws Exception {
		// No converter is given, so the receiver cannot turn the message into an internal one.
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(null, 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
		final MemoryReceiver receiver = (MemoryReceiver) core.getReceiver();
		final BPELExternalMessage message = ifRequest("if");
		// Although accept throws a "Configuration error", the message must already be stored, so
		// the receiver records it before converting.
		CoreException e = Assert.assertThrows(CoreException.class, new ThrowingRunnable() {
			public void run() throws Throwable {
				receiver.accept(message, null);
			}
		});
		Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("Configuration error"));
		Assert.assertEquals(1, receiver.getMessages().size());
		Assert.assertEquals(message.getContent(), receiver.getMessages().get(0).getContent());
	}

	@Test
	public void theSysoutSenderPrintsWhatAnInvokeSendsAndGetsBack() throws Exception {
		// System.out is swapped to capture what the sender prints, and restored in finally even if
		// deployment or waiting fails.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Deployment deployment = new Deployment("invoke/dynamicInvocation/dpl.bpel", SysoutSenderImpl.class);
			deployment.client.send(Deployment.message(new QName("http://j2ee.netbeans.org/wsdl/dpl", "dplService"), "dplPort", "dplOperation",
					DynamicInvocationTest.request("echo2Port")));
			// The first registered instance is the one this message started; waiting for ENDED
			// makes sure all three messages have been printed.
			Deployment.waitFor(deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0).getParentExecution(),
					Execution.State.ENDED);
		} finally {
			System.setOut(out);
		}
		// the invoke's request, the copy it gets back, then the process's reply built from that copy
		String text = printed.toString("UTF-8");
		// Splitting on the two markers gives four pieces for three messages. Index 0 holds what
		// came before the first marker, so the invoke's request is prints[1] and the reply is
		// prints[3].
		String[] prints = text.split("MESSAGE SENT BY CORE: \n|MESSAGE RECEIVED BY CORE: \n");
		Assert.assertEquals(text, 4, prints.length);
		// A received message is headed by operation@{namespace}service/endpoint, then a colon.
		Assert.assertTrue(text, text.contains("MESSAGE RECEIVED BY CORE: \nechoOperation@{http://petals.ow2.org/firemen/}Firemen/echo2Port: "));
		// Compared as XML, not as text, so printed formatting need not match exactly.
		Assert.assertTrue(text, XMLComparator.isEquivalent("<e:echoOperation xmlns:e=\"http://j2ee.netbeans.org/wsdl/echo\" xmlns:xsi=\""
				+ XSI + "\"><part1 xsi:type=\"xsd:string\">Hello World!!!</part1></e:echoOperation>", prints[1]));
		Assert.assertTrue(text, XMLComparator.isEquivalent("<d:dplOperationResponse xmlns:d=\"http://j2ee.netbeans.org/wsdl/dpl\" xmlns:xsi=\""
				+ XSI + "\"><part1 xsi:type=\"xsd:string\">Hello World!!!</part1></d:dplOperationResponse>", prints[3]));
	}

	@Test
	public void instanceOfUtilFollowsInterfacesAndSuperclasses() {
		// IndirectBehaviour reaches ExtendedBehaviour through an interface, InheritedBehaviour
		// through its superclass, and Unrelated not at all.
		Assert.assertTrue(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.IndirectBehaviour.class, ExtendedBehaviour.class));
		Assert.assertTrue(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.InheritedBehaviour.class, ExtendedBehaviour.class));
		Assert.assertTrue(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.InheritedBehaviour.class, AbstractExtendedBehaviourImpl.class));
		Assert.assertFalse(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.Unrelated.class, ExtendedBehaviour.class));
	}
}
