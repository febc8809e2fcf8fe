/*
 * Fills one row view from a HomeTopTRListData item and wires up its click. bind sets the value
 * text and its colour and loads the logo with Glide. It then shows either the name and contract or
 * a lock message, depending on whether PrimeHelper reports the "ETTRADEG" feature as accessible.
 * In both cases the root click listener is replaced, so a tap sends an event through
 * sendAnalytics, labelled with eventLabel and the bound instrument name, and then opens the screen
 * from TradeRecoManager.
 */
package com.et.reader.market.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeProTradesTopViewBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.proTrades.TradeRecoManager
import com.et.reader.util.Utility
import java.util.HashMap

class HomeTopTRHolder(
    val context: Context?,
    val binding: HomeProTradesTopViewBinding,
    val eventLabel: String?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(topTrListData: HomeTopTRListData) {
        // TextUtils.isEmpty treats null and "" alike, so both show "NA" in the color_ffffff
        // resource.
        if (TextUtils.isEmpty(topTrListData.potentialValue)) {
            binding.textProfitValue.text = "NA"
            binding.textProfitValue.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_ffffff
                )
            )
        } else {
            binding.textProfitValue.text = topTrListData.potentialValue
            val colorString = topTrListData.potentialValueColour
            if (colorString != null) {
                // runCatching turns the exception Color.parseColor throws for a string it cannot
                // read into null: "#1A9E5C" parses, while "abc" or "" gives null. With null, or
                // with no colour field at all, the text colour is not set here and stays whatever
                // the view last had, which on a reused holder may be an earlier row's colour.
                val opacityColorInt = kotlin.runCatching {
                    Color.parseColor(colorString)
                }.getOrNull()

                if (opacityColorInt != null) {
                    binding.textProfitValue.setTextColor(opacityColorInt)
                }
            }
        }
        // Glide shows the placeholder while loading and the same drawable if the load fails. With
        // no URL the placeholder is set directly, so a reused view does not keep the previous
        // logo.
        if (!TextUtils.isEmpty(topTrListData.logoUrl)) {
            Glide.with(itemView.context)
                .load(topTrListData.logoUrl)
                .placeholder(R.drawable.dsij_top_banner_placeholder)
                .error(R.drawable.dsij_top_banner_placeholder)
                .into(binding.imageProfile)
        } else {
            binding.imageProfile.setImageResource(R.drawable.dsij_top_banner_placeholder)
        }

        binding.companyName.text = topTrListData.instrumentName
        binding.companyDate.text = topTrListData.contract

        // Checked on every bind rather than cached, so a change in access shows up the next time
        // the row is bound.
        val isUnlocked =
            PrimeHelper.getInstance().isFeatureAccessible("ETTRADEG")
        if (!isUnlocked) {
            binding.companyName.visibility = View.GONE
            binding.companyDate.visibility = View.GONE
            binding.iconLock.visibility = View.VISIBLE
            binding.textUnlock.visibility = View.VISIBLE
            // Only a null from the SDK falls back to the unlock_company string; an empty message
            // is shown as is.
            val unlockMsg = TradeRecoSdk.getLockMessage()
                ?: itemView.context.getString(com.et.reader.activities.R.string.unlock_company)
            binding.textUnlock.text = unlockMsg
            // setOnClickListener replaces the listener from any earlier bind, and the lambda
            // captures this bind's item. With eventLabel "Top" and instrumentName "ABC" the label
            // is "Top | ABC company_lock_click"; a null eventLabel appears here as the text
            // "null", unlike in the dimensions map.
            binding.root.setOnClickListener {
                sendAnalytics(
                    "AOS HP Clicks",
                    "banner_click",
                    "$eventLabel | ${topTrListData.instrumentName} company_lock_click"
                )
                TradeRecoManager.openTradeRecoScreen(context as AppCompatActivity)
            }
        } else {
            binding.companyName.visibility = View.VISIBLE
            // The contract line is hidden when empty, so it takes no space under the name.
            binding.companyDate.visibility =
                if (TextUtils.isEmpty(topTrListData.contract)) View.GONE else View.VISIBLE
            binding.iconLock.visibility = View.GONE
            binding.textUnlock.visibility = View.GONE
            // Same event as in the locked case, but the label has no suffix, for example "Top |
            // ABC".
            binding.root.setOnClickListener {
                sendAnalytics(
                    "AOS HP Clicks",
                    "banner_click",
                    "$eventLabel | ${topTrListData.instrumentName}"
                )
                TradeRecoManager.openTradeRecoScreen(context as AppCompatActivity)
            }
        }
    }

    /**
     * Sends a GA/SeldeLix event tagged with product "alpha_trades". A null eventLabel becomes ""
     * in last_click_source.
     */
    private fun sendAnalytics(category: String, action: String, label: String) {
        // These two values go in the map passed as the last GaModel argument, next to the
        // home-page dimensions built for "Home".
        val dimensions = HashMap<String, String>().apply {
            this["et_product"] = "alpha_trades"
            this["last_click_source"] = (eventLabel ?: "")
        }
        val gaModel = GaModel(
            category,
            action,
            label,
            GADimensions.getHomePageGaDimension("Home"),
            null,
            null,
            null,
            dimensions
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun setClickCdpGA(
        ctaText: String,
        offerText: String? = null,
        eventNature: String,
        mapCdpProperties: HashMap<String, String>,
        ga4Map: HashMap<String, Bundle>
    ) {
        val typeForBlocker = Utility.getTypeForBlocker("alpha_trades")
        val isSoft = typeForBlocker == 1

        val eventName: String
        eventName = if ("click" == eventNature) {
            "paywall"
        } else if (isSoft) {
            "upgrade_blocker"
        } else {
            "subscription_feature"
        }
        val cdpData = ClickStreamCustomDimension.getBlockerFlowEventProperties(
            "alpha_trades",
            eventName,
            isSoft,
            ctaText,
            offerText,
            mapCdpProperties
        )
        cdpData["page_template"] = "Home"
        cdpData["level_1"] = "Home"
        ClickStreamCustomDimension.setCommonProperties(cdpData)
        val gaModel = GaModel(
            cdpData, ga4Map
        )
        AnalyticsTracker.getInstance()
            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun openPlanPage(ctaText: String) {
        val cdpBundle: HashMap<String, String> =
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "alpha_trades",
                "alpha_trades"
            )
        val ga4Bundle: Bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )
        val ga4SelectBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "alpha_trades",
            ctaText,
            "",
            ga4Bundle
        )
        val map = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "Home",
            "HomeTab",
            "Home",
            AnalyticsData(
                "alpha_trades",
                "HomeTab",
                "alpha_trades"
            )
        )
        setClickCdpGA(
            ctaText,
            "",
            "click",
            cdpBundle,
            FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4SelectBundle, map)
        )
        SubscriptionHelper.launchSubscriptionFlow(
            context,
            "ETTRADEG",
            ctaText,
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                "Home",
                "homepage",
                "alpha_trades"
            ),
            ClickStreamCustomDimension.getCDPDataForSubsCTA(
                ctaText,
                "alpha_trades",
                "alpha_trades"
            ),
            ga4SelectBundle,
            map, false
        )
    }

}
