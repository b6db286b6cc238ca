package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Runs its activity; a fault raised in it goes to the catch of that fault name (which gets the
 * fault data in its fault variable), else to catchAll, else on to the enclosing scope.
 */
public class Scope extends Activity {

	/**
	 * A catch of the scope's fault handlers.
	 */
	public static class Catch {
		private final QName faultName;
		private final String faultVariable;
		private final Activity activity;

		public Catch(QName faultName, String faultVariable, Activity activity) {
			this.faultName = faultName;
			this.faultVariable = faultVariable;
			this.activity = activity;
		}
	}

	private final Activity activity;
	private final List<Catch> catches;
	private final Activity catchAll;

	public Scope(String name, Activity activity, List<Catch> catches, Activity catchAll) {
		super(name);
		this.activity = activity;
		this.catches = catches;
		this.catchAll = catchAll;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		try {
			activity.run(instance);
		} catch (BPELFault fault) {
			for (Catch handler : catches) {
				// Catches are tried in order, and the first with an equal fault name handles the
				// fault. Data is stored only when both the variable and the data exist, so a fault
				// without data leaves the catch's variable unchanged.
				if (handler.faultName.equals(fault.getName())) {
					if (handler.faultVariable != null && fault.getData() != null) {
						instance.setValue(handler.faultVariable, fault.getData());
					}
					handler.activity.run(instance);
					return;
				}
			}
			// With no matching catch and no catchAll, the fault goes on to the enclosing scope. A
			// fault raised inside a handler is not caught here.
			if (catchAll == null) {
				throw fault;
			}
			catchAll.run(instance);
		}
	}
}
