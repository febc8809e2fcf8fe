/*
 * Binds a prime home section header with a view-all CTA. It fills the header, rebuilds the child
 * story views in the container, and wires the CTA to open a fragment chosen by the section's
 * deeplink. Analytics are sent from two places: an impression on attach while the flag is false,
 * and a click event from the CTA. Both paths share the sent flag and read the data stored by the
 * last bind.
 */
package com.et.reader.views.item.story

import android.content.Context
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeInvesmentBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.base.filterNotNullValues
import com.et.reader.constants.Constants
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utility
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.NewsItemViewNew
import com.et.reader.views.item.prime.home.PrimePlusBigImageItemView

class PrimeHeaderWithViewAll(context: Context) : BasePrimeHomeRecyclerItemView(context) {
    private lateinit var binding: ViewPrimeInvesmentBinding
    private var data: NewsItems? = null
    /**
     * A new instance is created on every bind. addChildObject adds nothing while this is null, so
     * it must be set first.
     */
    private var templateUtil: TemplateUtil? = null
    /**
     * Both the impression and the click event set this flag. A CTA click before attach therefore
     * suppresses the attach impression.
     */
    private var isGaImpressionCalled = false

    override fun getLayoutId(): Int {
        return R.layout.view_prime_invesment
    }

    /**
     * If this runs before any bind, data is null and the event falls back to empty names.
     */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            sendAnalytics(false)
        }

    }

    override fun setViewData(viewData: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        viewData?.let {
            binding = thisViewHolder?.binding as ViewPrimeInvesmentBinding
            templateUtil = TemplateUtil(context)

            val items = viewData as NewsItems
            data = items
            binding.header.text = items.sectionName
            binding.viewAllCta.text=items.ctaText
            addChildObject(items, binding)

            // The listener captures the items of this bind, and each rebind replaces it.
            binding.viewAllCta.setOnClickListener {
                val itemData = SectionItem()
                items.let {
                    itemData.name = it.sectionName
                    itemData.deepLink = it.deeplink
                    itemData.ga = it.template
                    // defaultUrl is only overwritten when du is present; otherwise the SectionItem
                    // keeps its own value.
                    it.du?.let { defulatUrl ->
                        itemData.defaultUrl = defulatUrl
                    }
                    // Matching ignores case, and "prime-exclusive" is checked first, so a deeplink
                    // containing both strings opens PrimeTabbedFragment. A deeplink with neither
                    // string navigates nowhere. The context must be a BaseActivity, or the cast
                    // throws.
                    if (it.deeplink?.contains("prime-exclusive", true) == true) {
                        val primeFragment = PrimeTabbedFragment()
                        primeFragment.sectionItem = itemData
                        primeFragment.shouldGoBack = true
                        (context as BaseActivity).changeFragment(primeFragment)
                    } else if (it.deeplink?.contains("prime/listing", true) == true) {
                        val articleFragment = NewsListFragment()
                        articleFragment.sectionItem = itemData
                        articleFragment.shouldGoBack = true
                        (context as BaseActivity).changeFragment(articleFragment)
                    }
                    // The click event is sent whether or not navigation happened.
                    sendAnalytics(true)
                }
            }
        }
    }

    /**
     * Clears the container on every call. Child views are added only for the PRIME_INVESTMENT
     * template, so any other template leaves the container empty.
     */
    private fun addChildObject(data: NewsItems, binding: ViewPrimeInvesmentBinding) {
        val parentsList = data.arrlistItem
        templateUtil?.let {
            binding.container.removeAllViews()
            if (data.template.equals(Constants.Template.PRIME_INVESTMENT)) {
                val gridType = data.gridType
                parentsList.forEachIndexed { index, newsItem ->
                    newsItem?.let {
                        newsItem.parentSectionName = data.template
                        newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                        // Only layout1 and layout3 get labels. Position 0 becomes "01", position 8
                        // becomes "09", and position 9 becomes "10".
                        if (gridType == "layout1" || gridType == "layout3") {
                            // Two-digit, zero-padded position label
                            newsItem.index = if (index + 1 < 10) "0" + (index + 1) else (index + 1).toString()
                        }
                    }
                    // The big-image check wins over the template. Other items are added only when
                    // their template equals "News" ignoring case; any other item adds no view.
                    if (newsItem.isBigImageEnabled) {
                        val view =
                            it.getItemViewByTemplate(ViewTemplate.PRIME_PLUS_BIG_IMAGE) as PrimePlusBigImageItemView
                        binding.container.addView(view.getItemView(newsItem))

                    } else if (newsItem.template.equals("News", true)) {
                        val view = it.getItemViewByTemplate(ViewTemplate.NEWS) as NewsItemViewNew
                        binding.container.addView(view.getItemView(newsItem))
                    }
                }
            }
        }
    }

    private fun sendAnalytics(isViewAllClick: Boolean) {
        // A click gives the label "Prime Story Click" with the CTA text as event name. An
        // impression gives "Prime Section Impression" with the deeplink as event name.
        val gaLabel = if (isViewAllClick) {
            "Prime Story Click"
        } else {
            "Prime Section Impression"
        }
        val gaEventName = if (isViewAllClick) {
            data?.ctaText ?: ""
        } else {
            data?.deeplink ?: ""
        }
        // A deeplink without "intelligent-investing" is tagged "ET Free".
        val metaContent = if (data?.deeplink?.contains("intelligent-investing") == true) {
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.INTELLIGENT_INVEST)
        } else {
            "ET Free"
        }
        // When the section name is absent, the first field falls back to "Prime-Home Page V2".
        val analyticsRootModel = AnalyticsData(
            data?.sectionName ?: "Prime-Home Page V2",
            "Prime-Home Page V2",
            metaContent
        )
        val gaDimension = GADimensions.getPrimeL2TabGaDimension(context).filterNotNullValues()

        val map =
            Utility.createMapForClickStream(
                data?.sectionName ?: "",
                "Prime-Home Page V2",
                data?.deeplink ?: "",
                mNavigationControl.clickStreamProperties
            )

        val analyticsMap = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsRootModel)
        // The GaModel's second field is the section name, or "" when it is absent. The GA4
        // properties come from the mandatory map built from analyticsRootModel.
        val gaModel =
            GaModel(gaLabel, data?.sectionName ?: "", gaEventName, gaDimension,customPropertiesClickStream = map,ga4CustomProperties = analyticsMap)
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }
}
