/*
 * Adapts a one-argument function into a change listener. Each change passes the new value straight
 * to the function. Equality follows the wrapped function, so two wrappers around the same function
 * count as the same listener. Both modes behave identically in every method.
 */
package in.til.ui.subscription.view.fragments;

import kotlin.jvm.functions.Function1;

import unnamed.ChangeListener;
import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;

public final class FunctionObserverWrapper implements ChangeListener, FunctionAdapter {
    public final Function1 function;

    public final int mode;

    public FunctionObserverWrapper(int i, Function1 function1) {
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, so equal wrappers, which must share one function instance,
        // also share a hash code.
        switch (this.mode) {
            case 0:
                return ((ObserverFunction) this.function).hashCode();
            default:
                return ((ObserverFunction) this.function).hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ((ObserverFunction) this.function).invoke(obj);
                return;
            default:
                ((ObserverFunction) this.function).invoke(obj);
                return;
        }
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        switch (this.mode) {
            case 0:
                return (ObserverFunction) this.function;
            default:
                return (ObserverFunction) this.function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both a change listener and a function adapter whose
        // delegate is this very function instance. References are compared, not contents.
        switch (this.mode) {
            case 0:
                return obj instanceof ChangeListener && obj instanceof FunctionAdapter
                        && (ObserverFunction) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
            default:
                return obj instanceof ChangeListener && obj instanceof FunctionAdapter
                        && (ObserverFunction) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
        }
    }
}
