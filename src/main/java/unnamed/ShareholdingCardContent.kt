/*
 * Lays out card content in a Box. It picks the palette's selected or unselected color by
 * isSelected, keeps that color current through rememberUpdatedState, and passes it to dqc.b along
 * with a value read from a composition local and the content.
 */
package unnamed

import androidx.compose.material3.CardColors

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

@Composable
fun ShareholdingCardContent(
    modifier: Modifier,
    paddingDp: Float,
    palette: CardColors,
    isSelected: Boolean,
    content: @Composable () -> Unit
) {
    Box(modifier = u85.j(modifier, paddingDp), contentAlignment = g24.h) {
        val bg = if (isSelected) palette.selectedColor else palette.unselectedColor
        val color = rememberUpdatedState(bg)
        dqc.b(color.value, ebd.b.current.g, content)
    }
}
