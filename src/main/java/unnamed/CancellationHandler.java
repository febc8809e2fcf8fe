/*
 * Adapts an Android CancellationSignal to a Kotlin one-argument function: invoking it cancels the
 * signal and returns Unit, so it can be handed to Kotlin code that expects such a callback.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    public final int variant;
    public final CancellationSignal cancellationSignal;

    public CancellationHandler(CancellationSignal cancellationSignal, int variant) {
        this.variant = variant;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        CancellationSignal cancellationSignal = this.cancellationSignal;
        // Every case cancels the signal the same way, so variant has no effect on the result, and
        // the argument is never read.
        switch (variant) {
            case 0:
                cancellationSignal.cancel();
                return Unit.INSTANCE;
            case 1:
                cancellationSignal.cancel();
                return Unit.INSTANCE;
            default:
                cancellationSignal.cancel();
                return Unit.INSTANCE;
        }
    }
}
