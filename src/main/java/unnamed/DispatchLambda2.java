/*
 * One-argument lambda whose kind picks the action. Kind 0 calls reset on each element held in the
 * shared growable list and returns Unit. Any other kind appends the argument to that list and
 * returns true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final GrowableArrayList state;

    public DispatchLambda2(int kind, GrowableArrayList state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                OffsetPlacer scope = (OffsetPlacer) value;
                int i = state.size;
                if (i > 0) {
                    Object[] dataArray = state.array;
                    int i2 = 0;
                    // The do-while runs only after size is checked to be positive, so an empty
                    // list does nothing.
                    do {
                        ((Measurable) dataArray[i2]).reset();
                        i2++;
                    } while (i2 < i);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                state.add((ContextElement) value);
                return Boolean.TRUE;
        }
    }
}
