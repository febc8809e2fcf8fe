/*
 * Computes a value lazily and caches it behind a SoftReference, so the garbage collector may drop
 * it and the next invoke computes it again. A null result is cached as the DEFAULT_SIZE sentinel.
 * For example, an initializer returning null runs once, and later calls return null from the
 * sentinel without running it again.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftLazyValue extends ConstantsHolder7 implements Function0 {
    public final Function0 initializer;
    public volatile SoftReference<Object> cachedValue = null;

    @Override
    public final Object invoke() {
        Object obj = ConstantsHolder7.DEFAULT_SIZE;
        SoftReference<Object> softReference = this.cachedValue;
        if (softReference != null) {
            Object obj2 = softReference.get();
            if (obj2 != null) {
                if (obj2 == obj) {
                    return null;
                }
                return obj2;
            }
        }
        // There is no lock: concurrent callers may each run the initializer, and the last write
        // wins.
        Object invoke = this.initializer.invoke();
        this.cachedValue = new SoftReference<>(invoke != null ? invoke : obj);
        return invoke;
    }

    public SoftLazyValue(Object obj, Function0 function0) {
        super();
        if (function0 == null) {
            ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }
        this.initializer = function0;
        // A non-null preset value is served until its reference is cleared.
        if (obj != null) {
            this.cachedValue = new SoftReference<>(obj);
        }
    }
}
