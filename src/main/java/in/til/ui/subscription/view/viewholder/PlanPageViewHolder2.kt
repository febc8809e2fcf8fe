/*
 * Fills the header of a subscription plan page inside a RecyclerView item from a PlanHeadingInfo.
 * It binds the title, description, sale image, discount pill, bullet list, an extra info row, an
 * optional video carousel and a bank-offer lock overlay. Subscribed and read-only modes hide the
 * promotional parts, and read-only mode can also show a renew message taken from promoText.
 * bindPlan is guarded by isBound, so it completes at most once per holder. The carousel's tab
 * configurator, tab listener and page-change callback are all built around this holder, and they
 * share carouselState, videoCarousel and videoPosition with it.
 */
package `in`.til.ui.subscription.view.viewholder

import android.animation.ValueAnimator
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.et.markets.traderecos.views.PlanViewBindings
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout
import `in`.til.subscription.plans.model.UnlockBankOfferDetails
import `in`.til.ui.subscription.databinding.AiPlanHeaderBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.AppInfoModel
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.activities.TabSelectionListener
import `in`.til.ui.subscription.view.adapter.VideoAdapter
import `in`.til.ui.subscription.view.customTextViews.SdkMediumTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import unnamed.ErrorHelper as BindingErrors
import unnamed.CarouselState
import unnamed.ClickHandler
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import unnamed.TaskRunner
import unnamed.LifecycleDispatcher
import unnamed.InitialCarouselState
import unnamed.TabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.ViewFinder

/**
 * promoText is shown as the renew message only when isReadOnly is true and the text is non-empty.
 */
