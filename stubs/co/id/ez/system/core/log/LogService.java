/*
 * Stand-in for the maker's core library, which no registry serves: a database-error log written to
 * standard error.
 */
package co.id.ez.system.core.log;

public class LogService {
    private final String source;
    private Throwable cause;

    private LogService(String pSource) {
        source = pSource;
    }

    public static LogService getInstance(Object pSource) {
        return new LogService(pSource.getClass().getName());
    }

    public LogService dbError() {
        return this;
    }

    public LogService withCause(Throwable pCause) {
        cause = pCause;
        return this;
    }

    public void log(String pMessage, boolean pPrintStackTrace) {
        System.err.println("[DB ERROR] " + source + ": " + pMessage + (cause == null ? "" : " (" + cause + ")"));
        if (pPrintStackTrace && cause != null) {
            cause.printStackTrace();
        }
    }
}
