package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

/**
 * A sequential forEach (parallel="no"): runs its scope once for each counter value from the start
 * value to the final value, both included, with $counterName set to it.
 */
public class ForEach extends Activity {

	private final String counterName;
	private final Expression startCounterValue;
	private final Expression finalCounterValue;
	private final Activity scope;

	public ForEach(String name, String counterName, Expression startCounterValue, Expression finalCounterValue, Activity scope) {
		super(name);
		this.counterName = counterName;
		this.startCounterValue = startCounterValue;
		this.finalCounterValue = finalCounterValue;
		this.scope = scope;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		// Both bounds are evaluated once and truncated toward zero: 1.9 to 3.2 runs the counters
		// 1, 2 and 3. When the final value is below the start, the scope never runs.
		long start = (long) Expression.toNumber(evaluate(startCounterValue, null, instance));
		long last = (long) Expression.toNumber(evaluate(finalCounterValue, null, instance));
		for (long counter = start; counter <= last; counter++) {
			// Stored as a Double, the XPath number type. After the loop the variable keeps the
			// last counter value.
			instance.setValue(counterName, Double.valueOf(counter));
			scope.run(instance);
		}
	}
}
