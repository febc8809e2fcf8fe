/*
 * A RecyclerView adapter shows scrip view settings as checkable, draggable rows, followed by one
 * extra row that creates a new view. Layout resource IDs serve as view types, and the position
 * equal to items.size maps to the create row. Setting rows write checkbox changes back into each
 * model's selectedFlag and report edit clicks with their position. Drag starts go to the listener
 * set through setOnDragStartListener, and onItemMove swaps entries in the backing list. That drag
 * listener must be set before rows are created, because it is passed into each holder when the
 * holder is built; the edit listener is read only at click time.
 */
package com.et.reader.screener.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewScreenerCreateSettingBinding
import com.et.reader.activities.databinding.ItemViewScreenerSettingBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.BaseAdapter
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel

import java.util.Collections

@StabilityInferred(parameters = 0)
class ScripViewSettingViewAdaptor(context: Context) : BaseAdapter<ScripViewUiModel>(context), DragReorderHelper.ItemTouchHelperAdapter {

    private var mOnEditScripViewClickListener: OnEditScripViewClickListener? = null
    private var mOnStartDragListener: DragReorderHelper.OnStartDragListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only setting rows go to the base bind, because the create row has no backing entry in
        // items.
        if(getItemViewType(position) == R.layout.item_view_screener_setting) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: ScripViewUiModel?,
        position: Int
    ) {
        (holder as SettingItemViewHolder).bindView(model)
    }

    // One extra trailing row holds the "create view" button
    override fun getItemCount() = super.getItemCount() + 1

    /**
     * With 3 items, positions 0 to 2 are setting rows and position 3, which equals items.size, is
     * the create row.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == items.size) {
            R.layout.item_view_screener_create_setting
        } else {
            R.layout.item_view_screener_setting
        }
    }

    /**
     * The entry is removed from the backing list before notifying, so the item count stays
     * consistent, and every later row, including the create row, shifts up by one.
     */
    fun notifyItemDeleted(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == R.layout.item_view_screener_create_setting) {
            return CreateItemViewHolder(ItemViewScreenerCreateSettingBinding.inflate(layoutInflater, parent, false))
        }
        return SettingItemViewHolder(ItemViewScreenerSettingBinding.inflate(layoutInflater, parent, false), mOnStartDragListener)
    }

    inner class CreateItemViewHolder(val binding: ItemViewScreenerCreateSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvCreateView.setOnClickListener { v: View? ->
                "Screener- View Settings-Create New View".apply {
                    AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", this, "",GADimensions.getScreenerGaDimension(
                        "screener-manage-column", ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                }
                mOnEditScripViewClickListener?.onCreateViewClicked()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class SettingItemViewHolder(val binding: ItemViewScreenerSettingBinding, private val dragStartListener: DragReorderHelper.OnStartDragListener?) : RecyclerView.ViewHolder(binding.root), DragReorderHelper.ItemTouchHelperViewHolder {

        // The first row is fixed and cannot be dragged
        val onTouchListener = View.OnTouchListener { _, event ->
            if(absoluteAdapterPosition != 0 && event.action == MotionEvent.ACTION_DOWN) {
                // Starting the drag on ACTION_DOWN lets the handle begin dragging at first touch,
                // and returning false leaves the event for other handlers.
                dragStartListener?.onStartDrag(this)
            }
            false
        }

        /**
         * The checkbox tag holds whichever model the recycled row is currently bound to, so the
         * flag is written to the right item.
         */
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            (compoundButton.tag as? ScripViewUiModel)?.let {tag ->
                tag.selectedFlag = isChecked
                val status = if(isChecked) "Screener-View Settings-Check" else "Screener-View Settings-Uncheck"
                AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", status, tag.name, GADimensions.getScreenerGaDimension(
                    "screener-manage-column", ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        }

        init {
            binding.ivDragView.setOnTouchListener(onTouchListener)
            binding.ivEdit.setOnClickListener { v: View? ->
                val position = absoluteAdapterPosition
                // A negative position means the holder is no longer bound to an adapter row, so
                // the click is ignored.
                if (position < 0) return@setOnClickListener
                val item = getItem(position)
                if(null != item) {
                    "Screener-View Settings-Edit".apply {
                        AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks", this, item.name, GADimensions.getScreenerGaDimension(
                            "screener-manage-column", ""), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    mOnEditScripViewClickListener?.onEditClick(position, item)
                }
            }
            binding.executePendingBindings()
        }


        fun bindView(model: ScripViewUiModel?) {
            binding.tvViewName.text = model?.name ?: ""
            binding.ivEdit.visibility = if(null != model && model.isUserViewType) View.VISIBLE else View.GONE
            binding.cbSelect.tag = model
            // The listener is detached while the checked state is restored, so rebinding a
            // recycled row neither sends analytics nor overwrites another model's flag.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = null != model && model.selectedFlag
            binding.cbSelect.setOnCheckedChangeListener(checkedChangeListener)
            // Row 0 cannot be unchecked or dragged, and its handle is made INVISIBLE rather than
            // GONE so the row keeps its layout space.
            binding.cbSelect.isEnabled = absoluteAdapterPosition != 0
            binding.ivDragView.visibility = if(absoluteAdapterPosition == 0) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Through the ItemTouchHelperViewHolder interface, this tints the row, and onItemClear
         * resets the background to transparent.
         */
        override fun onItemSelected() {
            itemView.setBackgroundResource(R.color.color_0D000000_26b0162f)
        }

        override fun onItemClear() {
            itemView.setBackgroundResource(android.R.color.transparent)
        }
    }


    /**
     * The two entries are swapped in items and the move is notified, and true is returned for
     * every call.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun setOnDragStartListener(onStartDragListener: DragReorderHelper.OnStartDragListener) {
        mOnStartDragListener = onStartDragListener
    }

    fun setOnEditScripViewClickListener(onEditScripViewClickListener: OnEditScripViewClickListener) {
        mOnEditScripViewClickListener = onEditScripViewClickListener
    }

    /**
     * onEditClick receives the adapter position read at the moment of the click, together with its
     * model.
     */
    interface OnEditScripViewClickListener {
        fun onCreateViewClicked()
        fun onEditClick(position: Int, model: ScripViewUiModel)
    }

    companion object
}
