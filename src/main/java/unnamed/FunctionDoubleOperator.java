/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator by boxing the input as a Double and
 * unboxing the result through Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class FunctionDoubleOperator implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public FunctionDoubleOperator(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                // Both kind branches behave the same. A result that is not a Number throws
                // ClassCastException, and a null result throws NullPointerException.
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
