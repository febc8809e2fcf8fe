/*
 * Alignment value fixed at a bias of -1, which drives both its hash and its offset. `align` yields
 * 0 for every size, and `toString` shows the shared `AlignmentDefaults.vertical`.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class VerticalCrossAxisAlignment extends TypeUtils {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VerticalCrossAxisAlignment) {
                VerticalAlignment vertical = AlignmentDefaults.vertical;
                if (vertical.equals(vertical)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0F);
    }

    public final int align(int size, LayoutDirection layoutDirection) {
        // The factor (1 + -1) is 0, so the result is 0 whatever the size or layout direction. Size
        // 100, for example, gives round(0 × 50) = 0.
        return Math.round((1.0f + -1.0f) * ((size + 0) / 2.0f));
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + AlignmentDefaults.vertical + ")";
    }
}
