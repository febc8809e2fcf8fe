/*
 * Function that reports whether a mutable state's numeric value is zero; all three kind branches
 * perform the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateZeroCheck implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateZeroCheck(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state must hold a Number, or the cast fails. The value is truncated to int
                // first, so 0.5 also counts as zero.
                return ((Number) this.state.getValue()).intValue() == 0;
            }
            case 1: {
                return ((Number) this.state.getValue()).intValue() == 0;
            }
            default:
                return ((Number) this.state.getValue()).intValue() == 0;
        }
    }
}
