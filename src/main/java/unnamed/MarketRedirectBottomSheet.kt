/*
 * Fills a bottom sheet from the markets tab data in RootFeedManager's checkFeedItems: heading,
 * description, button text and an optional list of benefit rows. The close button only dismisses
 * the sheet. The call-to-action button sends a click event and then dismisses. An impression event
 * is sent once the sheet is bound. Events go through sendOverlayEvent, which wraps the action in a
 * GaModel.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.util.Utility
import com.google.android.gms.common.util.MapUtils
import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.activities.databinding.BottomSheetEtMarketRedirectBinding as BenefitBannerBinding
import com.et.reader.activities.databinding.ItemEtMarketRedirectViewBinding

class MarketRedirectBottomSheet : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int = R.layout.bottom_sheet_et_market_redirect

    override fun bindViews(dataBinding: ViewDataBinding) {
        dataBinding as BenefitBannerBinding
        // Set before the feed check, so it is true even when no feed data is present and the sheet
        // stays unfilled with no listeners attached.
        initialized = true
        com.et.reader.feed.RootFeedManager.getInstance().checkFeedItems?.let { checkFeeds ->
            checkFeeds.marketsTabData?.let {
                dataBinding.header.text = it.heading
                dataBinding.description.text = it.subHeading
                // A null cta falls back to the built-in install text.
                dataBinding.cta.text = it.cta ?: "Install ETMarkets APP"
                if(!it.benefits.isNullOrEmpty()) {
                    it.benefits?.forEach { data ->
                        if(data?.heading.isNullOrEmpty().not()) {
                            // Inflated without a parent and not attached, then added to
                            // benefitContainer by hand below.
                            val view = ItemEtMarketRedirectViewBinding.inflate(
                                LayoutInflater.from(
                                    context
                                ),
                                null,
                                false
                            )
                            view.itemHeader.text = data?.heading
                            view.itemDesc.text = data?.subHeading
                            Utility.setImageWithGlide(view.itemIcon, data?.im, data?.imDark)
                            dataBinding.benefitContainer.addView(view.root)
                        }
                    }
                    // The container, sub-header and both dividers are shown whenever the list is
                    // non-empty, even if every entry was skipped above.
                    dataBinding.benefitContainer.isVisible = true
                    dataBinding.subHeader.isVisible = true
                    dataBinding.divider1.isVisible = true
                    dataBinding.divider2.isVisible = true
                } else {
                    dataBinding.benefitContainer.isVisible = false
                    dataBinding.subHeader.isVisible = false
                    dataBinding.divider1.isVisible = false
                    dataBinding.divider2.isVisible = false
                }
                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                }
                dataBinding.cta.setOnClickListener {
                    sendOverlayEvent("click")
                    dismiss()
                }
                sendOverlayEvent("impression")
            }

        }
    }

    fun sendOverlayEvent(action: String) {
        // The action text ends with the given word, so the calls here produce click and impression
        // actions.
        val event = com.et.reader.analytics.GaModel(
            "Bottom Tab",
            gaAction = "ETMarkets overlay $action",
            gaLabel = "ETMarkets Redirection",
            gaDimension = GADimensions.getPrimeGuestGaDimension(context),
            customProperties = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties("")
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX)
    }
}
