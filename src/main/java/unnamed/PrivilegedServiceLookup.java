package unnamed;

import java.security.PrivilegedExceptionAction;

/**
 * Under AccessController.doPrivileged, an IllegalAccessException from fetchInstance arrives
 * wrapped in PrivilegedActionException.
 */
public final class PrivilegedServiceLookup implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return ReflectiveAccessor.fetchInstance();
    }
}
