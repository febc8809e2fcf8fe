/*
 * Forwards every onChanged value to a wrapped Function1 and exposes that function as its delegate.
 * Equality and hash code come from the function alone, so two adapters around the same function
 * are interchangeable.
 */
package in.til.ui.subscription.view.activities;

import kotlin.jvm.functions.Function1;

import unnamed.mu4;
import unnamed.uu4;
import unnamed.zz8;

public final class FunctionObserverAdapter implements zz8, uu4 {
    public final int kind;
    public final Function1 function;

    public FunctionObserverAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces matches when its delegate equals this function,
        // which keeps equals consistent with hashCode.
        return (obj instanceof zz8) && (obj instanceof uu4) && this.function.equals(((uu4) obj).getFunctionDelegate());
    }

    @Override 
    public final mu4 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override 
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
