/*
 * Passes a float delta through the shared scroll state's consumeScrollDelta function and records
 * the sign of the consumed result in the state's canScrollBackward and canScrollForward values.
 */
package unnamed;

public final class FloatSignFunction implements IndexHolder {
    public final ComposeScrollState scrollState;

    public FloatSignFunction(ComposeScrollState composeScrollState) {
        this.scrollState = composeScrollState;
    }

    @Override
    public final float evaluate(float value) {
        // A NaN delta returns zero without calling the consume function, so both flags keep their
        // previous values.
        if (Float.isNaN(value)) {
            return 0;
        }
        ComposeScrollState state = this.scrollState;
        // A positive result sets canScrollBackward, a negative one sets canScrollForward, and zero
        // clears both.
        float reversed = ((Number) state.consumeScrollDelta.invoke(value)).floatValue();
        ((SnapshotMutableValue) state.canScrollBackward).setValue(Boolean.valueOf(reversed > 0));
        ((SnapshotMutableValue) state.canScrollForward).setValue(Boolean.valueOf(reversed < 0));
        return reversed;
    }
}
