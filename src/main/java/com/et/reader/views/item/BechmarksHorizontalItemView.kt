/*
 * Renders one market benchmark tile (an index, a commodity or a currency pair) and opens the
 * matching detail screen on tap. getPopulatedView reuses or inflates the row and stores a
 * ThisViewHolder under the R.id.view_markets_benchmark_horizontal tag. It then points mViewHolder
 * at that holder and calls setViewData, which fills the header, value and change from the object's
 * subtype. setViewData also tags the view with the object and its header text. onClick reads both
 * tags back, builds the detail fragment, updates mNavigationControl, switches fragments and logs a
 * click.
 */
package com.et.reader.views.item

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.fragments.market.MarketBaseFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.util.Utils
import android.widget.TextView

@StabilityInferred(parameters = 0)
class BechmarksHorizontalItemView : BaseItemView {
    private val mLayoutId: Int
    /**
     * Points at the holder of the most recently populated view. setViewData uses it with !!, so it
     * must be set by getPopulatedView first.
     */
    private var mViewHolder: ThisViewHolder? = null

    constructor(context: Context?) : super(context) {
        mLayoutId = R.layout.view_markets_benchmark_horizontal
    }

    private fun setViewData(
        convertView: View?,
        pbo: BusinessObject?,
        isScrolling: Boolean,
    ) {
        // The divider is reset to visible first because rows are reused. Only one fixed index id
        // hides it, so a recycled tile gets its divider back when it is bound to anything else.
        mViewHolder!!.vertical_divider.visibility = View.VISIBLE

        var text1: String? = null
        var text2: String? = null
        var text3: String? = null
        // Any other subtype leaves all three texts null, which blanks the header and value and
        // hides the change.
        when (pbo) {
            is HomeBenchmarksModel.Sensex -> {
                text1 = pbo.shortName
                text2 = pbo.currentIndexValue
                text3 = pbo.netChange
                if ("2365" == pbo.indexId)
                    mViewHolder!!.vertical_divider.visibility = View.GONE
            }

            is Commodity -> {
                text1 = pbo.commodityName2
                text2 = pbo.lastTradedPrice
                text3 = pbo.netChange
            }

            is HomeBenchmarksModel.UsdInr -> {
                text1 = pbo.currencyPairName
                text2 = pbo.spotRate
                text3 = pbo.change
            }
        }


        mViewHolder!!.header.text = text1
        mViewHolder!!.value.text = text2

        // Utils derives both the colour and the arrow drawable from the same change string, so the
        // sign of text3 decides both.
        if (!TextUtils.isEmpty(text3)) {
            val colorCode = Utils.positiveNegativeColorCode(text3)
            val textColor = ContextCompat.getColor(mContext, colorCode)
            mViewHolder!!.change.setTextColor(textColor)

            val upDnDrawableId = Utils.positiveNegativeUpDownDrawable(text3, mContext)
            mViewHolder!!.change.setCompoundDrawablesWithIntrinsicBounds(upDnDrawableId,
                null,
                null,
                null)
            mViewHolder!!.change.text = text3
            // a recycled view may have had the change hidden
            mViewHolder!!.change.visibility = View.VISIBLE
        } else {
            mViewHolder!!.change.visibility = View.GONE
        }

        // onClick reads these back: the object from the default tag and the header text from
        // current_section_type.
        convertView?.tag = pbo
        convertView?.setOnClickListener(this)
        convertView?.setTag(R.id.current_section_type, text1)
    }

    override fun getPopulatedView(
        convertView: View?,
        parent: ViewGroup?,
        item: BusinessObject?,
    ): View {
        // A reused convertView must already carry the holder tag. If it does not, the cast to
        // ThisViewHolder on the next line throws.
        val view =
            convertView ?: getViewHolder(mLayoutId, parent).let {
                it as CustomViewHolder
                val holder = ThisViewHolder(it.itemView)
                it.itemView.setTag(R.id.view_markets_benchmark_horizontal, holder)
                it.itemView
            }
        mViewHolder = view.getTag(R.id.view_markets_benchmark_horizontal) as ThisViewHolder
        // The base call runs after mViewHolder is set and before setViewData fills the texts.
        super.getPopulatedView(view, parent, item)
        setViewData(view, item, false)
        return view
    }

