/*
 * Builds a dismissible footer banner that invites the user to claim complementary benefits. Its
 * image and headline are picked by benefitsEligible, and its CTA text comes from the root feed
 * config. drawView clears the frame, rebuilds the benefits list, inflates a fresh data-bound
 * banner inside a horizontal LinearLayout and wires its buttons to the BottomBannerManager
 * listener. onSizeChanged calls drawView, so setBottomBannerListener must be called before the
 * first layout.
 */
package com.et.reader.complementaryBenefitsActivation.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.AvailBenefitsFooterBannerBinding
import com.et.reader.complementaryBenefitsActivation.model.pojo.Banner
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.feed.RootFeedManager
import com.et.reader.nudge.BottomBannerManager
import com.et.reader.util.Utility

class AvailBenefitsFooterView : FrameLayout {

    constructor(context: Context) : super(context) {
        // drawView removes this inflated layout with removeAllViews on its first run.
        inflate(context, R.layout.avail_benefits_footer_banner, this)
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.avail_benefits_footer_banner, this)
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.avail_benefits_footer_banner, this)
        mContext = context
    }

    /**
     * Must be set before drawView runs, including the call from the first onSizeChanged, or the
     * lateinit access throws.
     */
    private lateinit var bottomBannerListener: BottomBannerManager.BottomBannerListeners
    private val mContext: Context
    /**
     * Read on every drawView, so set it before layout or before calling drawView again to change
     * the image, headline and list.
     */
    var benefitsEligible= BenefitsEligible.TIMES_PRIME
    val benefitsList = ArrayList<String>()

    /**
     * The result depends only on benefitsEligible: WHATSAPP_AND_TIMES_PRIME selects the first URL,
     * and every other value selects the second.
     */
    private fun getImageUrl(banner: Banner?): String {
        return when (benefitsEligible) {
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> {
                "https://img.news.example/photo/117289556.cms"
            }
            else -> {
                "https://img.news.example/photo/117289558.cms"
            }
        }
    }

    /**
     * Returns HTML with <b> tags for Utility.setHtmlTextWithBoldTypeFace, chosen by
     * benefitsEligible alone.
     */
    private fun getMessage(banner: Banner?): String {
        return when (benefitsEligible) {
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> {
                "It’s time to claim your <b>ETPrime benefits</b>"
            }
            else -> {
                "Offers from <b>Top Brands</b> waiting for you!"
            }
        }
    }

    private fun prepareBenefitsList() {
        // Cleared first because drawView reruns on each size change. For example,
        // WHATSAPP_AND_TIMES_PRIME yields [whatsapp, TIMES_PRIME], TIMES_PRIME yields
        // [TIMES_PRIME], and any other value leaves the list empty.
        benefitsList.clear()
        when (benefitsEligible) {

            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> {
                benefitsList.add("whatsapp")
                benefitsList.add("TIMES_PRIME")
            }
            BenefitsEligible.TIMES_PRIME -> {
                benefitsList.add("TIMES_PRIME")
            }
            else -> {}
        }
    }

    fun drawView() {
        // Drops the constructor's layout and any banner from an earlier draw, so redraws don't
        // stack.
        removeAllViews()
        prepareBenefitsList()
        val inflater: LayoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val childWidget = LinearLayout(context)
        childWidget.orientation = LinearLayout.HORIZONTAL
        addView(childWidget, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val binding: AvailBenefitsFooterBannerBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.avail_benefits_footer_banner,
                this, false
            ) as AvailBenefitsFooterBannerBinding
        val complementaryBenefitsConfig =
            RootFeedManager.getInstance().complementaryBenefitsConfig

        var message: String? = getMessage(complementaryBenefitsConfig?.banner)
        // Falls back to the string resource when no headline text is produced.
        if (message == null || message!!.isEmpty()){
            message = mContext?.getString(R.string.it_s_time_to_claim_your_etprime_benefits)
        }
        binding.tvHeadline.text = Utility.setHtmlTextWithBoldTypeFace(message!!)
        binding.imageUrl = getImageUrl(complementaryBenefitsConfig?.banner)
        // Uses the config banner's CTA when config, banner and cta are all non-null, and otherwise
        // R.string.activate_now.
        val cta =
            complementaryBenefitsConfig?.banner?.cta ?: getContext().getString(R.string.activate_now)
        binding.ctaText = cta
        binding.btnActivateNow.setOnClickListener {
            bottomBannerListener.handleClickOperation()
        }
        binding.closeBtn.setOnClickListener {
            bottomBannerListener.handleCloseButton()
        }
        // Runs on every draw, so each size change reports the banner as shown again.
        bottomBannerListener.isShown()
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        childWidget.addView(binding.root, lp)
        // Posted because drawView can run from onSizeChanged during layout, so the new children
        // are measured in a later pass.
        post { this.requestLayout() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each size change rebuilds the whole banner, including the listener calls.
        drawView()
    }

    fun setBottomBannerListener(listener: BottomBannerManager.BottomBannerListeners) {
        bottomBannerListener = listener
    }
}
