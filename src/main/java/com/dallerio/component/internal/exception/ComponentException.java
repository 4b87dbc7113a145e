/*
 * Checked exception for component failures that can carry an integer code beside its message; the
 * code stays 0 unless the (int, String) constructor sets it.
 */
package com.dallerio.component.internal.exception;

public class ComponentException extends Exception {

    protected int code;

    public ComponentException() {

    }

    public int getCode() {
        return code;
    }

    public ComponentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ComponentException(String message) {
        this(0, message);
    }

    public ComponentException(String message, Throwable cause) {
        super(message, cause);
    }

    public ComponentException(Throwable cause) {
        super(cause);
    }
}
