package com.sellefen.easyviper.core.impl.engine;

import com.sellefen.easyviper.core.api.engine.Execution;
import com.sellefen.easyviper.core.api.model.Node;

/**
 * An execution; its state and target are read by other threads than the one that runs it.
 */
public class ExecutionImpl implements Execution {

	/**
	 * Volatile, because the engine thread sets ENDED while other threads read the state. State and
	 * target are updated independently, never as a pair.
	 */
	private volatile State state = State.ACTIVE;
	private volatile Node currentTarget;

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	public Node getCurrentTarget() {
		return currentTarget;
	}

	public void setCurrentTarget(Node node) {
		this.currentTarget = node;
	}
}
