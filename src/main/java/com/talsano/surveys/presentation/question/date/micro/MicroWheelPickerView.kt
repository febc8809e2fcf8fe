/*
 * Presents a list of strings as a vertical snapping wheel and reports the item that comes to rest
 * in the centre. setupView installs the adapter, and until then setWheelData and setNewValue
 * return without doing anything. setWheelData replaces the items and setNewValue scrolls to one of
 * them. When scrolling stops, the scroll listener reads the centred item's text and passes it to
 * onValueChanged.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import unnamed.StockReportAdapter
import androidx.recyclerview.widget.LinearSnapHelper

internal class MicroWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val recycler: RecyclerView
    private val layoutManager: LinearLayoutManager
    /**
     * Centres items after a drag or fling and also tells the listener which view sits in the
     * centre.
     */
    internal val snapHelper: LinearSnapHelper
    internal var adapter: StockReportAdapter? = null
    var onValueChanged: ((String) -> Unit)? = null
    /**
     * Position of the current value in the adapter items. It is -1 when the value is not among
     * them, because it comes from indexOf.
     */
    internal var selectedIndex: Int = 0

    init {
        recycler = inflate(context, R.layout.view_micro_wheel_picker, this)
            .findViewById(R.id.view_micro_wheel_picker_recycler)
        layoutManager = recycler.layoutManager as LinearLayoutManager
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recycler)
        recycler.addOnScrollListener(ScrollDispatchListener(this))
    }

    fun setupView(colorScheme: MicroColorScheme) {
        adapter = StockReportAdapter(colorScheme)
        recycler.adapter = adapter
    }

    fun setNewValue(value: String) {
        val adapter = adapter ?: return
        val items = adapter.items ?: return
        // Matching uses the exact string, so the value must be formatted the same way as the wheel
        // data.
        selectedIndex = items.indexOf(value)
        layoutManager.scrollToPosition(selectedIndex)
    }

    fun setWheelData(data: List<String>) {
        val wheelAdapter = adapter ?: return
        // toMutableList copies the list, so later changes to the caller's list do not reach the
        // adapter.
        wheelAdapter.items = data.toMutableList()
        wheelAdapter.notifyDataSetChanged()
    }

    private class ScrollDispatchListener(
        val view: MicroWheelPickerView
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a wheel at rest is read, so positions passed through during a drag or fling are
            // never reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val centerView = view.snapHelper.findSnapView(view.layoutManager)
                centerView?.let {
                    val itemText = (it as? TextView)?.text?.toString().orEmpty()
                    val adapter = view.adapter ?: return
                    val previousSelectedIndex = view.selectedIndex
                    val newIndex = adapter.items.indexOf(itemText)
                    if (previousSelectedIndex != newIndex) {
                        view.selectedIndex = newIndex
                    }
                    // This fires on every stop, even when the centred value has not changed, so
                    // listeners must cope with repeated values.
                    view.onValueChanged?.invoke(itemText)
                }
            }
        }
    }
}
