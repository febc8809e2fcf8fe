/*
 * Builds the peers comparison card for a company page. setViewData stores the view model, sets the
 * heading and passes the peer list to bindPeersItem. bindPeersItem clears the container and
 * inflates one row per non-null peer, then adds a footer; a null or empty list gets a no-data
 * layout and no footer. Every row except the first opens a new company detail fragment when
 * tapped. The footer forwards to onViewMoreClickListener with the Peers key, and both taps log an
 * analytics event.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding
import com.et.reader.activities.databinding.ViewOverviewPeersBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils.convertToDecimalFormat
import com.et.reader.company.helper.Utils.ignoreNegativeCharacter
import com.et.reader.company.helper.Utils.isPositiveOrNegative
import com.et.reader.company.model.OverviewPeersModel
import com.et.reader.company.model.SPItem
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class OverviewPeersItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Set on each setViewData call and read later inside click listeners and when building the
     * footer text. The listeners read the current value when tapped, not the value at bind time.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Assigned by the owner of this view. While it is null, tapping the footer still logs the
     * analytics event but goes nowhere.
     */
    var onViewMoreClickListener: OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_genric
    }

    /**
     * Both casts are nullable, so a missing binding or model turns every later step into a no-op
     * through the safe calls instead of a crash.
     */
    public override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Peers Comparison"
        // This must run before bindPeersItem, because addViewMoreItem reads the view model to put
        // the company short name in the footer text.
        companyDetailViewModel = this.viewModel as CompanyDetailViewModel?
        val binding =
            thisViewHolder?.binding as ItemViewOverviewGenricBinding?

        val model = data as OverviewPeersModel?
        binding?.headline?.text = mContext.resources.getString(R.string.Peers)
        bindPeersItem(model?.peerList, binding)
    }


    private fun bindPeersItem(
        peerList: ArrayList<SPItem>?,
        binding: ItemViewOverviewGenricBinding?
    ) {
        // A recycled holder is bound again into the same container, and clearing it first stops
        // rows and footers from piling up across binds.
        binding?.itemsContainer?.removeAllViews()
        // The no-data layout is shown only when the list is null or has no entries. A list whose
        // entries are all null still reaches the footer.
        if ((null != peerList) && peerList.size>0) {
            val size = peerList.size

            for (i in 0 until size) {

                val peerItem = peerList[i]
                // A null entry adds no row, but it still uses up an index i. Later rows keep their
                // list position for the analytics label and for the first-row check.
                if (null != peerItem) {
                    val peerBinding = ViewOverviewPeersBinding.inflate(LayoutInflater.from(mContext))
                    val rootView = peerBinding.root
                    // Only index 0 gets the bg_overview_peers_item background, and it is also the
                    // only row left without a click listener.
                    rootView.background = if (i == 0) ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.bg_overview_peers_item,
                        null
                    ) else ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.bg_overview_peers_white_item,
                        null
                    )

                    val rootLayoutParam = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The margins are 14dp on the left, top and right and none at the bottom, so
                    // stacked rows are spaced by their top margins.
                    rootLayoutParam.setMargins(
                        Utils.convertDpToPixelInt(14F, mContext),
                        Utils.convertDpToPixelInt(14F, mContext),
                        Utils.convertDpToPixelInt(14F, mContext), 0
                    )
                    rootView.layoutParams = rootLayoutParam

                    var companyType: String? = null
                    // The match ignores case, so "Dvr" becomes "DVR". A company "Abc" of type
                    // "dvr" is shown as "Abc (DVR)". Any other type, including null, leaves
                    // companyType null, and the name is shown alone.
                    if ("pp".equals(peerItem.companyType, ignoreCase = true)) {
                        companyType = "PP"
                    } else if ("dvr".equals(peerItem.companyType, ignoreCase = true)) {
                        companyType = "DVR"
                    }
                    peerBinding.companyName?.text =
                        if (companyType.isNullOrEmpty()) peerItem.companyName
                            .toString() else peerItem.companyName + " (" + companyType + ")"
                    // When ltp is null or empty, the view keeps the text from the inflated layout.
                    if (!peerItem.ltp.isNullOrEmpty()) {
                        peerBinding.ltp?.text = convertToDecimalFormat(peerItem.ltp, "%,.2f")
                    }


                    val intraDayPChange = peerItem.intradayPChange

                    // A blank change never reaches bindIntraDayChange, so that helper can use !!
                    // in its negative branch.
                    if (!intraDayPChange.isNullOrBlank()) {
                        bindIntraDayChange(
                            peerBinding.gainerLoserView,
                            peerBinding.change,
                            peerItem.intradayPChange
                        )
                    }

                    val year1Change = peerItem.year1PChange
                    if (!year1Change.isNullOrBlank()) {
                        bindYearlyChange(peerBinding.oneYearReturnValue, peerItem.year1PChange)
                    }
                    // The first row never gets a click listener, so tapping it does nothing.
                    if (i != 0) {
                        rootView.setOnClickListener {

                            // The event label uses the 1-based position, counting null entries.
                            // The third list entry logs "Clicks List - 3".
                            val companyName = companyDetailViewModel?.getCompanyNameAndId()

                            AnalyticsTracker.getInstance().trackEvent(
                                "Peers Comparison",
                                "Clicks List - " + (i + 1),
                                companyName,
                                companyDetailViewModel?.getCompanyPageGADimension(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )

                            // The new fragment reuses this view's navigation control. Id and type
                            // are passed only when they are non-empty, otherwise the fragment
                            // keeps its own defaults.
                            val companyDetailFragment = NewCompanyDetailFragment()
                            companyDetailFragment.mNavigationControl = mNavigationControl
                            if (!peerItem.companyId.isNullOrEmpty()) {
                                companyDetailFragment.setCompanyId(peerItem.companyId)
                            }
                            if (!peerItem.companyType.isNullOrEmpty()) {
                                companyDetailFragment.setCompanyType(peerItem.companyType)
                            }
                            (mContext as BaseActivity).changeFragment(
                                companyDetailFragment
                            )
                        }
                    }

                    binding?.itemsContainer?.addView(rootView)
                }
            }
            // The count passed here is the full list size, null entries included. It only chooses
            // the footer wording.
            addViewMoreItem(binding, peerList.size)
        } else {
            val noDataView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_no_data_available, null, false)
            binding?.itemsContainer?.addView(noDataView)
        }

    }

    /**
     * Inflates the footer row, sets its text by count, and adds it after the peer rows so it is
     * always the last child.
     */
    private fun addViewMoreItem(binding: ItemViewOverviewGenricBinding?, size: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val rootView =
            layoutInflater.inflate(R.layout.layout_overview_view_more, null, false)

        val viewAllTextView = rootView.findViewById<TextView>(R.id.tv_view_all)

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // The margins are 12dp on the sides, 25dp above and 30dp below, which sets the footer
        // apart from the 14dp row spacing.
        params.setMargins(
            Utils.convertDpToPixelInt(12F, mContext), Utils.convertDpToPixelInt(25F, mContext),
            Utils.convertDpToPixelInt(12F, mContext), Utils.convertDpToPixelInt(30F, mContext)
        )

        rootView.layoutParams = params

        // A count of exactly 1 picks Compare_With_Stocks; any other count picks
        // Compare_With_Peers. getString already fills in the short name, which may be null, and
        // String.format then formats that result with no extra arguments.
        viewAllTextView.text = if (size == 1) {
            String.format(
                mContext.resources.getString(
                    R.string.Compare_With_Stocks, companyDetailViewModel?.getCompanyShortName()
                )
            )
        } else {
            String.format(
                mContext.resources.getString(
                    R.string.Compare_With_Peers, companyDetailViewModel?.getCompanyShortName()
                )
            )
        }
        rootView.setOnClickListener {

            AnalyticsTracker.getInstance().trackEvent(
                "Peers Comparison",
                "Clicks View All",
                companyDetailViewModel?.getCompanyNameAndId(),
                companyDetailViewModel?.getCompanyPageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The owner gets only the Peers key string and decides what to open with it.
            onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.Peers.key)
        }

        binding?.itemsContainer?.addView(rootView)
    }


    /**
     * Styles one peer row's intraday change by the sign that isPositiveOrNegative reports.
     * Negative values are red with a down arrow, zero is neutral with no arrow, and positive
     * values are green with an up arrow. The gainerLoserView strip is painted the same colour as
     * the text. Any other result leaves both views as inflated. Each row is newly inflated, so the
     * zero branch has no earlier arrow to clear.
     */
    private fun bindIntraDayChange(
        gainerLoserView: View?, change: TextView?,
        intradayPChange: String?
    ) {
        when (isPositiveOrNegative(intradayPChange)) {
            -1 -> {

                // The minus sign is stripped from the formatted text because the red colour and
                // down arrow already show the direction.
                val percentageVal =
                    ignoreNegativeCharacter(convertToDecimalFormat(intradayPChange!!, "%,.2f"))
                change?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change_braces),
                        percentageVal
                    )
                gainerLoserView?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lava))
                change?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                change?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_down_arrow_red
                    ), null
                    , null, null
                )
                // The compoundDrawablePadding setter takes pixels, so this gap does not scale with
                // screen density.
                change?.compoundDrawablePadding = 7
            }
            0 -> {
                val percentageVal = convertToDecimalFormat(intradayPChange, "%,.2f")
                change?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change_braces),
                        percentageVal
                    )
                gainerLoserView?.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                // The neutral colour comes from com.talrivo's resources, not this module's R.
                change?.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4))
            }
            1 -> {
                val percentageVal = convertToDecimalFormat(intradayPChange, "%,.2f")
                change?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change_braces),
                        percentageVal
                    )
                gainerLoserView?.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_009060
                    )
                )
                change?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                change?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_up_arrow_green
                    ), null
                    , null, null
                )
                change?.compoundDrawablePadding = 7
            }
            else -> {}
        }
    }

    /**
     * Works like bindIntraDayChange, but for the one-year return. It uses the percentage_change
     * string without braces and has no colour strip. In the zero branch only the colour and text
     * change.
     */
    private fun bindYearlyChange(oneYearReturnValue: TextView?, year1PChange: String?) {
        when (isPositiveOrNegative(year1PChange)) {
            -1 -> {

                // As in the intraday negative branch, the sign is dropped and the down arrow shows
                // direction. The caller's blank check is what makes !! hold here.
                val percentageVal =
                    ignoreNegativeCharacter(convertToDecimalFormat(year1PChange!!, "%,.2f"))
                oneYearReturnValue?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
                oneYearReturnValue?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                oneYearReturnValue?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_down_arrow_red
                    ), null
                    , null, null
                )
                oneYearReturnValue?.compoundDrawablePadding = 7
            }
            0 -> {
                oneYearReturnValue?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                val percentageVal = convertToDecimalFormat(year1PChange, "%,.2f")
                oneYearReturnValue?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
            }
            1 -> {
                val percentageVal = convertToDecimalFormat(year1PChange, "%,.2f")
                oneYearReturnValue?.text =
                    String.format(
                        mContext.resources.getString(R.string.percentage_change),
                        percentageVal
                    )
                oneYearReturnValue?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                oneYearReturnValue?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_up_arrow_green
                    ), null
                    , null, null
                )
                oneYearReturnValue?.compoundDrawablePadding = 7
            }
            else -> {}
        }
    }

}
