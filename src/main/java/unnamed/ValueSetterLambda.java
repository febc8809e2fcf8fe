/*
 * One-argument Kotlin lambda whose mode chooses the action. Modes 0 and 1 both read the argument
 * as a time in nanoseconds and advance the ScrollFlingState target at index. Any other mode stores
 * the node's value for index into the ObjectHolder target.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValueSetterLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final int index;

    // constructor
    public ValueSetterLambda(Object target, int index, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (mode) {
            case 0: {
                long timeNanos = ((Number) arg1).longValue();
                return ScrollFlingState.advanceFrame((ScrollFlingState) target, index, timeNanos);
            }
            case 1: {
                long timeNanos = ((Number) arg1).longValue();
                return ScrollFlingState.advanceFrame((ScrollFlingState) target, index, timeNanos);
            }
            default: {
                NodeElement node = (NodeElement) arg1;
                // The assignment yields the value it stored, so the method returns the same object
                // now held in value.
                return ((ObjectHolder) target).value = node.valueFor(index);
            }
        }
    }
}
