/*
 * Draws one selectable pill in a row of master class sub-items. The class holds the state the row
 * shares: the selected index, the items and the click callback. Invoking it with an index renders
 * the item at that index. The two colors swap between fill and text, so the selected pill is the
 * inverse of the others.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.masterClass.models.MasterClassSubItem

// ── Sub-item row ─────────────────────────────────────────────────────────────

class SubItemRow(
    val selectedIndex: Int,
    val filterKey: String,
    val items: List<MasterClassSubItem>,
    val onClick: (Int) -> Unit
)
{


    @Composable
    operator fun invoke(index: Int) {

        val item = items[index]
        // Only the item whose index equals selectedIndex is drawn as selected. An index outside
        // items throws before anything is drawn.
        val isSelected = index == selectedIndex
        // A missing title becomes an empty label, so the pill shows no text rather than "null".
        val label = (item.title ?: "").uppercase()

        // clickable comes before padding in the chain, so taps on the padded area around the text
        // also reach onClick with this index.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))  // pill-shaped
                .background(
                    if (isSelected) colorResource(R.color.color_2e498a)
                    else colorResource(R.color.color_dbe6ff)
                )
                .clickable { onClick(index) }
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .semantics { contentDescription = label }
        ) {
            // Turning off includeFontPadding removes the platform's extra font spacing, so only
            // the 4 dp vertical padding surrounds the text.
            Text(
                text = label,
                color = colorResource(if (isSelected) R.color.color_dbe6ff else R.color.color_2e498a),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = MontserratFontFamily(),
                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}
