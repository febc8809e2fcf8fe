/*
 * Lists screener filter fields grouped under category headings, on BaseLoadMoreAdapter. The
 * viewType of each ScreenerCategoryField decides the row: 0 gives a sub-category header, and any
 * other value gives a selectable field row. The field rows receive the applied filter list so they
 * can reflect current choices. Clicks go to the ScreenerFieldListener. A header records an
 * analytics impression each time it is bound.
 */
package com.et.reader.screener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemFieldScreenerBinding
import com.et.reader.activities.databinding.ItemSubCategoryScreenerBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.base.BaseLoadMoreAdapter
import com.et.reader.models.GADimensions
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.view.EmptyViewHolder
import com.et.reader.screener.view.FieldViewHolder

class ScreenerFieldAdapter(context: Context, val listener: ScreenerFieldListener) :
    BaseLoadMoreAdapter<ScreenerCategoryField>(context) {
    /**
     * Stores the applied fields set through setAppliedFilterData and passes them to every
     * FieldViewHolder bind.
     */
    private val appliedList: ArrayList<ScreenerCategoryField> =
        ArrayList<ScreenerCategoryField>()

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        model: ScreenerCategoryField,
        position: Int
    ) {

        // Rows whose type is neither layout, such as the 0 returned for positions past items, are
        // left unbound.
        when (getItemViewType(position)) {
            R.layout.item_field_screener -> {
                val linkedItemViewHolder = holder as FieldViewHolder
                linkedItemViewHolder.bindViewHolder(model, position, appliedList)
            }

            R.layout.item_sub_category_screener -> {
                val linkedItemViewHolder = holder as SubCategoryViewHolder

                linkedItemViewHolder.bindViewHolder(
                    model,
                    position
                )
            }
        }
    }

    /**
     * Maps the model's viewType to a layout id. For example, viewType 0 gives the sub-category
     * heading, and 1 or 5 give a field row. A position at or beyond items.size returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        var itemType = 0
        if (items.size > 0 && items.size > position) {
            itemType =
                when (items[position].viewType) {
                    0 -> R.layout.item_sub_category_screener
                    else -> R.layout.item_field_screener
                }
        }

        return itemType
    }

    /**
     * A layout id that matches neither case, including 0, falls through to an empty placeholder
     * holder.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            R.layout.item_field_screener -> {
                val view: ItemFieldScreenerBinding =
                    ItemFieldScreenerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                return FieldViewHolder(view, listener)
            }

            R.layout.item_sub_category_screener -> {
                return SubCategoryViewHolder(
                    context,
                    ItemSubCategoryScreenerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        return EmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_empty,
                parent, false
            )
        )
    }

    /**
     * Replaces the applied list. Rows already on screen keep the old state until they are bound
     * again.
     */
    fun setAppliedFilterData(aList: List<ScreenerCategoryField>) {
        appliedList.clear()
        appliedList.addAll(aList)
    }

    companion object

    /**
     * Heading row that shows a category name.
     */
    class SubCategoryViewHolder(
        val context: Context,
        val binding: ItemSubCategoryScreenerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(data: ScreenerCategoryField, position: Int) {

            // Sent on every bind, so scrolling a heading out of view and back sends the impression
            // again.
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Impression",
                "Filter-Tab-Category-Scroll",
                "Category-" + data.displayName,
                GADimensions.getScreenerGaDimension(
                    "screener-view-filter",
                    "", "screener-detail"
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

            binding.containerHeading = data.displayName
            binding.executePendingBindings()
        }
    }
}
