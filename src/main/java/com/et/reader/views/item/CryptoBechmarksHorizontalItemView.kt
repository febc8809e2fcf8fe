/*
 * Renders one cryptocurrency entry in a horizontal benchmark strip: the coin name, a
 * rupee-prefixed price and a coloured, arrowed percentage change. getPopulatedView inflates or
 * reuses the row and caches a ThisViewHolder in the row's tag, then setViewData fills the binding
 * and stores the item on the root view. A tap reads that tag back, picks the page URL or the buy
 * link, logs an analytics event and opens the link in a Chrome tab. setPosition should be called
 * before population, because the stored position decides whether the divider shows.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewCryptoMarketsBenchmarkHorizontalBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Utils.formatCurrencyToIndianStyle
import com.et.reader.models.BusinessObject
import com.et.reader.models.CryptoCurrencyResponse.CryptoSearchresult
import com.et.reader.models.GADimensions
import com.et.reader.util.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

@StabilityInferred(parameters = 0)
class CryptoBechmarksHorizontalItemView(context: Context?) : BaseItemView(context) {
    private val mLayoutId: Int = R.layout.view_crypto_markets_benchmark_horizontal
    private var mViewHolder: ThisViewHolder? = null
    private var position = 0

    // Stored one-based; the first item hides its divider
    fun setPosition(position: Int) {
        this.position = position + 1
    }

    fun getPosition(): Int {
        return position
    }

    override fun getPopulatedView(convertView: View?, parent: ViewGroup?, item: BusinessObject?): View {
        var convertView = convertView
        if (convertView == null) {
            // A new row takes its binding from the tag stored under the layout id, and the wrapper
            // goes under a separate id so recycled rows can recover it below.
            val customViewHolder = super.getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val thisViewHolder = ThisViewHolder()
            thisViewHolder.binding =
                customViewHolder.itemView.getTag(mLayoutId) as ViewCryptoMarketsBenchmarkHorizontalBinding
            customViewHolder.itemView.setTag(
                R.id.view_item_crypto_market_home_single,
                thisViewHolder
            )
            convertView = customViewHolder.itemView
        }
        mViewHolder = convertView.getTag(R.id.view_item_crypto_market_home_single) as ThisViewHolder
        super.getPopulatedView(convertView, parent, item)
        // The item must be a non-null CryptoSearchresult or this cast throws, so setViewData's
        // else branch is not reached from here.
        setViewData(item as CryptoSearchresult)
        return convertView
    }

    // Values of 1000 and above are split into thousands and a zero-padded three-digit remainder
    fun format(value: Double): String {
        // Example: 12345.6 gives (int)12.3456 = 12 → "12", then 345.6 with pattern "000" rounds to
        // "346", so the result is "12,346".
        return if (value < 1000) format("###", value) else format(",##", (value / 1000).toInt()) + "," + format(
            "000", (value % 1000)
        )
    }

    /**
     * Taking Any lets the same helper format both the Double remainder and the Int thousands part.
     */
    private fun format(pattern: String, value: Any): String {
        val myFormatter = DecimalFormat(pattern)
        return myFormatter.format(value)
    }

    private fun setViewData(businessObject: BusinessObject?) {
        val thisViewHolder = mViewHolder
        val binding = thisViewHolder?.binding
        binding?.verticalDivider?.visibility =
            if (this@CryptoBechmarksHorizontalItemView.getPosition() == 1) View.GONE else View.VISIBLE
        val cryptoData: String?
        val price: String?
        val change: String?
        if (businessObject is CryptoSearchresult) {
            cryptoData = businessObject.coinName
            price = formatCurrencyToIndianStyle(businessObject.price)
            val percentChange = businessObject.percentChange
            // Going through the string form rounds the decimal text rather than the binary double;
            // for example "2.345" at scale 2 with HALF_EVEN becomes 2.34, because the kept digit 4
            // is even.
            val changePercentBigDecimal =
                percentChange?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_EVEN) }
            // At scale 2 the engineering string is plain text such as "-1.50" with no exponent,
            // which the Utils helpers below read for colour and icon.
            change = changePercentBigDecimal?.toEngineeringString()
        } else {
            cryptoData = null
            price = null
            change = null
        }
        val nextPrice = "\u20B9" + price
        binding?.header?.text = cryptoData
        binding?.value?.text = nextPrice
        // A null or empty change hides the change field; otherwise both the colour and the up/down
        // drawable are derived from the change string.
        if (!TextUtils.isEmpty(change)) {
            binding?.change?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    Utils.positiveNegativeColorCode(change)
                )
            )
            binding?.change?.setCompoundDrawablesWithIntrinsicBounds(
                Utils.positiveNegativeUpDownDrawable(
                    change,
                    mContext
                ), null, null, null
            )
            binding?.change?.text = "$change%"
            binding?.change?.visibility = View.VISIBLE
        } else {
            binding?.change?.visibility = View.GONE
        }
        // Storing the item as the root tag is what lets onClick recover it; the section-type tag
        // carries the coin name.
        binding?.root?.tag = businessObject
        binding?.root?.setOnClickListener(this)
        binding?.root?.setTag(R.id.current_section_type, cryptoData)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Only a CryptoSearchresult tag leads to navigation; any other tag gets just the base
        // click handling.
        if (view.tag is CryptoSearchresult) {
            val cryptoSearchResult = view.tag as CryptoSearchresult
            openChromeCustomTabs(context, cryptoSearchResult)
        }
    }

    private fun openChromeCustomTabs(context: Context, item: CryptoSearchresult) {
        // A non-empty page URL wins over the buy link.
        val coinUrl = getCoinUrl(item.buyLink, item.getPageUrl())
        if (!TextUtils.isEmpty(coinUrl)) {
            // The event is logged only when a URL exists, with the coin name as action and the
            // section-prefixed link as label.
            AnalyticsTracker.getInstance().trackEvent(
                "Crypto Corner",
                item.coinName,
                getGaLabel(coinUrl),
                GADimensions.getETHomePageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The context must be a BaseActivity, or this cast throws.
            Utils.openGenericChromeTab(context as BaseActivity, coinUrl, item.coinName)
        }
    }

    private fun getCoinUrl(buyLink: String?, pageUrl: String?): String? {
        return if (!TextUtils.isEmpty(pageUrl)) pageUrl else buyLink
    }

    private fun getGaLabel(link: String?): String? {
        // With a section name of "Markets", the label becomes "Markets - " followed by the link;
        // without one, it is the bare link.
        return if (parentSectionName != null) parentSectionName + " - " + link else link
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewCryptoMarketsBenchmarkHorizontalBinding? = null
    }
}
