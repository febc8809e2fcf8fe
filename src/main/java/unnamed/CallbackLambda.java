/*
 * One-argument Kotlin function that forwards values to a TimerListener. Kind 0 passes a
 * LatestTimestamp's value to onTick; every other kind maps a QuoteSnapshot and passes the result
 * to onSnapshot. Both return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final TimerListener callback;

    public CallbackLambda(TimerListener timerListener, int i) {
        super(1);
        this.kind = i;
        this.callback = timerListener;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TimerListener timerListener = this.callback;
        switch (i) {
            case 0:
                timerListener.onTick(((LatestTimestamp) obj).value);
                return Unit.INSTANCE;
            default:
                QuoteSnapshot quoteSnapshot = (QuoteSnapshot) obj;
                timerListener.onSnapshot(SnapshotMapper.map(quoteSnapshot, false));
                // The raw snapshot is disposed only after the mapped value has been delivered.
                quoteSnapshot.dispose();
                return Unit.INSTANCE;
        }
    }
}
