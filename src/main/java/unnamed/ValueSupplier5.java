/*
 * Zero-argument function that reads the wrapped state's value and shapes it by kind. Kind 0
 * returns it as a List, or null when there is no state; 1 returns it as a Boolean; 2 invokes the
 * stored function for a LayoutContext; 3 wraps a stored Function1 in a Function1Adapter; any other
 * kind casts it to SupplierValue.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSupplier5 extends Lambda implements Function0 {
    public final int kind;
    public final MutableState2 source;

    public ValueSupplier5(MutableState2 mutableState2, int i) {
        super(0);
        this.kind = i;
        this.source = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StateSource stateSource = this.source;
        switch (this.kind) {
            case 0:
                if (stateSource == null) {
                    return null;
                }
                return (List) stateSource.getValue();
            case 1:
                Boolean bool = (Boolean) stateSource.getValue();
                // Unboxing throws NullPointerException when the state holds null; otherwise the
                // boxed value itself is returned.
                bool.booleanValue();
                return bool;
            case 2:
                return (LayoutContext) ((Function0) stateSource.getValue()).invoke();
            case 3:
                return new Function1Adapter((Function1) stateSource.getValue());
            default:
                return (SupplierValue) stateSource.getValue();
        }
    }
}
