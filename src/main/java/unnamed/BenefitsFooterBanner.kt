/*
 * Shows a footer banner that rebuilds its whole content each time its size changes. On each change
 * it clears its children and recomputes benefitsList from benefitsEligible. It then inflates a
 * HeadlineBinding into a new horizontal LinearLayout and fills in the body text, image URL and
 * button label. benefitsEligible and bottomBannerListener must be set before the first size
 * change, because onSizeChanged reads both. Later changes to benefitsEligible show only after the
 * next size change.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import unnamed.HtmlSpanUtils.parseHtmlWithFontFixes

class BenefitsFooterBanner(context: Context) : FrameLayout(context) {
    var benefitsEligible: BenefitsEligible = BenefitsEligible.TIMES_PRIME
    val benefitsList = arrayListOf<String>()
    lateinit var bottomBannerListener: BottomBannerListener

    /**
     * The view inflated here is discarded by removeAllViews at the first onSizeChanged.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.avail_benefits_footer_banner, this, true)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Remove any existing views
        removeAllViews()
        // Clearing first keeps repeated size changes from adding the same entries again.
        benefitsList.clear()
        // The WhatsApp-only and NONE states leave benefitsList empty.
        when (benefitsEligible) {
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> {
                benefitsList.add("whatsapp")
                benefitsList.add("TIMES_PRIME")
            }

            BenefitsEligible.TIMES_PRIME -> {
                benefitsList.add("TIMES_PRIME")
            }

            BenefitsEligible.WHATSAPP -> {}
            BenefitsEligible.NONE -> {}
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Just one container for a single banner
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.addView(layout, layoutParams)
        val binding = HeadlineBinding.inflate(inflater, this, false)
        val config = FeedConfigRepository.shared.complementaryBenefitsConfig

        // Define the banner text based on benefitsEligible
        var txtVal = when (benefitsEligible) {
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> "It’s time to claim your <b>NewsPlus benefits</b>"
            BenefitsEligible.TIMES_PRIME -> "Offers from <b>Top Brands</b> waiting for you!"
            else -> {
                  "Offers from <b>Top Brands</b> waiting for you!"
            }

        }
        if (txtVal.isEmpty()) {
            txtVal = context.getString(R.string.it_s_time_to_claim_your_etprime_benefits)
        }

        binding.bodyText.text = txtVal.parseHtmlWithFontFixes()

        // Pick the image URL based on benefitsEligible
        val imageUrl = when (benefitsEligible) {
            BenefitsEligible.WHATSAPP_AND_TIMES_PRIME -> "https://images.example/photo/117289556.cms"
            BenefitsEligible.TIMES_PRIME -> "https://images.example/photo/117289558.cms"
            else -> "https://images.example/photo/117289558.cms"
        }
        binding.setTitle(imageUrl)

        // Set button text
        val buttonTxt =
            config?.banner?.cta ?: context.getString(R.string.activate_now)
        binding.setActionLabel(buttonTxt)

        // Click listeners
        binding.actionText.setOnClickListener(BannerClickListener(this, 0))
        binding.subtitleText.setOnClickListener(BannerClickListener(this, 1))
        // This runs on every size change, not once. It throws UninitializedPropertyAccessException
        // if bottomBannerListener was never assigned.
        bottomBannerListener.onBannerShown()
        // Layout params for each banner
        val params = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        layout.addView(binding.getRoot(), params)

        // Posting defers PostRunnable until after the current layout pass.
        post(PostRunnable(this,14))
    }
}
