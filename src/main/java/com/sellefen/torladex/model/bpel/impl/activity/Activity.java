package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.model.Node;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import org.jaxen.JaxenException;

/**
 * A BPEL activity: a node of the process that the instance's execution targets while it runs.
 */
public abstract class Activity implements Node {

	private final String name;

	protected Activity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Makes this activity the execution's current target, then executes it.
	 */
	public void run(BPELInstance instance) throws BPELFault, CoreException {
		// Set before execute. A nested activity's run moves the target on, and the target is not
		// restored when that activity returns.
		instance.getExecution().setCurrentTarget(this);
		execute(instance);
	}

	protected abstract void execute(BPELInstance instance) throws BPELFault, CoreException;

	/**
	 * Evaluates an expression; an XPath error is the standard fault subLanguageExecutionFault.
	 */
	protected static Object evaluate(Expression expression, Object contextNode, BPELInstance instance) throws BPELFault {
		try {
			return expression.evaluate(contextNode, instance);
		} catch (JaxenException e) {
			// Only JaxenException becomes a fault, carrying the expression and the XPath message;
			// other exceptions from evaluate pass through.
			throw new BPELFault("subLanguageExecutionFault", expression + ": " + e.getMessage());
		}
	}
}
