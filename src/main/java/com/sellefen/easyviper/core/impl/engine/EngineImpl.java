/*
 * Routes each incoming message through the definitions of the core's model registry, so the core
 * needs a model before the first accept. An instance waiting for the message gets it first.
 * Otherwise the first definition that creates instances gets a new ProcessImpl, which is
 * registered and run on the pool, and accept returns without waiting for it.
 */
package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.Engine;
import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.engine.Process;
import com.sellefen.easyviper.core.api.engine.ProcessInstanceRegistry;
import com.sellefen.easyviper.core.api.env.ExternalContext;
import com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition;
import com.sellefen.easyviper.core.api.soa.message.InternalMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The engine: it registers the instances it creates and runs them on its thread pool.
 */
public class EngineImpl implements Engine, ProcessInstanceRegistry {

	private Logger log = Logger.getLogger(EngineImpl.class.getName());
	private final Core core;
	private final List<Process> processInstances = new CopyOnWriteArrayList<Process>();
	private final ThreadPoolExecutor pool;

	public EngineImpl(Core core, int minimumThreadNumber, int maximumThreadNumber) {
		this.core = core;
		// a new instance waits in the queue only once the maximum number of threads is busy
		final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>() {
			public boolean offer(Runnable instance) {
				// Returning false makes execute add a thread while below the maximum, even when
				// other threads idle; e.g. min 2, max 4: tasks 3 and 4 get new threads, and task 5
				// is queued.
				return pool.getPoolSize() >= pool.getMaximumPoolSize() && super.offer(instance);
			}
		};
		// ThreadPoolExecutor refuses a maximum below the core size, so min 4, max 2 becomes 4 and
		// 4; threads above the minimum end after 60 idle seconds.
		this.pool = new ThreadPoolExecutor(minimumThreadNumber, Math.max(minimumThreadNumber, maximumThreadNumber),
				60, TimeUnit.SECONDS, queue, new ThreadFactory() {
					public Thread newThread(Runnable r) {
						Thread thread = new Thread(r, "engine");
						// Daemon threads do not keep the JVM alive while instances wait.
						thread.setDaemon(true);
						return thread;
					}
				}, new RejectedExecutionHandler() {
					// the maximum was reached while the instance was offered
					public void rejectedExecution(Runnable instance, ThreadPoolExecutor executor) {
						try {
							// put bypasses the offer override and the queue is unbounded, so the
							// instance is queued, not dropped.
							queue.put(instance);
						} catch (InterruptedException e) {
							throw new RejectedExecutionException(e);
						}
					}
				});
	}

	public void accept(final InternalMessage<?> message, final ExternalContext context) throws CoreException {
		List<ProcessDefinition> definitions = core.getModel().getRegistry().getProcessDefinitions();
		// Delivery is tried on every definition before any creation, so a message that an instance
		// takes never also starts a new one.
		for (ProcessDefinition definition : definitions) {
			if (definition.deliver(message, context)) {
				return;
			}
		}
		for (final ProcessDefinition definition : definitions) {
			if (definition.isCreateInstance(message)) {
				final Process process = new ProcessImpl();
				// Registered before submission, so the registry lists the instance before its
				// thread starts.
				processInstances.add(process);
				pool.execute(new Runnable() {
					public void run() {
						try {
							definition.execute(process, message, context);
						} catch (CoreException e) {
							log.log(Level.WARNING, "process instance failed: " + e.getMessage(), e);
						} finally {
							// Runs after a normal return, a logged CoreException or an unchecked
							// exception alike, so every finished instance ends ENDED.
							process.getParentExecution().setState(Execution.State.ENDED);
						}
					}
				});
				return;
			}
		}
		throw new CoreException("No process takes operation " + message.getOperationName() + " of service "
				+ message.getService() + " at endpoint " + message.getEndpoint());
	}

	public ProcessInstanceRegistry getProcessInstanceRegistry() {
		return this;
	}

	/**
	 * The live list: later instances appear in it, and its iterators read a snapshot.
	 */
	public List<Process> getProcessInstances() {
		return processInstances;
	}
}
