/*
 * Forwards each BPELRegistry operation to a delegate obtained per call, while keeping a lifecycle
 * invocation count and running any intent handlers attached to that operation. initFcController
 * must run first: it finds the lifecycle controller behind any interceptor chain and builds the
 * per-method handler map from the static METHODS table. Each of the 22 operations then takes the
 * same path: raise the count under the controller's monitor, fetch the delegate with pushFcAndGet,
 * call it directly or through an IntentJoinPointImpl when handlers exist, translate failures,
 * release the delegate, and finally lower the count. Clones reuse the forwarding delegate, the
 * controller and the METHODS table.
 */
package com.sellefen.torladex.model.bpel.api.registry;

import java.lang.reflect.Method;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

/**
 * Relies on helpers inherited from TinfiComponentInterceptor (pushFcAndGet, releaseFcAndPop,
 * intentHandlersMap, getFcComponent, getFcItf, initIntentHandlersMap). It implements BPELRegistry
 * so that callers of the service interface can be handed this object instead of the delegate.
 */
public class BPELRegistryInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<BPELRegistry> implements BPELRegistry, Interceptor {

  /**
   * Set in initFcController or copied in clone, and used by every operation both as the lock
   * object and as the holder of fcState and fcInvocationCounter. Each operation's first statement
   * synchronizes on it. If initFcController has not run, that statement throws a
   * NullPointerException before any forwarding happens.
   */
  private juliac.generated.SCALifeCycleControllerImpl _lc;

  /**
   * Order matters here. Each operation picks its handler list and its reflective Method by a fixed
   * index into this array: for example findProcessKey uses 10, setLog uses 0 and
   * destroySCAComponent uses 21. Inserting or reordering entries would silently send calls through
   * another operation's handlers. The array is static, so all instances and clones read the same
   * Method objects.
   */
  private static Method[] METHODS;
  static {
    // Each getMethod call needs the exact parameter types of the interface method. A missing or
    // changed signature raises NoSuchMethodException. Rethrowing it as TinfiRuntimeException
    // inside a static initializer makes loading this class fail with ExceptionInInitializerError,
    // so no instance can exist with a partly filled table.
    try {
      METHODS = new Method[] {
        BPELRegistry.class.getMethod("setLog", new Class[] { java.util.logging.Logger.class }),
        BPELRegistry.class.getMethod("setStaticAnalysis", new Class[] { com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis.class }),
        BPELRegistry.class.getMethod("setStaticAnalysisPrinter", new Class[] { com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter.class }),
        BPELRegistry.class.getMethod("getProcessDefinition", new Class[] { com.sellefen.easyviper.core.api.model.registry.ProcessKey.class }),
        BPELRegistry.class.getMethod("getAllProcessDefinitions", new Class[] {  }),
        BPELRegistry.class.getMethod("removeProcessDefinition", new Class[] { com.sellefen.easyviper.core.api.model.registry.ProcessKey.class, boolean.class }),
        BPELRegistry.class.getMethod("createKeys", new Class[] { com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition.class }),
        BPELRegistry.class.getMethod("isCreateInstance", new Class[] { com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition.class, com.sellefen.easyviper.core.api.soa.message.InternalMessage.class }),
        BPELRegistry.class.getMethod("storeProcessDefinition", new Class[] { java.net.URI.class, com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition.class }),
        BPELRegistry.class.getMethod("unStoreProcessDefinition", new Class[] { java.net.URI.class, boolean.class }),
        BPELRegistry.class.getMethod("findProcessKey", new Class[] { javax.xml.namespace.QName.class }),
        BPELRegistry.class.getMethod("getStaticAnalysis", new Class[] {  }),
        BPELRegistry.class.getMethod("getStaticAnalysisPrinter", new Class[] {  }),
        BPELRegistry.class.getMethod("getName", new Class[] {  }),
        BPELRegistry.class.getMethod("setName", new Class[] { java.lang.String.class }),
        BPELRegistry.class.getMethod("getComponent", new Class[] {  }),
        BPELRegistry.class.getMethod("getInitializationContext", new Class[] {  }),
        BPELRegistry.class.getMethod("setInitializationContext", new Class[] { java.util.Map.class }),
        BPELRegistry.class.getMethod("createSCAComponent", new Class[] {  }),
        BPELRegistry.class.getMethod("startSCAComponent", new Class[] {  }),
        BPELRegistry.class.getMethod("stopSCAComponent", new Class[] {  }),
        BPELRegistry.class.getMethod("destroySCAComponent", new Class[] {  }),
      };
    } catch (NoSuchMethodException _x) {
      throw new TinfiRuntimeException(_x);
    }
  }

