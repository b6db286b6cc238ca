/*
 * Test fixture that builds an engine with the default message converter, a memory receiver, a
 * chosen sender and a thread limit, joins it to a new test environment and opens a client endpoint
 * named "client". It then deploys one example process, whose path is relative to EXAMPLES. Static
 * helpers build external messages and poll an execution until it reaches a state.
 */
package com.sellefen.torladex.model.bpel;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.environment.test.env.ExecutionEnvironmentTestFactory;
import com.sellefen.easyviper.environment.test.env.TestSenderImpl;
import com.sellefen.easyviper.environment.test.env.api.ClientEndpoint;
import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.core.impl.model.registry.ProcessContextDefinitionImpl;
import com.sellefen.easyviper.tools.MemoryReceiverImpl;
import com.sellefen.torladex.model.bpel.api.message.BPELExternalMessage;
import com.sellefen.torladex.model.bpel.impl.BPELFactoryImpl;
import com.sellefen.torladex.model.bpel.impl.message.BPELExternalMessageImpl;
import com.sellefen.torladex.model.bpel.impl.message.DefaultBPELMessageConverter;

import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import org.junit.Assert;

/**
 * An engine joined to a test environment, as the examples build it, with one process deployed.
 */
public class Deployment {

	/**
	 * Relative to the working directory, since the registry compiles the file at the URI's path.
	 */
	public static final String EXAMPLES = "./src/test/resources/com/sellefen/torladex/model/bpel/test/examples/activity/";

	/**
	 * Created before the constructor body runs, so setCore can attach the engine once it is built.
	 */
	public final ExecutionEnvironmentTest environment = ExecutionEnvironmentTestFactory.newInstance().newEnvironment("test", false);
	public final Core core;
	public final ClientEndpoint client;

	/**
	 * Defaults to TestSenderImpl and, through the next constructor, to one thread.
	 */
	public Deployment(String process) throws CoreException, URISyntaxException {
		this(process, TestSenderImpl.class);
	}

	public Deployment(String process, Class<? extends Sender> sender) throws CoreException, URISyntaxException {
		this(process, sender, 1);
	}

	public Deployment(String process, Class<? extends Sender> sender, int maximumThreadNumber) throws CoreException, URISyntaxException {
		core = BPELFactoryImpl.getInstance().newBPELEngine(DefaultBPELMessageConverter.get(), 1, MemoryReceiverImpl.class,
				maximumThreadNumber, sender);
		environment.setCore(core);
		client = environment.createClientEndpoint("client");
		// Compiling happens here, so a bad path or process file makes the constructor throw.
		core.getModel().getRegistry().storeProcessDefinition(new URI(EXAMPLES + process), new ProcessContextDefinitionImpl());
	}

	/**
	 * Waits up to 2 s for the execution to reach state, and asserts that it did.
	 */
	public static void waitFor(Execution execution, Execution.State state) throws InterruptedException {
		// At most 100 polls 20 ms apart, about 2 s, stopping as soon as the state matches. The
		// assert then reports the actual state if it never did.
		for (int i = 0; i < 100 && execution.getState() != state; i++) {
			Thread.sleep(20);
		}
		Assert.assertEquals(state, execution.getState());
	}

	/**
	 * Any field may be null, as the prepared mock messages in CorrelationTest pass null service,
	 * endpoint and operation.
	 */
	public static BPELExternalMessage message(QName service, String endpoint, String operation, String xml) {
		BPELExternalMessage message = new BPELExternalMessageImpl();
		message.setService(service);
		message.setEndpoint(endpoint);
		message.setOperationName(operation);
		message.setMessage(xml);
		return message;
	}
}
