/*
 * Renders a peers-insights card: when the insight list is non-empty, it sets the headline and
 * fills a container with one inflated row per insight, showing its title, a label-based icon and
 * its description.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyPeersInsightsBinding
import com.et.reader.activities.databinding.ViewInsightItemBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.Insights
import com.et.reader.views.item.BaseRecyclerItemView

class PeersInsightsItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Must be set before binding, because setViewData reads this list, ignores its object argument
     * and leaves the views untouched when the list is null or empty.
     */
    var insightsList: ArrayList<Insights>? = null

    override fun getLayoutId(): Int = R.layout.item_view_company_peers_insights

    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val itemViewBinding: ItemViewCompanyPeersInsightsBinding? =
            thisViewHolder?.binding as ItemViewCompanyPeersInsightsBinding?
        insightsList?.let { insights ->
            if (insights.isNotEmpty()) {
                itemViewBinding?.headline?.text =
                    mContext.resources.getString(R.string.peers_insights)
                // Clearing first stops a recycled holder from keeping rows from an earlier bind,
                // so three insights bound twice still show three rows.
                itemViewBinding?.itemsContainer?.removeAllViews()
                for (insightItem in insights) {
                    // Inflated without a parent, so the row is attached only by the addView call
                    // below.
                    val itemView = ViewInsightItemBinding.inflate(LayoutInflater.from(mContext))
                    val rootView = itemView.root

                    itemView.title?.text = insightItem.title
                    // The insight's label picks the drawable resource that is drawn to the left of
                    // the title.
                    val labelIcon: Int = Utils.getInsightIcon(insightItem.label)
                    itemView.title?.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, labelIcon),
                        null,
                        null,
                        null
                    )
                    itemView.description?.text = insightItem.description

                    itemViewBinding?.itemsContainer?.addView(rootView)
                }
            }
        }

    }
}
