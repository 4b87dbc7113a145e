/*
 * A checked exception that carries an integer code next to its message, read back through getCode.
 * Among its constructors, only the one taking an int sets the code.
 */
package com.dallerio.component.core.upgrade;

public class UpgradeException extends Exception {

    /**
     * Stays 0 for the no-argument and Throwable constructors.
     */
    protected int code = 0;

	public int getCode() {
        return code;
    }

    public UpgradeException() {
        super();
    }

    public UpgradeException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    /**
     * Delegates with a code of 0, so the result matches the two-argument form given 0.
     */
    public UpgradeException(String detailMessage) {
        this(0, detailMessage);
    }

    public UpgradeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UpgradeException(Throwable throwable) {
        super(throwable);
    }

}
