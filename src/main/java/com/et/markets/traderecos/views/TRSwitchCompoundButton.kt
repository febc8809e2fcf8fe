package com.et.markets.traderecos.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.et.reader.activities.R

/**
 * Two-way switch between open (index 0) and closed (index 1) trade ideas. A tap on the option not
 * selected selects it and tells the listener; changeSelection selects without telling it when the
 * listener is cleared first.
 */
class TRSwitchCompoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSelectionChangedListener {
        fun onSelectionChanged(index: Int)
    }

    private val options: List<TextView>
    private var listener: OnSelectionChangedListener? = null

    /** Index of the selected option. */
    var selectedIndex: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        options = listOf(R.string.open_trade_ideas, R.string.closed_trade_ideas).mapIndexed { index, label ->
            TextView(context).apply {
                setText(label)
                gravity = Gravity.CENTER
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding * 2, padding, padding * 2, padding)
                setOnClickListener { select(index, true) }
            }
        }
        for (option in options) {
            addView(option, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(0, false)
    }

    fun setOnCheckChangedListener(listener: OnSelectionChangedListener?) {
        this.listener = listener
    }

    /** Selects the option at index (out-of-range values are ignored) and tells the listener. */
    fun changeSelection(index: Int) {
        select(index, true)
    }

    private fun select(index: Int, notify: Boolean) {
        if (index !in options.indices) {
            return
        }
        val changed = index != selectedIndex
        selectedIndex = index
        for (i in options.indices) {
            val option = options[i]
            option.isSelected = i == index
            option.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
            option.alpha = if (i == index) 1f else 0.6f
        }
        if (notify && changed) {
            listener?.onSelectionChanged(index)
        }
    }
}
