package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import javax.xml.namespace.QName;

/**
 * Raises a named fault, with the value of faultVariable as its data when one is given.
 */
public class Throw extends Activity {

	private final QName faultName;
	private final String faultVariable;

	public Throw(String name, QName faultName, String faultVariable) {
		super(name);
		this.faultName = faultName;
		this.faultVariable = faultVariable;
	}

	protected void execute(BPELInstance instance) throws BPELFault {
		// The data is the whole message of faultVariable. With no variable the fault has null
		// data, and Scope then never sets a catch's variable.
		throw new BPELFault(faultName, faultVariable == null ? null : instance.getMessage(faultVariable));
	}
}
