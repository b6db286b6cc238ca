package com.sellefen.torladex.model.bpel.impl.activity;

import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.torladex.model.bpel.impl.definition.Expression;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELFault;
import com.sellefen.torladex.model.bpel.impl.runtime.BPELInstance;

import java.util.List;

/**
 * Runs the branch of the first condition that holds (the if, then each elseif), else the else
 * branch when there is one.
 */
public class If extends Activity {

	private final List<Expression> conditions;
	private final List<Activity> branches;
	private final Activity elseBranch;

	public If(String name, List<Expression> conditions, List<Activity> branches, Activity elseBranch) {
		super(name);
		this.conditions = conditions;
		this.branches = branches;
		this.elseBranch = elseBranch;
	}

	protected void execute(BPELInstance instance) throws BPELFault, CoreException {
		// Conditions and branches pair by index. Evaluation stops at the first true condition, so
		// later conditions are never evaluated; a fault in any condition ends the if.
		for (int i = 0; i < conditions.size(); i++) {
			if (Expression.toBoolean(evaluate(conditions.get(i), null, instance))) {
				branches.get(i).run(instance);
				return;
			}
		}
		// With no true condition and no else branch, nothing runs.
		if (elseBranch != null) {
			elseBranch.run(instance);
		}
	}
}
