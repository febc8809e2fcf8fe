/*
 * Kotlin zero-argument function that, on each invoke, calls source.get() and returns the result
 * wrapped by AtomicHelperBase.wrap, caching nothing itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyInitFunction extends Lambda implements Function0 {
    public final int kind;
    public final LazySource source;

    public LazyInitFunction(LazySource source, int extra) {
        // Passes arity 0 to Kotlin's Lambda base.
        super(0);
        this.kind = extra;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazySource source = this.source;
        // Both kind branches produce the same result.
        switch (kind) {
            case 0: {
                return AtomicHelperBase.wrap(source.get());
            }
            default: {
                return AtomicHelperBase.wrap(source.get());
            }
        }
    }
}
