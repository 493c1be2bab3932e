/*
 * Stand-in for the maker's core library, which no registry serves: an unchecked error that carries
 * a response code.
 */
package co.id.ez.system.core.ex;

import co.id.ez.system.core.rc.RC;

public class ServiceException extends RuntimeException {
    private final RC rc;

    public ServiceException(RC pRC, String pMessage) {
        super(pMessage);
        rc = pRC;
    }

    public RC getRC() {
        return rc;
    }
}
