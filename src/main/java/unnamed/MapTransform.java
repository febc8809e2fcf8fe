/*
 * A one-argument function whose behavior depends on mode. Mode 0 tests membership in the
 * CacheStore, and a null store counts as containing everything. Any other mode casts the argument
 * to Map and wraps it with the store in a StoreMapView.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapTransform extends Lambda
        implements Function1 {

    public final int mode;

    public final CacheStore predicate;

    public MapTransform(CacheStore store, int n) {
        super(1);
        this.mode = n;
        this.predicate = store;
    }

    @Override
    public final Object invoke(Object object) {


        int n = this.mode;
        CacheStore store = this.predicate;
        switch (n) {
            case 0: {
                boolean result = store != null ? store.contains(object) : true;
                return result;
            }
            default: {
                Map map = (Map)object;
                return new StoreMapView(store, map);
            }
        }

    }
}
