/*
 * Completes at once; the only effect of running it is that Activity.run makes it the current
 * target.
 */
package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

/**
 * The empty activity: does nothing.
 */
public class Empty extends Activity {

	public Empty(String name) {
		super(name);
	}

	protected void execute(BPELInstance instance) {
	}
}
