package com.sellefen.easyviper.environment.test.env;

import com.sellefen.easyviper.environment.test.env.api.ExecutionEnvironmentTest;
import com.sellefen.easyviper.environment.test.env.impl.ExecutionEnvironmentTestImpl;

/**
 * Creates test environments.
 */
public class ExecutionEnvironmentTestFactory {

	/**
	 * Each call returns a new factory. The factory holds no state.
	 */
	public static ExecutionEnvironmentTestFactory newInstance() {
		return new ExecutionEnvironmentTestFactory();
	}

	/**
	 * A new, empty environment. The flag is taken for the callers' sake; no environment uses it.
	 */
	public ExecutionEnvironmentTest newEnvironment(String name, boolean flag) {
		return new ExecutionEnvironmentTestImpl(name);
	}
}
