/*
 * Shows a referral footer banner that is built once, on the view's first size change. Each
 * constructor inflates the banner layout, but onSizeChanged clears it and rebuilds the banner
 * inside a horizontal row. It binds the footer config from RootFeedManager when that config is
 * enabled, sends an impression event and wires the banner and its close button to
 * ReferralClickListener. bottomBannerListener has to be assigned before the view is first laid
 * out.
 */
package com.et.reader.views

import com.et.reader.feed.RootFeedManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppUtilities
import com.et.reader.nudge.BottomBannerManager.BottomBannerListeners as BottomBannerListener
import com.et.reader.analytics.GaModel
import unnamed.MultiTaskRunnable3
import unnamed.ReferralClickListener
import com.et.reader.activities.databinding.ReferralFooterBannerBinding as ReferralFooterBinding
import com.et.reader.ETApp

/**
 * Referral banner whose content is built from app config on its first size change.
 */
class ReferralFooterView : FrameLayout {
    /**
     * Must be set before the first size change when the footer is enabled, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomBannerListener: BottomBannerListener
    /**
     * Never reset, so an instance builds its banner at most once.
     */
    private var isDrawn = false

    constructor(context: Context) :
        super(context) {
            LayoutInflater.from(getContext()).inflate(R.layout.referral_footer_banner, this, true)
        }

    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs) {
            LayoutInflater.from(getContext()).inflate(R.layout.referral_footer_banner, this, true)
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
            LayoutInflater.from(getContext()).inflate(R.layout.referral_footer_banner, this, true)
        }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first size change builds the banner, so the impression below is sent once.
        if (isDrawn) return
        isDrawn = true
        // Drops the layout inflated by the constructor so the rebuilt banner is not shown twice.
        removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bottomBannerLayout = LinearLayout(context)
        bottomBannerLayout.orientation = LinearLayout.HORIZONTAL
        addView(bottomBannerLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Passing this as parent with attachToRoot false gives the root its layout params without
        // attaching it, and it is added to the row below.
        val referralFooterBinding = DataBindingUtil.inflate<ReferralFooterBinding>(inflater, R.layout.referral_footer_banner, this, false, null)

        ETApp.isUserSubscribed()
        if (RootFeedManager.getInstance().getHomeReferralFooter() != null) {
            val enable = RootFeedManager.getInstance().getHomeReferralFooter()?.enable
            // The binding gets its data and the listener is told only when the enable flag counts
            // as yes for AppUtilities.isYes.
            if (!AppUtilities.isYes(enable)) {
            } else {
                referralFooterBinding.data = RootFeedManager.getInstance().getHomeReferralFooter()
                bottomBannerListener.isShown()
            }
        }

        // The impression is dispatched whether or not the footer is enabled.
        val gaModel =
            GaModel(
                "referral_discovery",
                "Impression",
                "home_page_benefits_section_AOS_Main",
                null,
                AnalyticsParams.buildContentParams(""),
            )
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        referralFooterBinding.rootView.setOnClickListener(ReferralClickListener(this, defaultValue))
        referralFooterBinding.closeBtn.setOnClickListener(ReferralClickListener(this, 1))
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        bottomBannerLayout.addView(referralFooterBinding.root, layoutParams)
        // post queues the task to run later on the UI thread, after this layout callback returns.
        post(MultiTaskRunnable3(this, 24))
    }

    companion object {
        private const val defaultValue = 0
    }
}
