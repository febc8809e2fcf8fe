package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry lambda NetworkStateScreenKt remembers for the Error (kind 3) and NoInternet (kind 4)
 * screens: each call runs the caller's onRetry. kind only tells the two call sites apart.
 */
public final class RetryCallback implements Function0 {
    public final int kind;
    public final Function0 onRetry;

    public RetryCallback(int kind, Function0 onRetry) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }
}