    /**
     * The holder goes in the same tag slot that getPopulatedView reads, so a view created here can
     * later be passed back as convertView.
     */
    override fun onCreateHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return getViewHolder(mLayoutId, parent).let {
            it as CustomViewHolder
            val holder = ThisViewHolder(it.itemView)
            it.itemView.setTag(R.id.view_markets_benchmark_horizontal, holder)
            it
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        val pbo = v.tag as BusinessObject
        val sectionItem = v.getTag(R.id.current_section_type) as String
        // This only works when mContext is a BaseActivity; the cast throws otherwise.
        val currentFragment = (mContext as BaseActivity).currentFragment
        val currentSectionItem = currentFragment?.sectionItem
        var gaLabel: String? = null
        // Each branch stores the tapped header text as the current and the personalised section on
        // mNavigationControl. Any other type gives a null fragment, so there is no navigation and
        // no event.
        val fragment: MarketBaseFragment? = when (pbo) {
            is HomeBenchmarksModel.UsdInr -> CurrencyDetailFragment().apply {
                this.sectionItem = currentSectionItem
                mNavigationControl!!.personlisedCurrentSection = sectionItem
                mNavigationControl!!.currentSection = sectionItem
                gaLabel = pbo.currencyPairName
                currencyName = pbo.currencyPairName
            }

            is Commodity -> CommodityDetailFragment().apply {
                this.sectionItem = currentSectionItem
                mNavigationControl!!.personlisedCurrentSection = sectionItem
                mNavigationControl!!.currentSection = sectionItem
                gaLabel = pbo.showCommodityName
                setCommodityDetailItem(pbo)
            }

            is HomeBenchmarksModel.Sensex -> IndexFragment().apply {
                mNavigationControl!!.setCurrentSection(sectionItem)
                mNavigationControl!!.setPersonlisedCurrentSection(sectionItem)

                // Index taps get a new SectionItem named after the index. The index name also
                // becomes the analytics label.
                val item = SectionItem().also {
                    it.name = pbo.indexName
                    it.defaultName = pbo.indexName
                    gaLabel = pbo.indexName
                    it.templateName = pbo.indexName

                    // The new section's path is added under the current one: a personlisedSection
                    // of "home" and a header of "Nifty" give "home/Nifty". Ad slots are copied
                    // over only where the new item's slot is empty.
                    currentSectionItem?.also { section ->
                        it.personlisedSection = "${section.personlisedSection}/${sectionItem}"
                        if (TextUtils.isEmpty(it.headerAd))
                            it.headerAd = section.headerAd
                        if (TextUtils.isEmpty(it.footerAd))
                            it.footerAd = section.footerAd
                        if (TextUtils.isEmpty(it.interstitialAd))
                            it.interstitialAd = section.interstitialAd
                    }
                }
                this.sectionItem = item
                // The index id and segment are passed to IndexFragment as arguments.
                val bundle = Bundle().also {
                    it.putString("index_id", pbo.indexId)
                    it.putString("segment", pbo.segment)
                }
                arguments = bundle
            }

            else -> null
        }
        fragment?.let {
            // The parent section is recorded before the control is handed to the fragment and the
            // fragment is shown.
            mNavigationControl.personlisedParentSection = currentSectionItem?.personlisedSection
            it.setNavigationControl(mNavigationControl)
            (mContext as BaseActivity).changeFragment(it)
            // The event is logged only after a fragment was built, with the label taken from the
            // matching branch.
            AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks",
                "ET Market Live Widget",
                gaLabel,
                GADimensions.getETHomePageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    /**
     * The three text views and the divider are looked up once per inflated row and then reused on
     * every bind.
     */
    class ThisViewHolder(itemView: View) : BaseViewHolder() {
        var header: TextView
        var value: TextView
        var change: TextView
        val vertical_divider: View

        init {
            header = itemView.findViewById<View>(R.id.header) as TextView
            value = itemView.findViewById<View>(R.id.value) as TextView
            change = itemView.findViewById<View>(R.id.change) as TextView
            vertical_divider = itemView.findViewById<View>(R.id.vertical_divider) as View
        }
    }
}
