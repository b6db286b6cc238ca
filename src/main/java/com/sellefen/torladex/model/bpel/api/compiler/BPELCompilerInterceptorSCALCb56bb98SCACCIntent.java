/*
 * Wraps a BPELCompiler delegate so that every call through the "service" interface runs under the
 * component's lifecycle controller and any intent handlers bound to that method. Each interface
 * method follows the same path: bump the controller's invocation counter under its lock, fetch the
 * target with pushFcAndGet, either call it directly or run it through an IntentJoinPointImpl when
 * handlers exist, rethrow or wrap whatever was thrown, then release the target and drop the
 * counter in finally blocks. The _lc field and the intent map are set in initFcController, or
 * copied in clone, so one of these must run before any business call. The static METHODS array
 * ties each method to its intent list by fixed index.
 */
package com.sellefen.torladex.model.bpel.api.compiler;

import com.sellefen.torladex.model.bpel.api.BPELException;
import com.sellefen.torladex.model.bpel.api.BPELProcess;
import com.sellefen.easycommons.sca.helper.api.SCAException;
import com.sellefen.easyviper.core.api.Core;
import com.sellefen.easyviper.core.api.CoreException;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import juliac.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;

/**
 * Acts both as a BPELCompiler and as a Julia Interceptor, so it can sit in front of the real
 * implementation inside an interceptor chain.
 */
