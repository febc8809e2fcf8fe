/*
 * Draws an ActionToggle whose click action is remembered per state. For every size value except
 * the one checked here, it wraps the toggle in a Row padded from that size. For the remaining
 * value, it renders the toggle alone with the caller's modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ProgressOverlayComposable(size: Long, isSelected: Boolean, modifier: Modifier, state: ControlState) {
    if (size != 9205357640488583168L) {
        val arrangement = if (isSelected) HorizontalArrangements.selected else HorizontalArrangements.unselected
        Row(
            modifier = modifier.padding(start = OffsetParts.startOf(size), top = OffsetParts.topOf(size)),
            horizontalArrangement = arrangement,
            verticalAlignment = VerticalAlignments.standard
        ) {
            // remember(state) rebuilds the action only when state changes; this branch uses code
            // 0, and the bare branch uses 1.
            val onClick = remember(state) { ControlStateAction(state, 0) }
            ActionToggle(Modifier, onClick, isSelected)
        }
    } else {
        val onClick = remember(state) { ControlStateAction(state, 1) }
        ActionToggle(modifier, onClick, isSelected)
    }
}
