/*
 * Stand-in for the installer's application logger, whose library is served by no registry. It
 * writes to standard error.
 */
package com.mathworks.instutil.logging;

public class AppLogger {
    public void errorMsg(final String message, final Throwable throwable) {
        System.err.println(message);
        throwable.printStackTrace();
    }
}
