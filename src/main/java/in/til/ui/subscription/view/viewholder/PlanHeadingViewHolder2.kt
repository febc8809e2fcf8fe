/*
 * Renders the plan-page header once per holder. This covers the tag, title and description lines,
 * the first app's image and title, an optional video carousel with tabs, the plans title and
 * description, a sale image, the discount pill, a bank-offer link and an optional subtitle.
 * `hideBlocks` and `hideAll` switch off the header block. `hideAll` alone enables the subtitle,
 * and `hideBlocks` alone enlarges the plans title. `bind` stores the offer details, carousel items
 * and an initial pager state in fields, and passes the holder to the tab, page and click helpers
 * it creates. The companion object holds the HTML text setter used throughout and a colour-string
 * check.
 */
package `in`.til.ui.subscription.view.viewholder

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.views.SubscriptionViewUtils
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.UnlockBankOfferDetails
import `in`.til.ui.subscription.databinding.PlanCarouselBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.AppInfoModel
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.activities.TabSelectListener
import `in`.til.ui.subscription.view.adapter.PlanPagerAdapter2
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import unnamed.DefaultSelection
import unnamed.ErrorReporter
import unnamed.IndexedRunnable
import unnamed.OpenBankOffers
import androidx.compose.foundation.pager.PagerState
import unnamed.TabConfigCallback
import unnamed.TabPagerBinder
import unnamed.ViewFinder
import unnamed.ViewRunnable
import android.util.TypedValue

