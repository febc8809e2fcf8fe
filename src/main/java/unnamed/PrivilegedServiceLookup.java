package unnamed;

import java.security.PrivilegedExceptionAction;

/**
 * Under AccessController.doPrivileged, an IllegalAccessException from getUnsafe arrives
 * wrapped in PrivilegedActionException.
 */
public final class PrivilegedServiceLookup implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeLocator.getUnsafe();
    }
}
