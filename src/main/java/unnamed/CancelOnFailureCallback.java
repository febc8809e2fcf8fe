/*
 * Kotlin callback that cancels the HttpCall it holds when invoked with a Throwable, whatever the
 * kind. Both branches ignore the Throwable's content and return Unit, so the cause is never
 * inspected or rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailureCallback implements Function1 {
    public final int kind;
    public final HttpCall job;

    public CancelOnFailureCallback(HttpCall httpCall, int i) {
        this.kind = i;
        this.job = httpCall;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable cause = (Throwable) obj;
                this.job.cancel();
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Throwable cause2 = (Throwable) obj;
                this.job.cancel();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
