package com.sellefen.easyviper.core.api.engine;

import com.sellefen.easyviper.core.api.model.Node;

/**
 * A thread of control of a process instance: its state and the node it is on.
 */
public interface Execution {

	/**
	 * ACTIVE while running, SUSPENDED while waiting on a message, ENDED when done.
	 */
	enum State {
		ACTIVE, SUSPENDED, ENDED
	}

	State getState();

	/**
	 * Written by threads other than the runner. The engine sets ENDED once execute returns.
	 */
	void setState(State state);

	Node getCurrentTarget();

	void setCurrentTarget(Node node);
}
