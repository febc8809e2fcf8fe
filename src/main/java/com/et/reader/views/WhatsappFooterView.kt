/*
 * Footer banner inviting WhatsApp enrollment, rebuilt in code whenever the view's size changes.
 * The constructors inflate the banner layout, but each onSizeChanged runs drawView, which clears
 * all children and adds a new horizontal LinearLayout holding a freshly bound banner. Headline
 * text comes from the root feed's WhatsApp enroll config, and the colour scheme depends on
 * subscriber-homepage eligibility. Taps and the close button are forwarded to the
 * BottomBannerListeners, which must be set before the first layout pass.
 */
package com.et.reader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.WhatsappFooterBannerBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.nudge.BottomBannerManager.BottomBannerListeners

class WhatsappFooterView : FrameLayout {

    /**
     * lateinit, so setBottomBannerListener must run before the first onSizeChanged; otherwise
     * drawView throws UninitializedPropertyAccessException when it reaches the listener.
     */
    private lateinit var bottomBannerListener : BottomBannerListeners
    private val mContext: Context

    constructor(context: Context) : super(context) {
        // This constructor-time inflation is discarded when drawView calls removeAllViews on the
        // first size change.
        LayoutInflater.from(context).inflate(R.layout.whatsapp_footer_banner, this, true);
        this.mContext = context
    }


    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.whatsapp_footer_banner, this, true);
        this.mContext = context

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.whatsapp_footer_banner, this, true);
        this.mContext = context

    }

    private fun drawView() {
        // Clearing first stops repeated size changes from stacking banners, so after each call the
        // view has exactly one LinearLayout child.
        this.removeAllViews()
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL

        addView(
            linearLayout as View, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        // attachToParent is false, so the binding root is not placed in this FrameLayout; it is
        // added to linearLayout further down.
        val whatsappFooterBannerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.whatsapp_footer_banner,
            this, false
        ) as WhatsappFooterBannerBinding

        val whatsAppEnrollConfig = RootFeedManager.getInstance().getWhatsAppEnrollConfig()
        val isPrime = ETApp.getSubscriberHomepageEligible()
        "Load whatsApp view, eligible for new UI = $isPrime"
        // Eligible subscribers get the prime background, white headline and subheadline, and the
        // prime close icon; everyone else gets the standard background, the color_2c2c2c_ffffff
        // text colour and the standard close icon.
        if (ETApp.getSubscriberHomepageEligible()) {
            whatsappFooterBannerBinding.rootView.setBackgroundResource(R.drawable.shape_wa_bg_prime)
            whatsappFooterBannerBinding.tvHeadline.setTextColor(
                ContextCompat.getColor(context,
                R.color.color_ffffff)
            )
            whatsappFooterBannerBinding.tvSubHeadline.setTextColor(
                ContextCompat.getColor(context,
                R.color.color_ffffff
            ))
            whatsappFooterBannerBinding.closeBtn.setBackgroundResource(R.drawable.ic_close_icon_ws_footer_prime)
        } else{
            whatsappFooterBannerBinding.rootView.setBackgroundResource(R.drawable.shape_wa_bg)
            whatsappFooterBannerBinding.tvHeadline.setTextColor(
                ContextCompat.getColor(context,
                R.color.color_2c2c2c_ffffff)
            )
            whatsappFooterBannerBinding.tvSubHeadline.setTextColor(
               ContextCompat.getColor(context,
               R.color.color_2c2c2c_ffffff)
            )
            whatsappFooterBannerBinding.closeBtn.setBackgroundResource(R.drawable.ic_close_icon_ws_footer)
        }

        // The ?. calls leave heading and subHeading null when the feed has no WhatsApp enroll
        // config.
        whatsappFooterBannerBinding.heading = whatsAppEnrollConfig?.bannerHeader
        whatsappFooterBannerBinding.subHeading = whatsAppEnrollConfig?.bannerText
        whatsappFooterBannerBinding.rootView.setOnClickListener {
            bottomBannerListener.handleClickOperation()
        }

        whatsappFooterBannerBinding.closeBtn.setOnClickListener {
            bottomBannerListener.handleCloseButton()
        }

        // Called on every redraw, so a banner that is resized several times reports being shown
        // several times.
        bottomBannerListener.isShown()

        val linearLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearLayout.addView(
            whatsappFooterBannerBinding.root as View, linearLayoutParams
        )
        // Posted so the layout request runs after the current layout pass, letting the rebuilt
        // children be measured.
        post {
            requestLayout()
        }
    }


    /**
     * Every size change, including the first one from zero size, rebuilds the whole banner.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawView()
    }

    fun setBottomBannerListener(listener: BottomBannerListeners) {
        this.bottomBannerListener = listener
    }


}
