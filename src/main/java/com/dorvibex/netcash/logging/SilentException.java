/*
 * Checked exception whose three printStackTrace overloads do nothing, so printing it gives no
 * output, though getStackTrace still works.
 */
package com.dorvibex.netcash.logging;

import java.io.PrintStream;
import java.io.PrintWriter;

public class SilentException extends Exception {
    @Override
    public void printStackTrace() {
    }

    @Override
    public void printStackTrace(PrintStream stream) {
    }

    @Override
    public void printStackTrace(PrintWriter writer) {
    }
}
