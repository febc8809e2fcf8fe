/*
 * Function that reads the state's current value and returns it as a boxed Float. The kind chosen
 * at construction picks a branch, but every branch does the same conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider implements Function0 {
    public final int kind;
    public final ScrollFlingState state;

    public FloatValueProvider(ScrollFlingState scrollFlingState, int i) {
        this.kind = i;
        this.state = scrollFlingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Casting to Number accepts any numeric value, such as an Integer, before
                // converting it to float.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
