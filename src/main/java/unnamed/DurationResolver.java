/*
 * Combines two long durations into one, given a MeasureScope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface DurationResolver {
    long resolve(long duration1, long duration2, MeasureScope scope);
}
