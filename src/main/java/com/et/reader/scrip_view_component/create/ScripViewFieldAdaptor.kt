/*
 * Lists screener fields as heading rows and checkable rows, with each row's check state read from
 * a map of selected fields keyed by source field name. swapData keeps the full list and the map,
 * then hands a copy filtered by searchText to the base adapter; setting searchText filters that
 * kept list again. Check toggles go to the listener set through
 * setOnScripFieldCheckedChangeListener, which must be set before rows are created because each
 * holder captures it in onCreateViewHolder. The map is only read here.
 */
package com.et.reader.scrip_view_component.create

import android.content.Context
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemSubCategoryScreenerBinding
import com.et.reader.activities.databinding.ItemViewScripFieldViewBinding
import com.et.reader.base.BaseAdapter
import com.et.reader.screener.model.ScreenerCategoryField

@StabilityInferred(parameters = 0)
open class ScripViewFieldAdaptor(context: Context) : BaseAdapter<ScreenerCategoryField>(context) {
    /**
     * Selected fields keyed by sourceFieldName; while it is null, before swapData runs, no row
     * shows as checked.
     */
    private var mSelectedFieldsMap: LinkedHashMap<String, ScreenerCategoryField>? = null
    private var mOnScripFieldCheckedChangeListener: OnScripFieldCheckedChangeListener? = null
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: ScreenerCategoryField?,
        position: Int
    ) {
        val type = holder.itemViewType
        // The view type is a layout id, so each branch casts to the holder that onCreateViewHolder
        // built for that id.
        when (type) {
            R.layout.item_view_screener_create_setting -> {
                (holder as ScripFieldHeaderViewHolder).bindView(model)
            }
            R.layout.item_view_scrip_field_view -> {
                (holder as ScripFieldViewHolder).bindView(model)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A field with viewType 0 becomes a heading; any other value, such as 1 or -1, becomes a
        // checkable row.
        return when (items[position].viewType) {
            0 -> R.layout.item_view_screener_create_setting
            else -> R.layout.item_view_scrip_field_view
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the field row layout builds a heading holder, which matches the
        // two results of getItemViewType.
        if (viewType == R.layout.item_view_scrip_field_view) {
            val itemBinding = ItemViewScripFieldViewBinding.inflate(layoutInflater, parent, false)
            return ScripFieldViewHolder(itemBinding, mOnScripFieldCheckedChangeListener)
        } else {
            val headerItemBinding = ItemSubCategoryScreenerBinding.inflate(layoutInflater, parent, false)
            return ScripFieldHeaderViewHolder(headerItemBinding)
        }
    }

    fun setOnScripFieldCheckedChangeListener(onScripFieldCheckedChangeListener: OnScripFieldCheckedChangeListener) {
        mOnScripFieldCheckedChangeListener = onScripFieldCheckedChangeListener
    }

    open fun swapData(newData: List<ScreenerCategoryField>?, selectedFieldsMap: LinkedHashMap<String, ScreenerCategoryField>) {
        mSelectedFieldsMap = selectedFieldsMap
        mAllItems = newData
        // Filtering applies here too, so a search entered before new data arrives stays in effect.
        super.swapData(filterBySearchText(newData))
    }

    /** The rows last given to swapData, before [searchText] filters them. */
    private var mAllItems: List<ScreenerCategoryField>? = null

    /** Shows only the rows whose display name contains this text; null or blank shows all. */
    var searchText: String? = null
        set(value) {
            field = value
            // Filters the last full list rather than the rows now shown, so widening the search
            // brings hidden rows back.
            super.swapData(filterBySearchText(mAllItems))
        }

    private fun filterBySearchText(data: List<ScreenerCategoryField>?): List<ScreenerCategoryField>? {
        val text = searchText
        // Matching ignores case, so "pe" matches "P/E Ratio"; a row whose displayName is null
        // never matches a non-blank search.
        return if (text.isNullOrBlank()) data else data?.filter { it.displayName?.contains(text, ignoreCase = true) == true }
    }

    @StabilityInferred(parameters = 0)
    class ScripFieldHeaderViewHolder(
        val binding: ItemSubCategoryScreenerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: ScreenerCategoryField?) {
            binding.containerHeading = data?.displayName ?: ""
            binding.executePendingBindings()
        }
    }

    inner class ScripFieldViewHolder(
        val binding: ItemViewScripFieldViewBinding,
        private val onScripFieldCheckedChangeListener: OnScripFieldCheckedChangeListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /** Forwards check changes of the tagged field to [onScripFieldCheckedChangeListener]. */
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            buttonView.tag?.takeIf { it is ScreenerCategoryField }?.let {
                onScripFieldCheckedChangeListener?.onScripFieldCheckedChanged(it as ScreenerCategoryField, isChecked)
            }
        }

        init {
            binding.executePendingBindings()
        }

        fun bindView(model: ScreenerCategoryField?) {
            binding.appliedFilterItemCheck.text = model?.displayName ?: ""
            // The tag lets the shared checkedChangeListener tell which field was toggled.
            binding.appliedFilterItemCheck.tag = model
            // Detaching the listener before setting isChecked stops a recycled row's state restore
            // from being reported as a user change.
            binding.appliedFilterItemCheck.setOnCheckedChangeListener(null)
            // A row is checked only when its sourceFieldName is a key in the selected map; a null
            // model or a null map leaves it unchecked.
            binding.appliedFilterItemCheck.isChecked = mSelectedFieldsMap?.containsKey(model?.sourceFieldName) == true
            binding.appliedFilterItemCheck.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    companion object
}
