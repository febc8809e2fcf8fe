/*
 * A Callable that returns one of four static shared objects, chosen by the selector fixed at
 * construction. Selectors 0, 1 and 2 pick one each; every other value, negatives included, returns
 * ConfigHolder13's fallback encoder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingletonSupplier implements Callable {
    public final int selector;

    public SingletonSupplier(int i) { this.selector = i; }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.selector) {
            case 0:
                return SharedInstances2.sharedHelper;
            case 1:
                return SharedInstances.instance;
            case 2:
                return SharedInstances3.instance;
            default:
                return ConfigHolder13.FALLBACK_ENCODER;
        }
    }
}