class PlanPageViewHolder2(
    val fragment: Fragment,
    @JvmField val context: FragmentActivity,
    @JvmField val binding: AiPlanHeaderBinding,
    val isSubscribed: Boolean,
    val isReadOnly: Boolean,
    var promoText: String,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Built in init from the hosting activity and used to inflate each bullet row into
     * bulletContainer.
     */
    val layoutInflater: LayoutInflater
    /**
     * Set only at the very end of bindPlan. An early return from the bullet loop leaves it false,
     * so a later call will run the whole bind again.
     */
    var isBound = false
    /**
     * The page restored when the pager is first set up, without smooth scrolling. It starts at 0.
     */
    var videoPosition = 0

    @JvmField
    var carouselAnimator: ValueAnimator? = null

    @JvmField
    var pageChangeListener: `in`.slike.player.v3.SlikePlayer2? = null

    var carouselState: CarouselState? = null
    @JvmField val viewCache = HashMap<Any, Any>()
    var bankOfferDetails: UnlockBankOfferDetails? = null
    var videoCarousel: List<PlanHeadingInfo.VideoData>? = null

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Created once per holder with this holder and a fixed mode of 12.
     */
    val refreshRunnable = LifecycleDispatcher(this, 12)

    fun bindPlan(
        planHeader: PlanHeadingInfo?,
        extraInfos: List<AppInfoModel?>?,
        bankOfferDetails: UnlockBankOfferDetails?,
    ) {
        // A null header, or a holder that is already bound, returns before any view is touched. A
        // recycled holder therefore keeps the content of its first successful bind.
        if (planHeader == null || isBound) {
            return
        }
        this.bankOfferDetails = bankOfferDetails

        val noTitleSaleImage = planHeader.saleImg.isNullOrEmpty()
        val titleSaleImage: AppCompatImageView = binding.ivTitleSaleImage as AppCompatImageView
        val bankOfferLockView: View = binding.bankOfferLockView
        val heading: TextView = binding.tvTitle
        val videoCarousalContainer: View = binding.videoCarousalContainer
        val bulletContainer = binding.bulletContainer
        val headerDesc = binding.headerDesc
        val videoCarousalTabs = binding.videoCarousalTabs as TabLayout
        val infoText = binding.infoText as SdkMediumTextView
        val infoImage = binding.infoImage
        val headerTag = binding.headerTag

        // Visibility here depends only on saleImg being null or empty. The image itself is loaded
        // further down.
        titleSaleImage.visibility = if (noTitleSaleImage) View.GONE else View.VISIBLE

        // Hide plan description and bullet container in case of read only and subscribed cases
        if (isSubscribed || isReadOnly) {
            headerTag.visibility = View.GONE
            headerDesc.visibility = View.GONE
            bulletContainer.visibility = View.GONE
            infoImage.visibility = View.GONE
            infoText.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        // This is the complement of the check above, so exactly one of the two blocks runs.
        if (!isSubscribed && !isReadOnly) {
            bindHtml(headerTag, planHeader.headerTag)
            bindHtml(headerDesc, planHeader.headerTitle)
            // Posting defers this task to the view's message queue, so it runs after bindPlan
            // returns.
            headerTag.post(TaskRunner(17, this, planHeader))
            val headerDescList = planHeader.headerDescList
            if (!headerDescList.isNullOrEmpty()) {
                // Clears bullets left over from an earlier attempt before new ones are added.
                bulletContainer.removeAllViews()
                for (desc in headerDescList) {
                    val view = layoutInflater.inflate(R.layout.ai_plan_page_header_desc_item, bulletContainer, false)
                    // id reported when a required child view is missing from the inflated item
                    var missingId = R.id.desc_item
                    // Trace: if desc_item is missing, missingId stays desc_item. If text_container
                    // is missing, missingId is text_container. In either case the error is
                    // reported and bindPlan stops.
                    val descItem = ViewFinder.findChildViewById(view, R.id.desc_item) as SdkRegularTextView?
                    if (descItem != null) {
                        missingId = R.id.text_container
                        if (ViewFinder.findChildViewById(view, R.id.text_container) as LinearLayout? != null) {
                            val layout = view as ConstraintLayout
                            descItem.text = desc
                            bulletContainer.addView(layout)
                            continue
                        }
                    }
                    BindingErrors.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    // Returning here skips the remaining bullets and every later step, and isBound
                    // stays false.
                    return
                }
            } else {
                // INVISIBLE keeps the container's space in the layout, whereas GONE would collapse
                // it.
                bulletContainer.visibility = View.INVISIBLE
            }
            // Only the first entry is used. A null list, an empty list, or a null first element
            // hides both the info text and the info image.
            val appInfo = extraInfos?.firstOrNull()
            if (appInfo == null) {
                infoText.visibility = View.GONE
                infoImage.visibility = View.GONE
            } else {
                if (!appInfo.img.isNullOrEmpty()) {
                    infoImage.visibility = View.VISIBLE
                    // Visibility is decided by img, but in dark mode imgDark is the URL that gets
                    // loaded.
                    PlanViewBindings.loadPlaceholderImageView(
                        infoImage,
                        if (SubscriptionUtils2.isDarkMode(infoImage.context)) appInfo.imgDark else appInfo.img,
                    )
                } else {
                    infoImage.visibility = View.GONE
                }
                if (!appInfo.desc.isNullOrEmpty()) {
                    infoText.visibility = View.VISIBLE
                    infoText.text = Html.fromHtml(appInfo.desc, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    infoText.visibility = View.GONE
                }
            }
        }

        // The carousel can appear only when the holder is neither subscribed nor read-only. A null
        // videoCarouselEnabled flag counts as false.
        val showVideoCarousel = if (!isSubscribed && !isReadOnly) planHeader.videoCarouselEnabled ?: false else false
        val videoCarousel = planHeader.videoCarousel
        if (showVideoCarousel && !videoCarousel.isNullOrEmpty()) {
            videoCarousalTabs.visibility = View.VISIBLE
            videoCarousalContainer.visibility = View.VISIBLE
            // Every bind starts the carousel from the shared initial state.
            carouselState = InitialCarouselState.instance
            this.videoCarousel = videoCarousel
            val videoAdapter = VideoAdapter(videoCarousel)
            val videoPager = binding.videoCarousalPager as ViewPager2
            videoPager.adapter = videoAdapter
            // attach() creates one tab per pager page and keeps tab selection and page position in
            // step.
            TabLayoutMediator(videoCarousalTabs, videoPager, TabConfigurator(16, this, videoCarousel)).attach()
            videoCarousalTabs.addOnTabSelectedListener(TabSelectionListener(this, 3))
            videoPager.registerOnPageChangeCallback(VideoPageChangeListener(this, videoCarousel))
            videoPager.setCurrentItem(videoPosition, false)
        } else {
            videoCarousalTabs.visibility = View.GONE
            videoCarousalContainer.visibility = View.GONE
        }

        // The main heading is bound in every mode. For subscribed users it is enlarged to 28sp.
        bindHtml(heading, planHeader.plansHeaderTitle)
        if (isSubscribed) {
            heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        }
        bindHtml(binding.tvDescription, planHeader.plansHeaderDesc)
        val headerTitleImage = planHeader.saleImg
        // The image is loaded only when saleImg is non-empty, which matches the visibility set
        // earlier.
        if (!headerTitleImage.isNullOrEmpty()) {
            PlanViewBindings.loadPlaceholderImageView(
                binding.ivTitleSaleImage as AppCompatImageView,
                planHeader.saleImg,
            )
        }
        val offerText = planHeader.discountPillText
        bindHtml(binding.saleOfferText, offerText)

        // show lock view if unlockBankOffer is enabled
        if (bankOfferDetails?.enabled == true && !SubscriptionUtils2.isNonIndianUser() && !SubscriptionUtils2.hasSsoSession()) {
            bankOfferLockView.visibility = View.VISIBLE
            bankOfferLockView.setOnClickListener {
                // As on the bank offer row (PlanActionClickListener mode 0), the mobile capture
                // sheet unlocks the offer.
                val model = (fragment as? SubscriptionFragment)?.planOthersModel?.mobileCaptureModel
                (fragment.activity as? SubscriptionActivity)?.showMobileCaptureSheet(true, true, model)
            }
            // The fallback text is used only when unlockText is null. An empty string is kept and
            // renders as blank.
            val offerText = bankOfferDetails.unlockText ?: "Unlock Bank Offer"
            binding.bankOfferLockText.text = Html.fromHtml(offerText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            bankOfferLockView.visibility = View.GONE
            // Only this branch hides the unlock view. When the lock is shown, the unlock view's
            // visibility is left unchanged.
            binding.bankOfferUnlockView.visibility = View.GONE
        }
        if (isReadOnly && promoText.isNotEmpty()) {
            (binding.renewMessageGroup as Group).visibility = View.VISIBLE
            if (promoText.isNotEmpty()) {
                binding.renewMessage.text = Html.fromHtml(promoText)
            }
        }
        // Reaching this line means every step succeeded, so later calls return immediately.
        isBound = true
    }

    companion object {
        @JvmStatic
        fun colorOrDefault(color: String?, defaultValue: String): String {
            val isInvalid = SubscriptionUtils2.connectivityManager
            return if (color.isNullOrEmpty() || !color.contains("#") || color.length != 7) {
                defaultValue
            } else {
                color
            }
        }

        /**
         * Callers rely on this to manage visibility as well as text: null or empty input hides the
         * view, and any other input shows it with the text parsed in legacy HTML mode.
         */
        fun bindHtml(tv: TextView, text: String?) {
            if (text.isNullOrEmpty()) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                val isInvalid = SubscriptionUtils2.connectivityManager
                tv.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
