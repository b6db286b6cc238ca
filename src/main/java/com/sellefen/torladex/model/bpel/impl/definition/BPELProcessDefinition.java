/*
 * Runs instances of one compiled process and routes later messages to them. isCreateInstance asks
 * whether any create-instance receive matches a message; execute builds an instance and lists it
 * while the root activity runs on the caller's thread; deliver offers a message to each listed
 * instance until one accepts it.
 */
package com.sellefen.torladex.model.bpel.impl.definition;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;
import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.impl.activity.Activity;
import com.sellefen.torladex.model.bpel.impl.activity.Receive;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * A compiled BPEL process: its root node, which holds the main activity, and its
 * instance-creating receives; it keeps its running instances to hand them their messages.
 */
public class BPELProcessDefinition implements ProcessDefinition {

	/**
	 * The name of every process's root node.
	 */
	public static final String ROOT = "node_supporting_main";

	private Logger log = Logger.getLogger(BPELProcessDefinition.class.getName());
	private final QName name;
	private final Activity root;
	private final List<Receive> createInstanceReceives;
	private final Sender sender;
	/**
	 * Copy-on-write, so deliver can iterate while execute adds or removes instances on another
	 * thread.
	 */
	private final List<BPELInstance> instances = new CopyOnWriteArrayList<BPELInstance>();

	public BPELProcessDefinition(QName name, Activity root, List<Receive> createInstanceReceives, Sender sender) {
		this.name = name;
		this.root = root;
		this.createInstanceReceives = createInstanceReceives;
		this.sender = sender;
	}

	public boolean isCreateInstance(InternalMessage<?> message) {
		for (Receive receive : createInstanceReceives) {
			if (receive.matches(message)) {
				return true;
			}
		}
		return false;
	}

	public boolean deliver(InternalMessage<?> message, ExternalContext context) {
		for (BPELInstance instance : instances) {
			// The first instance that accepts ends the search; false means none accepted the
			// message.
			if (instance.offer(message, context)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs the root node; an uncaught fault ends the instance, and the requesters still waiting
	 * for a reply are told of it.
	 */
	public void execute(Process process, InternalMessage<?> message, ExternalContext context) throws CoreException {
		BPELInstance instance = new BPELInstance(process.getParentExecution(), sender, message, context);
		// Listed before the root runs so messages for its later receives can reach it through
		// deliver.
		instances.add(instance);
		try {
			root.run(instance);
		} catch (BPELFault fault) {
			BPELException ended = new BPELException("The process " + name + " ended on the uncaught " + fault.getMessage());
			log.warning(ended.getMessage());
			instance.fail(ended);
		} catch (CoreException e) {
			instance.fail(e);
			throw e;
		} catch (RuntimeException e) {
			instance.fail(new CoreException(e));
			throw e;
		} finally {
			// Runs on every exit, so a finished or failed instance receives no further messages.
			instances.remove(instance);
			process.getParentExecution().setCurrentTarget(root);
		}
	}
}
