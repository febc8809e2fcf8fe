/*
 * A ConstraintLayout row that inflates its own layout into itself when built, then bindRow fills a
 * label, a value and a divider from a ScripFieldUiModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel as ComponentItem

class ScriptCardRowView(context: Context) : ConstraintLayout(context) {

    val tvFieldLabel : AppCompatTextView
    val tvFieldValue : AppCompatTextView
    val ivItemDivider : ImageView

    init {
        val view = View.inflate(this.context, R.layout.item_view_scrip_component_card_row, this)
        tvFieldLabel = view.findViewById(R.id.tv_field_label)
        tvFieldValue = view.findViewById(R.id.tv_field_value)
        ivItemDivider = view.findViewById(R.id.iv_item_divider)
    }

    fun bindRow(rowIndex: Int, mItem: ComponentItem, totalCount: Int) {
        tvFieldLabel.text = mItem.keyText ?: ""
        // A null, empty or blank valueText shows "-": orEmpty turns null into "", ifBlank maps
        // blank text to null, and the elvis operator supplies the dash.
        tvFieldValue.text = mItem.valueText.orEmpty().ifBlank { null } ?: "-"

        var fetchColor = mItem.valueColorCtx;
        // valueColorCtx is used as a color resource id and resolved through the view's context.
        tvFieldValue.setTextColor(context.getColor(fetchColor))

        // Example: with totalCount 3, row 2 hides its divider while rows 0 and 1 show it.
        ivItemDivider.visibility = if (rowIndex == totalCount - 1) GONE else VISIBLE
    }
}
