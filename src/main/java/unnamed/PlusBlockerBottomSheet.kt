/*
 * Binds the stock-report plus blocker bottom sheet from a DynamicDiscountManager blocker config.
 * It picks its text by whether a companyName argument was passed and by the user's login and
 * subscription state. When the market-tools video experiment is on, Glide loads a day or night GIF
 * into the blocker image. Clicks lead to the plan page, the terms, dismissal or ad handling. After
 * binding, the resolved CTA and offer text are reported to the PlusBlockerHandler.
 */
package unnamed

import com.et.reader.ETApp
import com.et.reader.util.Utility

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class PlusBlockerBottomSheet(val viewModel: PlusBlockerHandler) : BaseBottomSheetFragment() {

    override fun getLayoutId() = R.layout.sr_plus_blocker_bottomsheet

    override fun bindViews(viewBinding: androidx.databinding.ViewDataBinding) {

        val binding = viewBinding as BlockerLayoutBinding
        val view = binding.extraView

        ETApp.updateMarketToolsCount()
        val companyName = arguments?.getString("companyName", null)

        // A companyName argument selects the "companyBlocker" config instead of "blocker". Both
        // configs are read under "ETSRP".
        val blocker = DynamicDiscountManager.getBlocker(
            "ETSRP",
            if (companyName == null) "blocker" else "companyBlocker"
        )

        if (Utility.isMarketToolsVideoExperimentEnabled()) {
            val context = AppContextProvider2.getInstance().applicationContext
            val img: String? = if (AppUtilities.isNightTheme(context)) {
                blocker.startImgDark
            } else {
                blocker.startImg
            }

            // The GIF loads only when the theme-matched URL is non-empty. Otherwise the image view
            // is left untouched.
            if (img.isNullOrEmpty().not()) {
                val imageView: AppCompatImageView = binding.blockerImageView
                val options = com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                val requestManager = com.bumptech.glide.Glide.with(imageView.context)
                requestManager.applyDefaultRequestOptions(options)
                // asGif() = as(GifDrawable) with the GIF decode option.
                requestManager.asGif()
                    .load(img)
                    .into(imageView)
            }
        }

        // The extra view is shown only to users eligible for a paid trial, but its click listener
        // is set in both cases.
        val showVisibility =
            if (SubscriptionTrialManager.eligibleForPaidTrial()) View.VISIBLE else View.GONE
        view.setVisibility(showVisibility)

        view.setOnClickListener { v->
            showPlanPage()
        }

        binding.legalClickListener = ClickActionListener5 { _, _ ->
            showTermsAndConditions()
        }

        binding.closeButton.setOnClickListener { v -> dismiss() }

        binding.clickListener = ActionClickListener3 { action, id ->
            handleAdClick()
        }

        // The primary layout is used when no company was given or when the bottom blocker type is
        // 1. Otherwise "[0]" in the header is replaced with the company name, so "Unlock [0]
        // report" with companyName "Foo" becomes "Unlock Foo report".
        val shouldShowPrimary = TextUtils.isEmpty(companyName) ||
                1 == Utility.getStockReportBottomBlockerType()

        binding.showPrimary = shouldShowPrimary

        if (shouldShowPrimary) {
            binding.headline = blocker.subHeader
        } else {
            binding.subheadline = blocker.desc ?: ""
            binding.planTitle = blocker.header?.replace("[0]", companyName ?: "")
        }


        binding.ctaText = blocker.ctaText

        val isEligible = AppUtilities.isSaleEnabledInRegion()


        // trialLabel is set only where sale is enabled in the region. Otherwise it keeps whatever
        // value the binding already held.
        if (isEligible) {
            binding.trialLabel = blocker.offerText
        }

        // The legal text is hidden only for logged-in subscribers. Logged-in non-subscribers see
        // the restore-purchase prompt, and users who are not logged in see the sign-in prompt.
        if (AppUtilities.isUserLoggedIn()) {
            SubscriptionSdkProvider.getInstance()
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance())) {
                binding.showLegal = false
            } else {
                binding.priceStart = getString(R.string.block_story_account_msg)
                binding.priceEnd = getString(R.string.restore_purchase)
                binding.showLegal = true
            }
        } else {
            binding.priceStart = getString(R.string.block_story_account_msg)
            binding.priceEnd = getString(R.string.block_story_already_subscriber_signin)
            binding.showLegal = true
        }

        val ctaText = blocker.ctaText ?: ""
        val offerText = blocker.offerText ?: ""
        // A null CTA text or offer text is reported as an empty string.
        viewModel.onBlockerBound(ctaText, offerText)

        // Pushes the binding values set above onto the views right away instead of waiting for the
        // next frame.
        binding.executePendingBindings()
    }
}
