/*
 * Exposes a window of indices around a current position as Compose state. The index is rounded
 * down to a multiple of 30, and the range runs from 100 below that, floored at 0, to 130 above it.
 * For example, index 75 gives 60 and a range from 0 to 190, while 250 gives 240 and 140 to 370.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class VisibleRangeState implements androidx.compose.runtime.State
{
    public final androidx.compose.runtime.MutableState rangeState;
    public int currentIndex;
    
    public VisibleRangeState(final int n) {
        final int n2 = n / 30 * 30;
        // Structural equality means setting an equal range does not notify readers.
        this.rangeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(MathUtils2.range(Math.max(n2 - 100, 0), n2 + 130), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentIndex = n;
    }
    
    public final void setIndex(final int currentIndex) {
        // Moving within the same block of 30 writes an equal range, which the equality policy
        // treats as no change.
        if (currentIndex != this.currentIndex) {
            this.currentIndex = currentIndex;
            final int n = currentIndex / 30 * 30;
            this.rangeState.setValue(MathUtils2.range(Math.max(n - 100, 0), n + 130));
        }
    }
    
    @Override
    public final Object getValue() {
        return (IntRange)(this.rangeState).getValue();
    }
}