class PlanHeadingViewHolder2(
    val fragment: Fragment,
    context: FragmentActivity,
    val binding: PlanCarouselBinding,
    val hideBlocks: Boolean,
    val hideAll: Boolean,
    var subtitle: String,
) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context
    val inflater: LayoutInflater
    val cache = HashMap<Any, Any>()
    /**
     * Kept from the latest `bind` that passed the guard, so helpers holding this holder can read
     * the offer after binding.
     */
    var bankOfferDetails: UnlockBankOfferDetails? = null
    /**
     * Set to `DefaultSelection` only when the video carousel is shown; otherwise it stays null.
     */
    var pagerState: PagerState? = null
    var animator: ValueAnimator? = null
    var bound = false
    /**
     * Page the carousel jumps to, without animation, when it is set up; it starts at 0.
     */
    var pagerPosition: Int = 0
    var pagerItems: List<*>? = null

    val runnable = IndexedRunnable(this, 12)

    init {
        this.inflater = LayoutInflater.from(context)
        this.context = context
    }

    fun bind(
        headerInfo: PlanHeadingInfo?,
        items: List<AppInfoModel>?,
        offerDetails: UnlockBankOfferDetails?,
    ) {
        // Does nothing for a null header or once a bind has completed; the early return below
        // leaves `bound` false, so a later call runs the whole setup again.
        if (headerInfo != null && !bound) {
            bankOfferDetails = offerDetails
            // Although named for video, this flag only controls the sale image, which is hidden
            // when `saleImg` is null or empty.
            val hideVideo = headerInfo.saleImg.isNullOrEmpty()
            val title = binding.title
            val featureCode = binding.referralCta
            val getAccess = binding.getAccess
            val carouselContainer = binding.carouselContainer
            val tabLayout = binding.tablayout
            val linearLayout = binding.headerDescLayout
            val headerTitle = binding.headerTitle
            val vpHeader = binding.vpHeader
            val appImg = binding.appImg
            val appTitle = binding.appHeader
            val newImage = binding.newImgInApps
            val discountPillText = binding.discountPillTv
            binding.saleImage.visibility = if (hideVideo) View.GONE else View.VISIBLE
            val hideCard = hideAll
            val flag = !hideBlocks
            // Either flag hides the whole header block; it is filled in below only when both are
            // false.
            if (hideBlocks || hideCard) {
                newImage.visibility = View.GONE
                headerTitle.visibility = View.GONE
                linearLayout.visibility = View.GONE
                appImg.visibility = View.GONE
                appTitle.visibility = View.GONE
                binding.appHeaderLayout.visibility = View.GONE
            }
            if (flag && !hideCard) {
                setHtmlText(newImage, headerInfo.headerTag)
                setHtmlText(headerTitle, headerInfo.headerTitle)
                newImage.post(
                    ViewRunnable(
                        17,
                        this,
                        headerInfo
                    )
                )
                // Any existing description rows are removed first, then one inflated row is added
                // per HTML string, in list order.
                val descList = headerInfo.headerDescList
                if (descList != null && !descList.isEmpty()) {
                    linearLayout.removeAllViews()
                    for (htmlText in descList) {
                        val inflate: View = this.inflater.inflate(
                            R.layout.ai_plan_page_header_desc_item,
                            linearLayout,
                            false
                        )
                        // Id reported when a required child view is missing
                        var missingId = R.id.desc_item
                        val tvDesc = ViewFinder.findChildViewById(inflate, R.id.desc_item) as SdkRegularTextView?
                        if (tvDesc != null) {
                            // `missingId` now points at the second lookup, so the report below
                            // names whichever required child was not found first.
                            missingId = R.id.text_container
                            val fillTextLayout =
                                ViewFinder.findChildViewById(inflate, R.id.text_container) as LinearLayout?
                            if (fillTextLayout != null) {
                                val constraintLayout = inflate as ConstraintLayout
                                tvDesc.text = htmlText
                                linearLayout.addView(constraintLayout)
                                continue
                            }
                        }
                        ErrorReporter.report(
                            "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
                        )
                        // A malformed row aborts the rest of `bind`. The carousel, plans title,
                        // bank offer and subtitle are left unset and `bound` stays false.
                        return
                    }
                } else {
                    // `INVISIBLE` keeps the layout space of the description area, unlike the
                    // `GONE` used elsewhere.
                    linearLayout.visibility = View.INVISIBLE
                }
                // Only the first app entry is shown; an empty or null list hides both the app
                // image and the app title.
                val repeatedTimes = items?.getOrNull(0)
                if (repeatedTimes == null) {
                    appTitle.visibility = View.GONE
                    appImg.visibility = View.GONE
                } else {
                    val imgSrcResId = repeatedTimes.imgSrcResId
                    if (imgSrcResId != null && !imgSrcResId.isEmpty()) {
                        appImg.visibility = View.VISIBLE
                        SubscriptionViewUtils.loadPlaceholderImage(
                            appImg,
                            if (SubscriptionUtils2.isDarkMode(appImg.context)) repeatedTimes.lightThemeUrl else repeatedTimes.imgSrcResId
                        )
                    } else {
                        appImg.visibility = View.GONE
                    }
                    if (!repeatedTimes.title.isNullOrEmpty()) {
                        appTitle.visibility = View.VISIBLE
                        setHtmlText(appTitle, repeatedTimes.title)
                    } else {
                        appTitle.visibility = View.GONE
                    }
                }
            }
            // The carousel needs the header block enabled and `videoCarouselEnabled` exactly true;
            // null counts as false.
            if (flag && !hideCard && headerInfo.videoCarouselEnabled == true) {
                val videoData = headerInfo.videoCarousel
                if (videoData != null && !videoData.isEmpty()) {
                    tabLayout.setVisibility(View.VISIBLE)
                    carouselContainer.setVisibility(View.VISIBLE)
                    pagerState = DefaultSelection
                    pagerItems = videoData
                    val headerPagerAdapter = PlanPagerAdapter2(videoData)
                    vpHeader.setAdapter(headerPagerAdapter)
                    // The tab binder, tab listener and page callback are all created with this
                    // holder. The pager is then moved to `pagerPosition` with smooth scrolling
                    // off.
                    TabPagerBinder(
                        tabLayout, vpHeader,
                        TabConfigCallback(
                            16,
                            this,
                            videoData
                        )
                    ).attach()
                    tabLayout.addOnTabSelectedListener(TabSelectListener(this, 3))
                    vpHeader.registerOnPageChangeCallback(VideoPageChangeListener(this, videoData))
                    vpHeader.setCurrentItem(pagerPosition, false)
                } else {
                    tabLayout.visibility = View.GONE
                    carouselContainer.visibility = View.GONE
                }
            } else {
                tabLayout.visibility = View.GONE
                carouselContainer.visibility = View.GONE
            }
            setHtmlText(getAccess, headerInfo.plansHeaderTitle)
            // With blocks hidden, the plans title is set to 28 sp to stand in as the main heading.
            if (hideBlocks) {
                getAccess.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0f)
            }
            setHtmlText(featureCode, headerInfo.plansHeaderDesc)
            if (!headerInfo.saleImg.isNullOrEmpty()) {
                SubscriptionViewUtils.loadPlaceholderImage(
                    binding.saleImage,
                    headerInfo.saleImg
                )
            }
            setHtmlText(discountPillText, headerInfo.discountPillText)
            // The bank-offer link appears only when the offer is present and explicitly enabled,
            // the user is not marked non-Indian, and no SSO session exists. The label falls back
            // to "Unlock Bank Offer" when `unlockText` is null.
            if (offerDetails != null && offerDetails.enabled == true && !SubscriptionUtils2.isNonIndianUser() && !SubscriptionUtils2.hasSsoSession()) {
                title.setVisibility(View.VISIBLE)
                title.setOnClickListener(OpenBankOffers(this, 27))
                binding.unlockBankOffer.setText(
                    Html.fromHtml(
                        offerDetails.unlockText ?: "Unlock Bank Offer",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                title.setVisibility(View.GONE)
                binding.dummyView.setVisibility(View.GONE)
            }
            val subtitle = this.subtitle
            // The subtitle shows only in the hide-all layout and only when it is non-empty.
            if (hideCard && !subtitle.isEmpty()) {
                binding.headerDescGroup.setVisibility(View.VISIBLE)
                val tvSubtitle = binding.tvSubtitle
                val headerSubtitles = subtitle
                if (!headerSubtitles.isEmpty()) {
                    tvSubtitle.setText(Html.fromHtml(headerSubtitles))
                }
            }
            this.bound = true
        }
    }

    companion object {
        // Accepts only seven-character values containing '#', such as #RRGGBB
        @JvmStatic
        fun colorOrDefault(color: String?, defaultColor: String): String {
            if (color != null && !color.isEmpty()) {
                val contains = color.contains("#")
                if (contains && color.length == 7) {
                    return color
                }
            }
            return defaultColor
        }

        @JvmStatic
        fun setHtmlText(textView: TextView, text: String?) {
            if (text == null || text.isEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.setText(
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            }
        }
    }
}
