/*
 * Checked exception for the jar loading code, wrapping the I/O or reflection error that caused it;
 * each constructor only passes its arguments on to Exception.
 */
package com.sellefen.easyviper.extended.service.behaviour.impl.util.jarLoader;

public class JarException extends Exception {

    private static final long serialVersionUID = 1L;

    public JarException() {
        super();
    }

    public JarException(String message) {
        super(message);
    }

    public JarException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public JarException(Throwable throwable) {
        super(throwable);
    }

}
