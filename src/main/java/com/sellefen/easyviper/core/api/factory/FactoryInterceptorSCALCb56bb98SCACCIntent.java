/*
 * Intercepts createCore on a Factory component interface to track in-progress calls on the
 * component's SCA lifecycle controller and to run any intents attached to that method.
 * initFcController, or clone for copies, must run first: it locates the SCALifeCycleControllerImpl
 * behind the lifecycle-controller interface and builds the intent handler map keyed by METHODS.
 * createCore then raises the invocation counter, obtains the target through pushFcAndGet, and
 * calls it either directly or through an IntentJoinPointImpl. Both steps are undone in finally
 * blocks.
 */
package com.sellefen.easyviper.core.api.factory;

import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;
import com.sellefen.easyviper.core.api.engine.configuration.ConfigurationEngine;
import com.sellefen.easyviper.core.api.env.Receiver;
import com.sellefen.easyviper.core.api.env.Sender;
import com.sellefen.easyviper.core.api.soa.message.MessageConverter;

import java.lang.reflect.Method;
import java.util.List;
import java.util.logging.Logger;

import juliac.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

public class FactoryInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<Factory> implements Factory,Interceptor {
	
	/**
	 * Shared with clones; every counter update in createCore synchronizes on this object.
	 */
	private SCALifeCycleControllerImpl lifeCycleController;


	/**
	 * Reflective handles of the intercepted methods; index 0 is createCore and is the key for its
	 * intent list.
	 */
	private static Method[] METHODS;

	static {
		try {
		// The Class parameters are looked up by their erased type, which is how the generic
		// signature appears to reflection.
		METHODS = new Method[] {
		Factory.class.getMethod("createCore", ConfigurationEngine.class, MessageConverter.class, int.class , Class.class , int.class , Class.class , Logger.class),
		};
		} catch (NoSuchMethodException nsme) {
		// Without this handle the interceptor cannot look up intents, so class initialization
		// fails with an unchecked exception.
		throw new TinfiRuntimeException(nsme);
		}
	}
	public FactoryInterceptorSCALCb56bb98SCACCIntent() {}

	/**
	 * Used only by clone, so the copy starts with the same delegate.
	 */
	private FactoryInterceptorSCALCb56bb98SCACCIntent(Object impl) {
		setFcItfDelegate(impl);
	}

	@Override
	public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
		super.initFcController(ic);
		Object res;
		res = ic.getInterface("lifecycle-controller");
		// The lifecycle-controller interface may sit behind interceptors, so delegates are
		// unwrapped until the concrete controller appears; any other object stops the loop and
		// makes the cast below throw ClassCastException.
		while (! (res instanceof SCALifeCycleControllerImpl)) {
			if (res instanceof Interceptor) {
				res = ((Interceptor) res).getFcItfDelegate();
			} else {
				break;
			}
		}
		lifeCycleController = (SCALifeCycleControllerImpl)res;

		// Builds the per-method intent lists that createCore reads through METHODS[0].
		initIntentHandlersMap(METHODS);
	}

	@Override
	public Object clone() {
		// The copy shares the delegate and the lifecycle controller but rebuilds its own intent
		// map.
		FactoryInterceptorSCALCb56bb98SCACCIntent clone = new FactoryInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
		initFcClone(clone);
		clone.lifeCycleController = lifeCycleController;
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	// --------------------------------------------------
	// Implementation of the interface Factory
	// --------------------------------------------------
	

	public Core createCore(ConfigurationEngine arg0, MessageConverter arg1,
			int arg2, Class<? extends Receiver> arg3, int arg4,
			Class<? extends Sender> arg5, Logger arg6) throws CoreException {

		// In state 2 (STARTED) the counter field is incremented directly; in any other state the
		// increment goes through incrementFcInvocationCounter instead.
		synchronized(lifeCycleController) {
			if (lifeCycleController.fcState != 2) {
			lifeCycleController.incrementFcInvocationCounter();
			} else { // State is STARTED
			lifeCycleController.fcInvocationCounter++;
			}
		}

		try {

			Core res;

			// Each pushFcAndGet is paired with the releaseFcAndPop in the finally below, which
			// runs even when the call fails.
			Factory msi = (Factory) pushFcAndGet("service",Factory.class,this);

			try {
				List intents;
				intents = (List) intentHandlersMap.get(METHODS[0]);
				try {

					// With no intents the target is called directly; otherwise a join point
					// bundles the target, method and argument array, and proceed runs the intent
					// chain.
					if (intents.size() == 0) {
						res = msi.createCore(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
					} else {
						Component _owner_ = getFcComponent();
						Interface _interf_ = getFcItf();
						IntentJoinPointImpl _ijp_ = new IntentJoinPointImpl();

						_ijp_.init(intents, _owner_, _interf_, msi, METHODS[0],new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6}); 
						// cast Object to Core
						res = (Core) _ijp_.proceed();
					}
				} catch (Throwable _t_) {
					// CoreException and unchecked exceptions are rethrown as they are; any other
					// Throwable, including an Error or another checked exception, is wrapped in
					// TinfiRuntimeException.
					if (_t_ instanceof CoreException)
						throw (CoreException) _t_;
					else if (_t_ instanceof RuntimeException)
						throw (RuntimeException) _t_;
					else throw new TinfiRuntimeException(_t_);
				}
			}
			 finally {
				releaseFcAndPop(msi, false);
			}
			return res;
		} finally {
			// Mirrors the increment above, so the counter returns to its prior value whether
			// createCore returns or throws.
			synchronized(lifeCycleController) {
				if (lifeCycleController.fcState != 2) {
					lifeCycleController.decrementFcInvocationCounter();
				} else { // State is STARTED
					lifeCycleController.fcInvocationCounter--;
				}
			}
		}
	}

}
