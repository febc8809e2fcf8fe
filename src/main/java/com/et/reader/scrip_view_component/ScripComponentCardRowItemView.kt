/*
 * Draws one label and value row inside a scrip card, with a divider below every row but the last.
 * Each constructor calls init, which inflates the row layout into this view and looks up the three
 * child views, so bind can only be used after construction has finished.
 */
package com.et.reader.scrip_view_component

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel

class ScripComponentCardRowItemView : ConstraintLayout {

    private lateinit var tvFieldLabel: AppCompatTextView
    private lateinit var tvFieldValue: AppCompatTextView
    private lateinit var ivItemDivider: ImageView

    constructor (context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle, 0)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        init(attrs, defStyle, defStyleRes)
    }

    fun bind(index: Int, item: ScripFieldUiModel, totalItemCount: Int) {

        // Bind key name
        tvFieldLabel.text = item.keyText ?: ""

        // Bind value string
        tvFieldValue.text = item.valueText.takeIf { it.isNullOrBlank().not() } ?: "-"
        // valueColorCtx is used as a color resource id and resolved against this view's context.
        tvFieldValue.setTextColor(ContextCompat.getColor(context, item.valueColorCtx))

        // Show/hide bottom divider
        ivItemDivider.visibility = if (index == totalItemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * The layout is inflated directly into this ConstraintLayout; the lateinit fields are set here
     * before any bind call.
     */
    fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val view = inflate(context, R.layout.item_view_scrip_component_card_row, this)
        tvFieldLabel = view.findViewById(R.id.tv_field_label)
        tvFieldValue = view.findViewById(R.id.tv_field_value)
        ivItemDivider = view.findViewById(R.id.iv_item_divider)
    }
}
