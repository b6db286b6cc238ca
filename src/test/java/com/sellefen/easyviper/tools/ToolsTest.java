package com.sellefen.easyviper.tools;

import com.sellefen.easycommons.xml.XMLComparator;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.service.extended.behaviour.api.ExtendedBehaviour;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.extended.service.behaviour.impl.ExtendedBehaviourServiceTest;
import com.sellefen.torladex.model.bpel.Deployment;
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
		Assert.assertTrue(messages.get(0).formatDate2String(), messages.get(0).formatDate2String().matches("\\d\\d/\\d\\d/\\d{4} \\d\\dh\\d\\d:\\d\\d"));
		messages.get(0).setDate(new GregorianCalendar(2026, 2, 5, 9, 7, 4).getTime());
		Assert.assertEquals("05/03/2026 09h07:04", messages.get(0).formatDate2String());
	}

	@Test
	public void aMessageWithoutConverterIsKeptAndRefused() throws Exception {
		Core core = BPELFactoryImpl.getInstance().newBPELEngine(null, 1, MemoryReceiverImpl.class, 1, TestSenderImpl.class);
		final MemoryReceiver receiver = (MemoryReceiver) core.getReceiver();
		final BPELExternalMessage message = ifRequest("if");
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
	public void theSysoutSenderPrintsTheReply() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Deployment deployment = new Deployment("if_/ifProcess.bpel", SysoutSenderImpl.class);
			deployment.client.send(ifRequest("if"));
			Execution execution = deployment.core.getEngine().getProcessInstanceRegistry().getProcessInstances().get(0).getParentExecution();
			for (int i = 0; i < 100 && execution.getState() != Execution.State.ENDED; i++) {
				Thread.sleep(20);
			}
		} finally {
			System.setOut(out);
		}
		String text = printed.toString("UTF-8");
		Assert.assertTrue(text, text.startsWith("MESSAGE SENT BY CORE: \n"));
		Assert.assertTrue(text, XMLComparator.isEquivalent("<r:ifResponse xmlns:r=\"http://www.example.org/ifProcess/\"><r:result>if</r:result></r:ifResponse>",
				text.substring("MESSAGE SENT BY CORE: \n".length())));
	}

	@Test
	public void instanceOfUtilFollowsInterfaces() {
		Assert.assertTrue(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.IndirectBehaviour.class, ExtendedBehaviour.class));
		Assert.assertFalse(InstanceOfUtil.isClassExtendOfClass2found(ExtendedBehaviourServiceTest.Unrelated.class, ExtendedBehaviour.class));
	}
}
