/*
 * Stateless singleton implementation of bt2. Its three set queries return the shared zn3.a, its b
 * and e lookups return null, and f returns rn3.a.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyDataSource implements bt2 {
    public static final EmptyDataSource INSTANCE = new EmptyDataSource();

    @Override
    public final Set a() {
        return zn3.a;
    }

    @Override
    public final ega b(kk8 name) {
        // getClass() here only throws NullPointerException for a null name before the null result;
        // e and f do the same.
        name.getClass();
        return null;
    }

    @Override
    public final Set c() {
        return zn3.a;
    }

    @Override
    public final Set d() {
        return zn3.a;
    }

    @Override
    public final ak6 e(kk8 name) {
        name.getClass();
        return null;
    }

    @Override
    public final Collection f(kk8 name) {
        name.getClass();
        return rn3.a;
    }
}
