/*
 * Shows a gift-subscription footer banner whose real content is built once, lazily, from the first
 * onSizeChanged call rather than in a constructor. Each constructor inflates the banner layout as
 * a placeholder. drawView then discards it and wraps a freshly data-bound copy in a horizontal
 * LinearLayout. It fills the title and CTA text from RootFeedManager, wires the share and close
 * buttons to the BottomBannerListeners, logs one impression and notifies the listener.
 * setBottomBannerListener may be called before or after that build, but isShown reaches the
 * listener only if it was set first.
 */
package com.et.reader.gifting.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GiftingFooterBannerBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.gifting.model.pojo.GiftSubscriptionData
import com.et.reader.nudge.BottomBannerManager.BottomBannerListeners

/**
 * Gift-subscription footer banner. Its content is built on the first size change from the banner
 * title and CTA text held by RootFeedManager.
 */
@StabilityInferred(parameters = 0)
class GiftingFooterView : FrameLayout {
    /**
     * Read only when a button is clicked and once during the build, so clicks use whichever
     * listener is set at click time.
     */
    private lateinit var bottomBannerListener: BottomBannerListeners
    private val mContext: Context
    /**
     * Set before drawView runs, so later size changes, such as a rotation, never rebuild the
     * banner or log it again.
     */
    private var isDrawn = false

    constructor(context: Context) : super(context) {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(getContext())
        mLayoutInflater.inflate(R.layout.gifting_footer_banner, this, true)
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(getContext())
        mLayoutInflater.inflate(R.layout.gifting_footer_banner, this, true)
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        val mLayoutInflater: LayoutInflater = LayoutInflater.from(getContext())
        mLayoutInflater.inflate(R.layout.gifting_footer_banner, this, true)
        mContext = context
    }

    private fun drawView() {
        // Clears children first so that the layout inflated by the constructor is replaced
        // instead of stacked.
        removeAllViews()
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val llContent = LinearLayout(context)
        llContent.orientation = LinearLayout.HORIZONTAL

        addView(llContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Inflated with this view as parent but not attached; the root is added into llContent
        // below with its own layout params.
        val mBinding: GiftingFooterBannerBinding = DataBindingUtil.inflate(
            inflater, R.layout.gifting_footer_banner, this, false
        )
        val giftSubscriptionDataModel: GiftSubscriptionData? =
            RootFeedManager.getInstance().getGiftSubscriptionDataModel()
        // The safe-call chain binds null for both texts when there is no data model or no banner
        // in it.
        mBinding.setText(giftSubscriptionDataModel?.banner?.title)
        mBinding.setCtaText(giftSubscriptionDataModel?.banner?.ctaText)
        mBinding.btnShareGift.setOnClickListener(OnClickListener {
            bottomBannerListener.handleClickOperation()
        })
        mBinding.closeBtn.setOnClickListener(OnClickListener {
            bottomBannerListener.handleCloseButton()
        })
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        llContent.addView(mBinding.getRoot(), params)
        // One impression is sent per build, and the banner is built only once.
        sendGiftFooterImpression(giftSubscriptionDataModel?.banner?.title)
        if (::bottomBannerListener.isInitialized) {
            bottomBannerListener.isShown()
        }

        // drawView runs from onSizeChanged, inside a layout pass, so the new children get a fresh
        // layout on a later turn of the UI thread.
        post(Runnable { requestLayout() })
    }

    private fun sendGiftFooterImpression(label: String?) {
        // The category separates influencer users from normal users, and the label is the banner
        // title, which can be null.
        val event1 = GaModel(
            if (ETApp.isInfluencerUser())
                "Gift Subscription_Influencer"
            else
                "Gift Subscription_Normal",
            "Homepage footer impression",
            label
        )
        AnalyticsTracker.getInstance().trackEvent(
            event1, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isDrawn) {
            isDrawn = true
            drawView()
        }
    }

    fun setBottomBannerListener(
        listener: BottomBannerListeners
    ) {
        this.bottomBannerListener = listener
    }
}
