/*
 * Builds a two-row grid of prime benefit tiles. getPopulateView inflates the grid layout, empties
 * both rows, then splits the list in order so the first row holds the front half. addTileInView
 * builds each tile through BenefitsSingleItemView and wires its click. A click first sends a GA
 * event labelled with the tile name and the given dimensions, then passes the tile's deeplink to
 * DeepLinkingManager.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemBenefitsGridBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.views.item.BaseItemView

import java.util.ArrayList

class BenefitsTileGridView(context: Context?) : BaseItemView(context) {

    /**
     * Appends one tile to parentView; the click listener captures this tile's own data, so each
     * tile reports and opens its own entry.
     */
    private fun addTileInView(
        parentView: LinearLayout,
        data: PrimeBenefitsWidgetModel.Benefits,
        gaDimension: Map<String, String>?
    ) {
        val itemView = BenefitsSingleItemView(context).getItemView(data.tileIcon, data.tileName)
        itemView.setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent(
                getGaModelForBannerClick(data.tileName.orEmpty(), gaDimension),
                AnalyticsTracker.AnalyticsStrategy.GA
            )
            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(
                mContext,
                data.deeplink
            )

        }
        parentView.addView(itemView)

    }

    fun getPopulateView(data: ArrayList<PrimeBenefitsWidgetModel.Benefits>,gaDimension:Map<String,String>?): View {
        val itemView =
            DataBindingUtil.inflate<ItemBenefitsGridBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_benefits_grid, null, false
            )
        // Clears any children the inflated rows already hold, so only the tiles added below
        // appear.
        itemView.row1.removeAllViews();
        itemView.row2.removeAllViews();

        // The first row gets half of the tiles, plus the extra one for an odd count
        if (data.size % 2 == 0) {
            // An empty list also takes this branch; both loops then run zero times and the rows
            // stay empty.
            repeat(data.size / 2) {
                addTileInView(itemView.row1, data[it], gaDimension)
            }
            // Loops over every index but keeps only the back half; for 4 tiles, row1 gets indices
            // 0 and 1 and row2 gets 2 and 3.
            repeat(data.size) {
                if (it >= data.size / 2) {
                    addTileInView(itemView.row2, data[it], gaDimension)
                }
            }
        } else {
            // For 5 tiles, 5 / 2 + 1 = 3, so row1 holds indices 0 to 2 and row2 gets 3 and 4.
            repeat((data.size / 2) + 1) {
                addTileInView(itemView.row1, data[it], gaDimension)
            }
            repeat(data.size) {
                if (it >= (data.size / 2) + 1) {
                    addTileInView(itemView.row2, data[it], gaDimension)
                }

            }
        }
        return itemView.root
    }

    /**
     * Builds the click event with a fixed category and action; the label is "Icon widget_"
     * followed by the tile name, and the caller's dimensions are attached as given.
     */
    private fun getGaModelForBannerClick(
        benefitName: String,
        gaDimension: Map<String, String>?,
    ): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "Prime Distribution - Main Android"
        gaModel.gaAction = "Clicks - Article End - Articleshow"
        gaModel.gaLabel = "Icon widget_" + benefitName
        gaModel.gaDimension = gaDimension
        return gaModel
    }
}
