/*
 * A one-argument Kotlin function that looks up its argument through target.get. Both reflective
 * accessors return that same target object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MapGetFunction extends FunctionAdapterBase implements Function1 {
    public final BaseCallable target;

    public MapGetFunction(BaseCallable target) {
        this.target = target;
    }

    @Override
    public final PropertyImpl getKeySet() {
        return target;
    }

    @Override
    public final CallableHandle getEntries() {
        return target;
    }

    @Override
    public final Object invoke(Object p1) {
        return target.get(p1);
    }
}
