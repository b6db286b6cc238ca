/*
 * Runs its children in list order on one instance. A fault or exception from any child stops the
 * sequence and propagates, so the later children do not run.
 */
package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.List;

/**
 * Runs its activities one after the other.
 */
public class Sequence extends Activity {

	private final List<Activity> activities;

	public Sequence(String name, List<Activity> activities) {
		super(name);
		this.activities = activities;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		for (Activity activity : activities) {
			activity.run(instance);
		}
	}
}
