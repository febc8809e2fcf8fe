/*
 * Builds and fills one wealth-edition card for a horizontal strip and opens its PDF screen on tap.
 * One instance serves every position. getPopulatedView inflates a view only when none is recycled,
 * keeps a ThisViewHolder in the view's tag, points mViewHolder at it, then calls setData. Because
 * mViewHolder is shared, setData must run right after it is set. A tap sends a click event, then
 * opens WealthEditionPDFFragment with the edition's link, title, object and template id.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeWealthEditionItemViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.view.WealthEditionPDFFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.util.Utility
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class PrimeWealthEditionItemView(val mContext: Context) : BaseItemView(mContext) {
    private val mLayoutId: Int = R.layout.prime_wealth_edition_item_view
    private var cardPosition = 0
    /**
     * Overwritten on every getPopulatedView call, so it always refers to the view being filled
     * now.
     */
    private var mViewHolder: ThisViewHolder? = null


    @StabilityInferred(parameters = 0)
    class ThisViewHolder : BaseViewHolder() {
        var binding: PrimeWealthEditionItemViewBinding? = null
    }

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?,
        position: Int
    ): View {
        var view = view
        // Only a fresh view is inflated. Its data binding comes from the tag keyed by the layout
        // id and is stored in a holder under item_view_complementary_benefit.
        if (view == null) {
            val customViewHolder = getViewHolderBinding(mLayoutId, parent) as BaseItemView.CustomViewHolder
            view = customViewHolder.itemView
            val thisViewHolder = ThisViewHolder()
            thisViewHolder.binding = view.getTag(mLayoutId) as PrimeWealthEditionItemViewBinding
            view!!.setTag(R.id.item_view_complementary_benefit, thisViewHolder)
            cardPosition = position
        }
        // Recycled views take this path too, reading the holder stored when they were first
        // inflated.
        mViewHolder = view.getTag(R.id.item_view_complementary_benefit) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        // The cast throws on null or non-Editions input, so setData's null check is never reached
        // from here.
        setData(businessObject as Editions, position)
        return view
    }

    private fun setData(item: Editions?, position: Int) {
        if (item == null) return

        mViewHolder?.binding?.apply {
            imUrl = item.im
            headline = item.title
            // Only the first position is marked as the latest edition.
            isLatest = (position == 0)
        }

        // Replaced on each bind, so a recycled card opens the edition it now shows.
        mViewHolder?.binding?.root?.setOnClickListener {
            openWealthEditionPdf(item, position)
        }
    }

    private fun openWealthEditionPdf(item: Editions, position: Int) {

        // Position 0 gets the big-card template; every other position gets the small one.
        val templateId =
            if (position == 0) WealthEdEnum.BigEditionCard.templateId else WealthEdEnum.SmallEditionCard.templateId

        val url: String?
        val label: String?
        if (PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            url = item.fulledition
            label = "Sample"
        } else {
            url = item.previewedition
            label = null
        }

        // Every field is constant, so every card reports the same section, page and content type.
        val adsData = AnalyticsData(
            "wealth_edition",
            "Prime-Home Page V2",
            "epaper_wealth_edition",
        )
        val primeEpaperLandingClick =
            GaModel(
                "Prime Story Click",
                "wealth edition",
                label,
                GADimensions.getPrimeL2TabGaDimension(mContext).filterNotNullValues(),
                null,
                Utility.createMapForClickStream("wealth edition", "Prime-Home Page V2", "wealth edition", null),
                null,
                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(adsData)
            )

        AnalyticsTracker.getInstance().trackEvent(primeEpaperLandingClick, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        // Built with an empty callback.
        val wealthEdition = WealthEditionPDFFragment {}
        // url may be null if the edition lacks the chosen link; it is passed on unchecked.
        val bundle = Bundle().apply {
            putString("KEY_PDF_LINK", url)
            putString("KEY_PDF_DATE", item.title)
            putSerializable(
                "KEY_EDITIONS_OBJECT",
                item
            )
            putString("key_template_id", templateId)

        }
        wealthEdition.arguments = bundle

        // Navigation needs a BaseActivity context; otherwise the click event is still sent, but
        // nothing opens.
        if (context is BaseActivity) {
            (context as BaseActivity).changeFragment(wealthEdition)
        }
    }
}
