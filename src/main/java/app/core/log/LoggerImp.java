/*
 * Logger whose output is gated by a DEBUG flag fixed at construction. The injected constructor
 * sets it false, so injected instances do nothing in logMessage. Errors are turned into their
 * stack-trace text and routed through logMessage, which splits messages longer than CHUNK_SIZE
 * into numbered chunks.
 */
package app.core.log;

import android.util.Log;

import javax.inject.Inject;

@SuppressWarnings("unused")
public class LoggerImp implements Logger {
    private static final int CHUNK_SIZE = 4000;

    private final boolean DEBUG;

    @Inject
    public LoggerImp() {
        this.DEBUG = false;
    }

    @Override
    public void logError(Object obj, Throwable e) {
        // Log.getStackTraceString yields the full trace text, so errors share the chunking path of
        // plain messages.
        logMessage(obj, Log.getStackTraceString(e));
    }

    // The message lines are built but not written anywhere.
    @Override
    public void logMessage(Object obj, String str) {
        if (DEBUG) {
            if (obj instanceof String) {
                if (str.length() > CHUNK_SIZE) {
                    String tag = (String) obj;
                    String lengthLine = "line.length = " + str.length();
                    int index = 0;
                    // Integer division: a 9000-character message gives chunkCount 2, so chunks 0
                    // and 1 cover 4000 characters each and chunk 2 takes the last 1000 through the
                    // tail branch.
                    int chunkCount = str.length() / CHUNK_SIZE;
                    while (true) {
                        int chunk = index;
                        if (chunk > chunkCount) {
                            return;
                        }
                        StringBuilder line = new StringBuilder().append("chunk ").append(chunk).append(" of ").append(chunkCount).append(":");
                        int nextChunk = chunk + 1;
                        // The last chunk is reached when its end would meet or pass the string
                        // length; substring(start) then takes the remainder without running past
                        // the end.
                        if (nextChunk * CHUNK_SIZE >= str.length()) {
                            line.append(str.substring(chunk * CHUNK_SIZE)).toString();
                        } else {
                            new StringBuilder().append("chunk ").append(chunk).append(" of ").append(chunkCount).append(":").append(str.substring(chunk * CHUNK_SIZE, nextChunk * CHUNK_SIZE)).toString();
                        }
                        index = chunk + 1;
                    }
                } else {
                    String tag = (String) obj;
                    str.toString();
                }
            } else {
                // Non-String tags only resolve the class name; with DEBUG on, a null obj throws
                // NullPointerException here.
                obj.getClass().getName();
            }
        }
    }

    public LoggerImp(boolean debug) {
        this.DEBUG = debug;
    }
}