  /**
   * Leaves _lc and the handler map unset, so the object cannot serve calls until initFcController
   * has been invoked with an InitializationContext.
   */
  public BPELRegistryInterceptorSCALCb56bb98SCACCIntent() {
    super();
  }

  /**
   * Used only by clone, so the copy forwards to the same delegate object as the instance it was
   * cloned from.
   */
  private BPELRegistryInterceptorSCALCb56bb98SCACCIntent(final Object fcItfDelegate) {
    setFcItfDelegate(fcItfDelegate);
  }

  /**
   * Calls the base initializer first and then resolves the lifecycle controller. The handler map
   * is built last, from the same METHODS table the operations later index into.
   */
  public void initFcController(final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    super.initFcController(ic);
    // The interface is looked up under the name "lifecycle-controller". What comes back may be the
    // controller itself or an object wrapping it.
    Object itf = ic.getInterface("lifecycle-controller");
    // unwrap interceptors to reach the lifecycle controller implementation
    if (!(itf instanceof juliac.generated.SCALifeCycleControllerImpl)) {
      // Each step replaces itf with its delegate. The loop stops at the first object that is not
      // an Interceptor. The cast below then requires that object to be a
      // SCALifeCycleControllerImpl, otherwise initialization ends with a ClassCastException. When
      // itf already is the implementation, the loop is skipped entirely.
      while (itf instanceof Interceptor) {
        itf = ((Interceptor)itf).getFcItfDelegate();
      }
    }
    _lc = (juliac.generated.SCALifeCycleControllerImpl) itf;
    // The operations look handlers up with intentHandlersMap.get(METHODS[i]). The map therefore
    // has to be filled using these same Method objects, or each lookup would find no list.
    initIntentHandlersMap(METHODS);
  }

  /**
   * Builds a copy that forwards to the same delegate and refers to the same controller object. The
   * invocation counts of the original and the copy therefore accumulate in one counter.
   * initFcClone lets the base class set up its part of the copy. The handler map is then
   * initialized for the copy from METHODS, just as initFcController does for a fresh instance.
   */
  public Object clone() {
    BPELRegistryInterceptorSCALCb56bb98SCACCIntent cin = new BPELRegistryInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
    initFcClone(cin);
    // Copied directly, because the clone never receives its own initFcController call and would
    // otherwise fail on its first operation.
    cin._lc = _lc;
    cin.initIntentHandlersMap(METHODS);
    return cin;
  }

