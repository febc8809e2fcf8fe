/*
 * Cancel handler with two behaviours chosen by kind. Kind 0 treats target as a callback and passes
 * it the cancellation cause; any other kind treats target as a handle and disposes it. toString
 * names the mode in the same way.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

public final class SwitchingCancelHandler implements CancelHandler {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, or the casts in a and toString throw ClassCastException.
     */
    public SwitchingCancelHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(Throwable th) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(th);
                return;
            default:
                ((DisposableHandle) target).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder("CancelHandler.UserSupplied[");
                Function1 function1 = (Function1) target;
                sb.append(function1.getClass().getSimpleName());
                sb.append("@");
                // Uses the identity hash of the handler itself, not of the callback.
                sb.append(AppUtils4.identityHashHex(this));
                sb.append("]");
                return sb.toString();
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) target) + "]";
        }
    }
}