public class BPELCompilerInterceptorSCALCb56bb98SCACCIntent extends org.ow2.frascati.tinfi.TinfiComponentInterceptor<BPELCompiler> implements BPELCompiler , org.objectweb.fractal.julia.Interceptor {

/**
 * Lifecycle controller whose monitor and invocation counter every call below locks and adjusts; it
 * stays null until initFcController or clone assigns it, so a call made earlier would fail on the
 * first synchronized block.
 */
private juliac.generated.SCALifeCycleControllerImpl _lc;

// --------------------------------------------------------------------------
// Internal methods
// --------------------------------------------------------------------------


public BPELCompilerInterceptorSCALCb56bb98SCACCIntent() {
}

/**
 * Used only by clone, so the copy forwards to the same delegate as this instance.
 */
private BPELCompilerInterceptorSCALCb56bb98SCACCIntent(Object o) {
setFcItfDelegate(o);
}

/**
 * Resolves the lifecycle controller and builds the per-method intent lists; it calls super first
 * so the base interceptor state exists before the intent map is filled.
 */
@Override
public void initFcController(org.objectweb.fractal.julia.InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
super.initFcController(ic);
// The controller obtained here may itself be wrapped by other interceptors rather than being the
// implementation object.
Object lc = ic.getInterface("lifecycle-controller");
// Walk down the interceptor chain to reach the lifecycle controller itself
if (!(lc instanceof SCALifeCycleControllerImpl)) {
// The empty loop follows getFcItfDelegate links until it reaches an object that is not an
// Interceptor, which is taken to be the controller.
for (; lc instanceof Interceptor; lc = ((Interceptor) lc).getFcItfDelegate()) {
}
}
// If the end of the chain is not an SCALifeCycleControllerImpl, this cast throws
// ClassCastException and initialization fails.
_lc = (juliac.generated.SCALifeCycleControllerImpl) lc;
// Fills intentHandlersMap with one entry per element of METHODS, keyed by the Method objects that
// the interface methods below look up.
initIntentHandlersMap(METHODS);
}

/**
 * Builds a copy that shares the delegate and the lifecycle controller but gets its own intent map.
 */
@Override
public Object clone() {
// Passing the current delegate through the private constructor keeps the copy aimed at the same
// target.
Object result = new BPELCompilerInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
// Lets the base class copy its own state into the new instance before the fields of this class are
// set on it.
initFcClone(result);
((BPELCompilerInterceptorSCALCb56bb98SCACCIntent) result)._lc = _lc;
((BPELCompilerInterceptorSCALCb56bb98SCACCIntent) result).initIntentHandlersMap(METHODS);
return result;
}

// --------------------------------------------------------------------------
// Fields
// --------------------------------------------------------------------------

private static Method[] METHODS;
static {
// A lookup failure here aborts class initialization, so every name and parameter list must match a
// method declared on BPELCompiler.
try {
// Array positions are fixed: 0 generate, 1 compile, 2 validate, 3 setLog, 4 getName, 5 setName, 6
// getComponent, 7 getInitializationContext, 8 setInitializationContext, 9 createSCAComponent, 10
// startSCAComponent, 11 stopSCAComponent, 12 destroySCAComponent; reordering this list without
// changing the indices used below would attach the wrong intents to a method.
METHODS = new Method[] {
BPELCompiler.class.getMethod("generate", new Class[] {Core.class, BPELProcess.class}),
BPELCompiler.class.getMethod("compile", new Class[] {BPELProcess.class}),
BPELCompiler.class.getMethod("validate", new Class[] {URI.class}),
BPELCompiler.class.getMethod("setLog", new Class[] {Logger.class}),
BPELCompiler.class.getMethod("getName", new Class[] {}),
BPELCompiler.class.getMethod("setName", new Class[] {String.class}),
BPELCompiler.class.getMethod("getComponent", new Class[] {}),
BPELCompiler.class.getMethod("getInitializationContext", new Class[] {}),
BPELCompiler.class.getMethod("setInitializationContext", new Class[] {Map.class}),
BPELCompiler.class.getMethod("createSCAComponent", new Class[] {}),
BPELCompiler.class.getMethod("startSCAComponent", new Class[] {}),
BPELCompiler.class.getMethod("stopSCAComponent", new Class[] {}),
BPELCompiler.class.getMethod("destroySCAComponent", new Class[] {})
};
} catch (NoSuchMethodException e) {
// Turns the checked reflection failure into an unchecked one, as a static initializer cannot throw
// a checked exception.
throw new TinfiRuntimeException(e);
}
}

// --------------------------------------------------------------------------
// Implementation of the BPELCompiler interface
// --------------------------------------------------------------------------

public void startSCAComponent() throws SCAException{
// Locking _lc makes the state check and the counter change one atomic step with respect to other
// callers on the same controller.
synchronized (_lc) {
// When fcState is anything other than 2 the increment goes through incrementFcInvocationCounter;
// when it equals 2 the field is incremented directly without that method.
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
// The outer try guarantees the matching decrement in the finally block, so the counter stays
// balanced even when the call throws.
try {
// Obtains the delegate for the "service" interface; the inner finally always pairs this with
// releaseFcAndPop.
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
// Index 10 is startSCAComponent in METHODS; the intent list is keyed by that same Method object.
List intents = intentHandlersMap.get(METHODS[10]);
try {
// With no intent handlers the delegate is called directly, skipping the cost of building a join
// point.
if(intents.size() == 0) {
target.startSCAComponent();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
// Otherwise a fresh join point carries the handler list, component, interface, target, Method and
// argument array, and proceed runs the handlers and the target call.
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[10], new Object[]{});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
// Checked exceptions declared by the method are rethrown as they are; anything else that is not a
// RuntimeException, including Errors, is wrapped in TinfiRuntimeException.
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
// Runs whether the call returned or threw, so each pushFcAndGet is matched by one release.
releaseFcAndPop(target, false);
}
}
finally {
// Mirrors the entry block: the same fcState test picks between decrementFcInvocationCounter and a
// direct decrement.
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
 * Same bracketing as startSCAComponent, using intent index 3 and passing the logger as the only
 * join point argument.
 */
public void setLog(Logger l){
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[3]);
try {
if(intents.size() == 0) {
target.setLog(l );
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[3], new Object[]{l});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
// setLog declares no checked exception, so only RuntimeException passes through unchanged and
// every other Throwable is wrapped.
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Returns the delegate's name directly, or the value produced by the join point when handlers are
 * bound to index 4.
 */
public java.lang.String getName(){
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[4]);
try {
if(intents.size() == 0) {
return target.getName();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[4], new Object[]{});
// proceed returns Object, so the result is cast back to String; a handler returning another type
// would raise ClassCastException here.
return (java.lang.String) jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Uses index 7; SCAException from the target or from a handler reaches the caller unchanged.
 */
public java.util.Map<java.lang.String,java.lang.Object> getInitializationContext() throws SCAException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[7]);
try {
if(intents.size() == 0) {
return target.getInitializationContext();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[7], new Object[]{});
// This cast is unchecked at run time beyond Map itself; the key and value types are not verified.
return (java.util.Map<java.lang.String,java.lang.Object>) jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Forwards the new name through intent index 5; like setLog it has no checked exception to
 * preserve.
 */
public void setName(java.lang.String s){
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[5]);
try {
if(intents.size() == 0) {
target.setName(s );
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[5], new Object[]{s});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Uses index 11 and passes SCAException through, matching the other SCA lifecycle operations.
 */
public void stopSCAComponent() throws SCAException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[11]);
try {
if(intents.size() == 0) {
target.stopSCAComponent();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[11], new Object[]{});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * The map argument is handed to handlers and target as the single join point argument under index
 * 8.
 */
public void setInitializationContext(java.util.Map<java.lang.String,java.lang.Object> initializationContext) throws SCAException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[8]);
try {
if(intents.size() == 0) {
target.setInitializationContext(initializationContext );
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[8], new Object[]{initializationContext});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Uses index 12; the counter and release steps still run if destruction fails.
 */
public void destroySCAComponent() throws SCAException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[12]);
try {
if(intents.size() == 0) {
target.destroySCAComponent();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[12], new Object[]{});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Index 6; the result is cast to the Fractal Component type when it comes back through the join
 * point.
 */
public org.objectweb.fractal.api.Component getComponent(){
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[6]);
try {
if(intents.size() == 0) {
return target.getComponent();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[6], new Object[]{});
return (org.objectweb.fractal.api.Component) jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Index 1; CoreException is the checked type kept intact, and the direct path casts the delegate's
 * result to the same Process type.
 */
public com.sellefen.easyviper.core.api.engine.Process compile(com.sellefen.torladex.model.bpel.api.BPELProcess process) throws CoreException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[1]);
try {
if(intents.size() == 0) {
// The delegate already declares this return type, so the cast has no effect on the direct path.
return (com.sellefen.easyviper.core.api.engine.Process) target.compile(process );
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[1], new Object[]{process});
return (com.sellefen.easyviper.core.api.engine.Process) jpCstr.proceed();
}
}
catch (Throwable throwable) {
// A CoreException thrown inside a handler also reaches the caller unwrapped, because the test is
// on the runtime type of the caught Throwable.
if(throwable instanceof CoreException) throw (CoreException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Same sequence as compile with intent index 2; only the layout of the code differs.
 */
public com.sellefen.torladex.model.bpel.api.BPELProcess validate(java.net.URI url) throws CoreException{
synchronized (_lc){
 if(_lc.fcState !=2){
   _lc.incrementFcInvocationCounter();
 }
 else{
   _lc.fcInvocationCounter++;
 }

}
try{
  BPELCompiler   target = (BPELCompiler)  pushFcAndGet("service",BPELCompiler.class,this);
 try{
  List   intents = intentHandlersMap.get(METHODS[2]);
 try{
if(intents.size()==0){
  // The URI reaches the target unchanged on the path without handlers.
  return (com.sellefen.torladex.model.bpel.api.BPELProcess)  target.validate(url);}
else{
  Component   ci = getFcComponent();
  Interface   itf = getFcItf();
  org.ow2.frascati.tinfi.IntentJoinPointImpl   jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
  // The URI is the single element of the argument array, so handlers see it at position 0.
  jpCstr.init(intents,ci,itf,target,METHODS[2],new Object[]{url});
  return (com.sellefen.torladex.model.bpel.api.BPELProcess)  jpCstr.proceed();}
 }
 catch(Throwable throwable){
  if(throwable instanceof CoreException) throw(CoreException) throwable;
  if(throwable instanceof RuntimeException) throw(RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);}}
 finally{
// Release happens before the outer finally lowers the invocation counter, the reverse of the order
// in which they were acquired.
releaseFcAndPop(target,false);}}
finally{
synchronized(_lc){
 if(_lc.fcState !=2){
   _lc.decrementFcInvocationCounter();
 }
 else{
   _lc.fcInvocationCounter--;
 }

}}

}

/**
 * Index 0; both core and process are passed, in that order, matching the parameter list used to
 * look up METHODS[0].
 */
public com.sellefen.easyviper.core.api.engine.Process generate(com.sellefen.easyviper.core.api.Core core, com.sellefen.torladex.model.bpel.api.BPELProcess process) throws BPELException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[0]);
try {
if(intents.size() == 0) {
return (com.sellefen.easyviper.core.api.engine.Process) target.generate(core , process );
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[0], new Object[]{core, process});
return (com.sellefen.easyviper.core.api.engine.Process) jpCstr.proceed();
}
}
catch (Throwable throwable) {
// BPELException is the only checked type rethrown here; a CoreException raised below would arrive
// wrapped in TinfiRuntimeException instead.
if(throwable instanceof BPELException) throw (BPELException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
releaseFcAndPop(target, false);
}
}
finally {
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
 * Index 9; same counting, dispatch and exception handling as the other SCA lifecycle calls.
 */
public void createSCAComponent() throws SCAException{
synchronized (_lc) {
if (_lc.fcState != 2) {
_lc.incrementFcInvocationCounter();
} else {
_lc.fcInvocationCounter++;
}
}
try {
BPELCompiler target = (BPELCompiler) pushFcAndGet("service", BPELCompiler.class, this);
try {
List intents = intentHandlersMap.get(METHODS[9]);
try {
if(intents.size() == 0) {
target.createSCAComponent();
}
else {
Component ci = getFcComponent();
Interface itf = getFcItf();
org.ow2.frascati.tinfi.IntentJoinPointImpl jpCstr = new org.ow2.frascati.tinfi.IntentJoinPointImpl();
jpCstr.init(intents, ci, itf, target, METHODS[9], new Object[]{});
jpCstr.proceed();
}
}
catch (Throwable throwable) {
if(throwable instanceof SCAException) throw (SCAException) throwable;
if(throwable instanceof RuntimeException) throw (RuntimeException) throwable;
else throw new TinfiRuntimeException(throwable);
}
} finally {
// Ensures the target is released even when creation throws, before the counter is lowered in the
// outer finally.
releaseFcAndPop(target, false);
}
}
finally {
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