  /**
   * This operation shows the pattern that all 22 operations repeat; only the METHODS index, the
   * argument array, the result cast and the rethrown checked exception types differ between them.
   */
  public com.sellefen.easyviper.core.api.model.registry.ProcessKey findProcessKey(final javax.xml.namespace.QName name) {
    // Marks this call as in progress before anything else. When fcState is not 2, the controller's
    // incrementFcInvocationCounter method is used; when it is 2, the field is bumped directly.
    // Both branches run under the _lc monitor, so concurrent callers cannot lose an update. The
    // delegate call itself happens outside this lock, so operations can run in parallel.
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    // The outer try begins only after the count has been raised. Its finally block therefore
    // lowers the count exactly once, even if pushFcAndGet, the handler lookup or the delegate
    // throws.
    try {
      // Obtains the current target for the "service" interface, passing this interceptor. It is
      // paired with releaseFcAndPop in the middle finally block, which runs whether the call
      // succeeds or fails.
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    // METHODS[10] is the eleventh entry, the findProcessKey signature. The list returned here
    // holds only the handlers attached to that operation.
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[10]);

    try {
    // With an empty list, the call goes straight to the delegate and no join point is allocated.
    // Otherwise a fresh IntentJoinPointImpl receives the handlers, the owning component, this
    // interface, the delegate, the Method and the arguments, and the value of proceed() is cast to
    // ProcessKey.
    if (_handlers.size() == 0) {
      return _delegate.findProcessKey(name);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[10], new Object[] { name });
      return (com.sellefen.easyviper.core.api.model.registry.ProcessKey) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     // Runs before the outer finally, so the delegate is released while the call is still counted.
     // Every operation passes false here.
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      // fcState is read again here rather than remembered from entry. If the state changed while
      // the delegate ran, the branch taken can differ from the one used to increment.
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Follows the same counted, handler-aware forwarding, using METHODS[13]. The empty argument
   * array matches the no-argument signature. If a handler chain yields something other than a
   * String, the cast raises ClassCastException, which passes through as a RuntimeException.
   */
  public String getName() {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[13]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.getName();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[13], new Object[] {  });
      return (java.lang.String) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[6]. Because createKeys declares CoreException, the catch block rethrows that type
   * unchanged before the RuntimeException test. Callers therefore see the original checked failure
   * instead of a TinfiRuntimeException wrapper.
   */
  public java.util.List<com.sellefen.easyviper.core.api.model.registry.ProcessKey> createKeys(final com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition processDefinition) throws com.sellefen.easyviper.core.api.CoreException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[6]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.createKeys(processDefinition);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[6], new Object[] { processDefinition });
      // proceed() returns Object, and the cast is to a raw List, so element types are not checked
      // at this point. A wrong element type would only show up when the caller reads an element.
      return (java.util.List) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easyviper.core.api.CoreException) {
        throw (com.sellefen.easyviper.core.api.CoreException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[8]. The argument array handed to the join point keeps the parameter order: index
   * 0 is absoluteURI and index 1 is processContextDefinition. Any handler inspecting the arguments
   * relies on that order.
   */
  public com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition storeProcessDefinition(final java.net.URI absoluteURI, final com.sellefen.easyviper.core.api.model.registry.definition.ProcessContextDefinition processContextDefinition) throws com.sellefen.easyviper.core.api.CoreException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[8]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.storeProcessDefinition(absoluteURI, processContextDefinition);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[8], new Object[] { absoluteURI, processContextDefinition });
      return (com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition) ijp.proceed();
    }
    } catch (Throwable th) {
      // CoreException is let through as itself, so a failed store reaches the caller with its own
      // type. Only unexpected checked throwables are wrapped.
      if (th instanceof com.sellefen.easyviper.core.api.CoreException) {
        throw (com.sellefen.easyviper.core.api.CoreException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * A void operation keyed on METHODS[2]. On the handler path, whatever proceed() returns is
   * discarded, and the caller gets nothing back in either branch.
   */
  public void setStaticAnalysisPrinter(final com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter viperStaticAnalysisPrinter) {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[2]);

    try {
    if (_handlers.size() == 0) {
      _delegate.setStaticAnalysisPrinter(viperStaticAnalysisPrinter);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[2], new Object[] { viperStaticAnalysisPrinter });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[18]. Although named after a component lifecycle step, it is counted and forwarded
   * like any business operation: it needs a delegate from pushFcAndGet and consults its own
   * handler list.
   */
  public void createSCAComponent() throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[18]);

    try {
    if (_handlers.size() == 0) {
      _delegate.createSCAComponent();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[18], new Object[] {  });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      // SCAException is rethrown unchanged because this operation declares it. Any other checked
      // throwable from the chain becomes a TinfiRuntimeException.
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[4]. The list produced by the delegate or by the handler chain is returned as is,
   * with a raw List cast on the handler path.
   */
  public java.util.List<com.sellefen.torladex.model.bpel.api.BPELProcess> getAllProcessDefinitions() {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[4]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.getAllProcessDefinitions();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[4], new Object[] {  });
      return (java.util.List) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[12], which is a separate entry from the setter at index 2. Handlers attached to
   * setStaticAnalysisPrinter therefore do not run for this getter, and vice versa.
   */
  public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter getStaticAnalysisPrinter() {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[12]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.getStaticAnalysisPrinter();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[12], new Object[] {  });
      return (com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysisPrinter) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[9]. The primitive safetyChecks flag is autoboxed to a Boolean when placed in the
   * argument array, so handlers see an object rather than a primitive.
   */
  public void unStoreProcessDefinition(final java.net.URI absoluteURI, final boolean safetyChecks) throws com.sellefen.easyviper.core.api.CoreException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[9]);

    try {
    if (_handlers.size() == 0) {
      _delegate.unStoreProcessDefinition(absoluteURI, safetyChecks);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[9], new Object[] { absoluteURI, safetyChecks });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      // CoreException declared by this operation passes through unchanged. RuntimeExceptions also
      // pass through, and anything else is wrapped.
      if (th instanceof com.sellefen.easyviper.core.api.CoreException) {
        throw (com.sellefen.easyviper.core.api.CoreException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[16]. The handler path casts to a raw Map, so key and value types are not verified
   * here. SCAException is the checked type passed through in the catch block.
   */
  public java.util.Map<String, Object> getInitializationContext() throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[16]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.getInitializationContext();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[16], new Object[] {  });
      return (java.util.Map) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[0], the first table entry. The logger reference is forwarded as given, through
   * the handler chain if one exists.
   */
  public void setLog(final java.util.logging.Logger log) {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[0]);

    try {
    if (_handlers.size() == 0) {
      _delegate.setLog(log);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[0], new Object[] { log });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[3]. Both the direct path and the handler path cast the result to BPELProcess, so
   * a result of another type fails the same way, with ClassCastException, whichever path is taken.
   */
  public com.sellefen.torladex.model.bpel.api.BPELProcess getProcessDefinition(final com.sellefen.easyviper.core.api.model.registry.ProcessKey key) {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[3]);

    try {
    if (_handlers.size() == 0) {
      return (com.sellefen.torladex.model.bpel.api.BPELProcess) _delegate.getProcessDefinition(key);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[3], new Object[] { key });
      return (com.sellefen.torladex.model.bpel.api.BPELProcess) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[7]. The type parameter D is erased, so the handlers and the reflective Method see
   * the first argument simply as a ProcessDefinition.
   */
  public <D extends com.sellefen.easyviper.core.api.model.registry.definition.ProcessDefinition> boolean isCreateInstance(final D processDefinition, final com.sellefen.easyviper.core.api.soa.message.InternalMessage<? extends Object> request) throws com.sellefen.easyviper.core.api.CoreException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[7]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.isCreateInstance(processDefinition, request);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[7], new Object[] { processDefinition, request });
      // proceed() returns Object, so the boolean comes back boxed. A null result is read as false,
      // while Boolean.TRUE yields true.
      final Object _result = ijp.proceed();
      return _result==null? false : ((Boolean)_result).booleanValue();
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easyviper.core.api.CoreException) {
        throw (com.sellefen.easyviper.core.api.CoreException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[20]. Like every operation, it raises the invocation count for its own duration,
   * so the count includes this call while it runs.
   */
  public void stopSCAComponent() throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[20]);

    try {
    if (_handlers.size() == 0) {
      _delegate.stopSCAComponent();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[20], new Object[] {  });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      // SCAException passes through unchanged. Every other non-runtime throwable is wrapped in
      // TinfiRuntimeException.
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[1]. It forwards the StaticAnalysis reference directly, or through the join point
   * when handlers are registered for this operation.
   */
  public void setStaticAnalysis(final com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis staticAnalysis) {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[1]);

    try {
    if (_handlers.size() == 0) {
      _delegate.setStaticAnalysis(staticAnalysis);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[1], new Object[] { staticAnalysis });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[11]. The handler path casts proceed()'s result to StaticAnalysis, so a wrong type
   * surfaces as ClassCastException here.
   */
  public com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis getStaticAnalysis() {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[11]);

    try {
    if (_handlers.size() == 0) {
      return _delegate.getStaticAnalysis();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[11], new Object[] {  });
      return (com.sellefen.easyviper.core.api.model.compiler.validation.StaticAnalysis) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[5]. The key and the autoboxed safetyChecks flag are passed in declaration order.
   * Both paths cast the removed definition to BPELProcess. CoreException reaches the caller
   * unwrapped.
   */
  public com.sellefen.torladex.model.bpel.api.BPELProcess removeProcessDefinition(final com.sellefen.easyviper.core.api.model.registry.ProcessKey key, final boolean safetyChecks) throws com.sellefen.easyviper.core.api.CoreException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[5]);

    try {
    if (_handlers.size() == 0) {
      return (com.sellefen.torladex.model.bpel.api.BPELProcess) _delegate.removeProcessDefinition(key, safetyChecks);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[5], new Object[] { key, safetyChecks });
      return (com.sellefen.torladex.model.bpel.api.BPELProcess) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easyviper.core.api.CoreException) {
        throw (com.sellefen.easyviper.core.api.CoreException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[15]. It returns whatever the delegate or the handler chain reports. That value is
   * obtained independently of the getFcComponent() result this interceptor passes to the join
   * point.
   */
  public org.objectweb.fractal.api.Component getComponent() {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[15]);

    try {
    if (_handlers.size() == 0) {
      return (org.objectweb.fractal.api.Component) _delegate.getComponent();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[15], new Object[] {  });
      return (org.objectweb.fractal.api.Component) ijp.proceed();
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[17]. The map is forwarded by reference, and SCAException is the checked type that
   * passes through.
   */
  public void setInitializationContext(final java.util.Map<String, Object> initializationContext) throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[17]);

    try {
    if (_handlers.size() == 0) {
      _delegate.setInitializationContext(initializationContext);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[17], new Object[] { initializationContext });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[19]. It is counted, forwarded and translated exactly like stopSCAComponent, with
   * SCAException passed through unchanged.
   */
  public void startSCAComponent() throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[19]);

    try {
    if (_handlers.size() == 0) {
      _delegate.startSCAComponent();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[19], new Object[] {  });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[14], a separate entry from getName at 13, so each of the two operations has its
   * own handler list.
   */
  public void setName(final java.lang.String name) {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[14]);

    try {
    if (_handlers.size() == 0) {
      _delegate.setName(name);
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[14], new Object[] { name });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

  /**
   * Uses METHODS[21], the last table entry. Even this operation raises and lowers the invocation
   * count through the shared _lc controller, and it releases the delegate in its middle finally
   * block.
   */
  public void destroySCAComponent() throws com.sellefen.easycommons.sca.helper.api.SCAException {
    synchronized (_lc) {
      if (_lc.fcState != 2) {
        _lc.incrementFcInvocationCounter();
      } else {
        _lc.fcInvocationCounter++;
      }
    }

    try {
      BPELRegistry _delegate = (BPELRegistry) pushFcAndGet("service", BPELRegistry.class, this);

    try {
    java.util.List _handlers = (java.util.List)intentHandlersMap.get(METHODS[21]);

    try {
    if (_handlers.size() == 0) {
      _delegate.destroySCAComponent();
    } else {
      Component _comp = getFcComponent();
      Interface _itf = getFcItf();
      IntentJoinPointImpl ijp = new IntentJoinPointImpl();
      ijp.init(_handlers, _comp, _itf, _delegate, METHODS[21], new Object[] {  });
      ijp.proceed();
      final Object _result = null;
    }
    } catch (Throwable th) {
      if (th instanceof com.sellefen.easycommons.sca.helper.api.SCAException) {
        throw (com.sellefen.easycommons.sca.helper.api.SCAException) th;
      }
      if (th instanceof RuntimeException) {
        throw (RuntimeException) th;
      }
      throw new TinfiRuntimeException(th);
    }
    } finally {
     releaseFcAndPop(_delegate, false);
    }
    } finally {
      synchronized (_lc) {
        if (_lc.fcState != 2) {
          _lc.decrementFcInvocationCounter();
        } else {
          _lc.fcInvocationCounter--;
        }
      }
    }
  }

}
