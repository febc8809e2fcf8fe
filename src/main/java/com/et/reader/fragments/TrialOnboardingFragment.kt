/*
 * Builds the trial onboarding screen that FreeTrialActivity hosts, choosing among three layouts
 * through setType. The choice depends on free-trial or paid-trial eligibility from
 * SubscriptionTrialManager, the show_image_onboarding argument, and whether the video view
 * applies. Type 3 fills VideoTrialViewData from dynamic blocker data and wires thumbnails, an
 * inline player, a full-screen player and a countdown timer. Types 1 and 2 fill a carousel or a
 * single image with texts from the blocker data, the message config or the paid-trial feed, and
 * record shown dates and counts in home preferences. The binding, player, timer listener, resume
 * position and extended-offer flag are shared by onCreateView, playVideo, startTimer and
 * releaseResources. onCreate must read the arguments before onCreateView picks a layout, and
 * releaseResources must run while the binding is still set.
 */
package com.et.reader.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.et.fonts.MontserratBoldTextView
import com.et.fonts.MontserratRegularTextView
import com.et.reader.activities.FreeTrialActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.models.MessageConfigData
import com.et.reader.models.NudgeVideoOrientation
import com.et.reader.models.PaidTrialOnboardingData
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.subscription.model.pojo.TrialOnBoardingConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.ActivityBase as ActivityContext
import `in`.slike.player.v3core.configs.MediaConfig
import unnamed.AppUtils
import com.et.reader.util.FetchUUID
import androidx.databinding.DataBindingUtil
import unnamed.CountdownTimer
import unnamed.InstanceRegistry
import `in`.slike.player.v3.analytics.TrackingAttributes
import unnamed.OnBoardingPagerAdapter as OnboardingPagerAdapter
import unnamed.MessageConfigHolder
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.DeepLinkingManager
import `in`.slike.player.v3core.ui.RenderingObjects
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.Status
import unnamed.ProgressListener4
import unnamed.AppUtilities
import `in`.slike.player.v3.SlikePlayer2 as SlikePlayer
import `in`.slike.player.v3core.ConfigLoader
import `in`.slike.player.v3core.utils.Pair
import com.et.reader.util.Utility
import com.et.reader.activities.databinding.FragmentFreeTrialAfterLoginBinding as TrialOnboardingBinding
import unnamed.UiHelpers

/**
 * One fragment serves every trial onboarding variant, and its state lives in the fields below
 * instead of being split per layout type.
 */
class TrialOnboardingFragment : Fragment() {

    companion object {
        /**
         * Argument key read in onCreate; when it is true, the single-image layout (type 2)
         * replaces the carousel in the non-video branches.
         */
        private const val ARG_SHOW_IMAGE_ONBOARDING = "show_image_onboarding"
        /**
         * Preference key for the day the logged-in carousel layout was last shown, written as
         * ddMMyyyy; the single-image free-trial branch writes the same key string literally.
         */
        private const val LOGGED_IN_PREF_NAME = "free_trial_onboarding_shown_date"
    }

    /**
     * Inflated in onCreateView and nulled in onDestroyView after releaseResources, so callbacks
     * that can fire late reach views through ?. and skip work once it is null.
     */
    var binding: TrialOnboardingBinding? = null
    var isOnboardingShown = false
    /**
     * True when today's date matches the stored extended-offer date, or after the shared timer
     * completes for the first time; while true, extendedOfferText is shown instead of offerText.
     */
    private var extendedOfferShown = false
    /**
     * Stays false unless the arguments set it, so by default the carousel layout is used.
     */
    private var showImageOnboarding = false
    /**
     * A new adapter is created on every onCreateView; startAutoScroll attaches it to the pager and
     * reads its page count for wrapping.
     */
    private var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Holds the coroutine that advances the carousel.
     */
    private var autoScrollJob: Job? = null
    /**
     * Null until playVideo fetches the player singleton, so the pause in the lifecycle observer
     * and the play in the full-screen callback do nothing before the first inline playback.
     */
    var videoController: SlikePlayer? = null
    /**
     * Set to true at the end of playVideo and reset by one player status or by releaseResources;
     * it decides whether releaseResources has to stop the player.
     */
    var videoStarted = false
    /**
     * Last playback position reported by the player; playVideo resumes from it, and one status
     * resets it to 0.
     */
    private var resumePosition = 0L

    /**
     * Filled only in the video branch from blocker data; later reads through ?. tolerate it being
     * cleared by releaseResources.
     */
    var videoTrialData: VideoTrialViewData? = null
    /**
     * Called from onDestroyView and from click handlers just before the activity finishes, so it
     * can run twice; each step holds up on a repeat because of the videoStarted guard, the no-op
     * removal of an absent observer and the null check on timerCallback.
     */
    fun releaseResources() {
        // Stop video player
        if (videoStarted) {
            // Any exception from stopping or destroying the player is swallowed so that the
            // observer and timer cleanup below still run.
            try {
                // The flag is cleared before stop() so a second release skips the player even when
                // this stop throws.
                videoStarted = false
                SlikePlayer.get().stop()
                binding?.videoSurfaceViewType3?.destroyControl()
            } catch (e: Exception) {
                e.message
            }
        }

        // Remove lifecycle observer
        activity?.lifecycle?.removeObserver(lifecycleObserver)

        // Release timer callback
        timerCallback?.let {
            // Looked up under the same registry key as in startTimer; only this fragment's
            // listener is removed, and the timer itself is not stopped here.
            val countdownTimer: CountdownTimer = InstanceRegistry.getInstance("generic_offer_timer")
            countdownTimer.listeners.remove(it)
            timerCallback = null
        }

        // Dropping these references leaves later ?. reads of the video data and player with
        // nothing to act on.
        videoTrialData = null
        videoController = null
    }

    /**
     * releaseResources goes first because it still reaches the video surface through the binding;
     * the binding is cleared only afterwards.
     */
    override fun onDestroyView() {
        releaseResources()
        binding = null
        super.onDestroyView()
    }

    /**
     * Kept so that startTimer can detach its previous listener before adding a new one and
     * releaseResources can detach it at teardown.
     */
    var timerCallback: ProgressListener4? = null
    /**
     * Read from the "key_from" argument and defaults to an empty string when it is absent.
     */
    private var fromSource: String = ""

    /**
     * Added to the activity lifecycle only in the video branch; on ON_PAUSE it pauses the inline
     * player so playback does not continue while the activity is paused.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoController?.pause()
        }
    }

    /**
     * Without arguments the defaults hold: no image onboarding and an empty source.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            showImageOnboarding = bundle.getBoolean(ARG_SHOW_IMAGE_ONBOARDING, false)
            fromSource = bundle.getString("key_from", "")
        }
    }

    /**
     * Chooses the layout as follows: free-trial eligible with the video view gives type 3;
     * free-trial eligible otherwise gives type 2 when showImageOnboarding is set, else the type 1
     * carousel; paid-trial eligible follows the same image or carousel split with paid texts; with
     * neither eligibility no type is set and only the shared listeners are attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the super call is ignored; the inflated binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_free_trial_after_login, container, false, null
        )
        // Created before the branches so that startAutoScroll, called in either carousel branch,
        // finds an adapter.
        pagerAdapter = OnboardingPagerAdapter()

        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
                binding?.apply {
                    setType(3)
                    // The third argument differs from the logged-in carousel lookup, which passes
                    // false.
                    val blockerData: DynamicBlockerData =
                        DynamicDiscountManager.getBlocker(
                            "other",
                            "freeTrialOnboardingVideoView",
                            true
                        )
                    // An empty or null blocker header means there is nothing to show, and the else
                    // branch finishes the activity without any video setup.
                    if (!blockerData.header.isNullOrEmpty()) {
                        val freeTrialActivity = requireActivity() as FreeTrialActivity
                        freeTrialActivity.trackEvent(
                            "onboarding_popup impression",
                            "video_onboarding_popup", ""
                        )
                        // The local trialData is captured by the play and timer handlers, so they
                        // keep working even after releaseResources clears the videoTrialData
                        // field.
                        val trialData =
                            VideoTrialViewData(
                                landscapeThumbnailImg = blockerData.bgImg,
                                landscapeThumbnailImgDark = blockerData.bgImgDark,
                                header = blockerData.header,
                                thumbnailImg = blockerData.startImg,
                                thumbnailImgDark = blockerData.startImgDark,
                                landscapeVideoId = blockerData.landscapeVideoId,
                                portraitVideoId = blockerData.portraitVideoId,
                                description = blockerData.desc,
                                showTimer = blockerData.showTimer.equals("true", ignoreCase = true),
                                timerDuration = Utility.getGenericOfferTimerDuration(),
                                offerText = blockerData.offerText,
                                extendedOfferText = blockerData.extendedOfferText,
                                ctaText = blockerData.ctaText,
                                ctaSubText = blockerData.ctaSubText,
                                skipText = blockerData.skipText,
                                secondaryCtaDeeplink = blockerData.secondaryCtaDeeplink
                            )
                        videoTrialData = trialData

                        // The binding was inflated just above, so these !! reads of type 3 views
                        // succeed here.
                        val extendedOfferDateView: MontserratBoldTextView =
                            binding?.tvTimerLabelType3!!
                        val timerText: View = binding?.tvTimerValueType3!!
                        val thumbnailImageView: AppCompatImageView =
                            binding?.bgImageType3!!
                        val portraitThumbnail: AppCompatImageView =
                            binding?.ivVideoThumbnailType3!!
                        val bottomSheetCtaDesc: MontserratRegularTextView =
                            binding?.tvSecondaryLinkType3!!


                        // The stored value is compared as a string, so it must use the same
                        // yyyy-MM-dd pattern that the timer's onComplete writes; a date from a
                        // previous day is cleared and the flag is reset, today's date sets the
                        // flag, and an empty value leaves it false.
                        val currentDate = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(Date())
                        val lastShowDate: String =
                            AppUtilities.getExtendedOfferDate(context)
                        extendedOfferShown = lastShowDate == currentDate
                        if (lastShowDate.isNotEmpty() && lastShowDate != currentDate) {
                            AppUtilities.clearExtendedOfferDate(context)
                            extendedOfferShown = false
                        }

                        // Observer registration happens only for the video layout;
                        // releaseResources removes it again.
                        activity?.lifecycle?.addObserver(lifecycleObserver)

                        imgView.setOnClickListener {
                            val context = requireActivity() as FreeTrialActivity
                            context.trackEvent("On_boarding_action impression", "MPU_Ad", "")
                        }

                        // In night theme the dark image variant is used; an empty or null URL
                        // hides the background view instead of loading a blank image.
                        val landscapeImageUrl =
                            if (AppUtilities.isNightTheme(requireContext())) videoTrialData?.landscapeThumbnailImgDark else videoTrialData?.landscapeThumbnailImg
                        if (!landscapeImageUrl.isNullOrEmpty()) {
                            UiHelpers.loadImageTransparent(thumbnailImageView, landscapeImageUrl)
                        } else {
                            thumbnailImageView.visibility = View.GONE
                        }

                        videoTrialData?.header?.let { htmlText ->
                            binding?.tvHeaderType3?.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                        }

                        // The thumbnail container starts visible and the video card hidden; a
                        // later player status swaps the two once playback output is ready.
                        val videoContainer = binding?.flThumbnailContainerType3
                        videoContainer?.visibility = View.VISIBLE
                        binding?.cardVideoContainerType3?.visibility = View.GONE

                        // Same night-theme rule as the background image; without a URL the
                        // portrait thumbnail is hidden.
                        val portraitImageUrl =
                            if (AppUtilities.isNightTheme(requireContext())) videoTrialData?.thumbnailImgDark else videoTrialData?.thumbnailImg
                        if (!portraitImageUrl.isNullOrEmpty()) {
                            UiHelpers.loadImage16x9(
                                portraitThumbnail,
                                portraitImageUrl
                            )
                        } else {
                            portraitThumbnail.visibility = View.GONE
                        }

                        // This play button starts inline playback of the landscape video inside
                        // the card.
                        binding?.ivPlayButtonType3?.setOnClickListener {
                            playVideo(
                                this,
                                trialData
                            )
                        }

                        // This button opens the portrait video in the full-screen nudge player and
                        // pauses the inline one.
                        binding?.ivPlayButtonVideoType3?.setOnClickListener {
                            openFullScreenVideo(
                                this,
                                trialData
                            )
                        }

                        // Rounded corners are applied once the views have been laid out
                        binding?.root?.post {
                            UiHelpers.applyRoundedCornersOnly(
                                videoContainer,
                                cardVideoContainerType3,
                                bottomContainer,90
                            )
                        }

                        // A null description leaves the view's text unchanged, while an empty
                        // string is rendered as empty HTML.
                        videoTrialData?.description?.let { htmlText ->
                            binding?.tvOfferDescriptionType3?.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                        }

                        // A missing duration counts as 0, which hides the timer below.
                        val timerDuration = videoTrialData?.timerDuration ?: 0L

                        // There are three outcomes: the global switch disabled hides both views;
                        // showTimer true with a positive duration shows them and starts the timer;
                        // anything else, such as showTimer true with a duration of 0, hides them.
                        if (!Utility.isGenericTimerDisabled()) {
                            if (videoTrialData?.showTimer == true && timerDuration > 0) {
                                extendedOfferDateView.visibility = View.VISIBLE
                                timerText.visibility = View.VISIBLE

                                // Once the extended offer is active, extendedOfferText is used if
                                // present and offerText otherwise.
                                val timerBgTextString = if (extendedOfferShown) {
                                    videoTrialData?.extendedOfferText ?: videoTrialData?.offerText
                                } else {
                                    videoTrialData?.offerText
                                }
                                timerBgTextString?.let { htmlText ->
                                    extendedOfferDateView.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                                }

                                // Registers with the shared countdown, which updates
                                // tvTimerValueType3 every tick.
                                startTimer(this, trialData)
                            } else {
                                extendedOfferDateView.visibility = View.GONE
                                timerText.visibility = View.GONE
                            }
                        } else {
                            // Global timer disable hai to kuch na dikhao
                            extendedOfferDateView.visibility = View.GONE
                            timerText.visibility = View.GONE
                        }

                        videoTrialData?.ctaText?.let { htmlText ->
                            binding?.tvCtaPrimaryType3?.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                        }

                        // Only a null ctaSubText hides the secondary line; an empty string still
                        // makes it visible.
                        videoTrialData?.ctaSubText?.let { htmlText ->
                            binding?.tvCtaSecondaryType3?.apply {
                                text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                                visibility = View.VISIBLE
                            }
                        } ?: run {
                            binding?.tvCtaSecondaryType3?.visibility = View.GONE
                        }

                        binding?.llCtaContainerType3?.setOnClickListener {
                            val context = requireActivity() as FreeTrialActivity
                            context.trackEvent("On_boarding_action action 1", "Start 15day free trial", "")
                            DeepLinkingManager.getInstance().handleInternalDeepLinkingSupport(
                                requireActivity(),
                                videoTrialData?.secondaryCtaDeeplink
                            )
                            releaseResources()
                            requireActivity().finish()
                        }

                        // A null skipText hides the skip link; otherwise it is shown with the HTML
                        // text.
                        videoTrialData?.skipText?.let { htmlText ->
                            bottomSheetCtaDesc.apply {
                                text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                                visibility = View.VISIBLE
                            }
                        } ?: run {
                            bottomSheetCtaDesc.visibility = View.GONE
                        }

                        // Skip tracks the event, releases the player, timer and observer, then
                        // closes the host activity.
                        bottomSheetCtaDesc.setOnClickListener {
                            val context = requireActivity() as FreeTrialActivity
                            context.trackEvent("On_boarding_action action 2", "Skip Now", "")
                            releaseResources()
                            requireActivity().finish()
                        }

                        // Records the day the video onboarding was shown in ddMMyyyy, a different
                        // pattern from the yyyy-MM-dd used for the extended-offer date.
                        AppUtilities.setHomeStringPref(
                            context,
                            "free_trial_video_onboarding_shown_date",
                            Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                        )
                    } else {
                        // Reached when the blocker has no header; the cast assumes the host is
                        // FreeTrialActivity.
                        val context = activity as FreeTrialActivity
                        context.finish()
                    }
                }
            } else {
                // Single-image variant for free-trial users: it records dates, tracks the
                // impression and bumps the shown count.
                if (showImageOnboarding) {
                    binding?.apply {
                        setType(2)
                        setImgUrl(SubscriptionTrialManager.trialOnboardingSingleImage())
                        // The first-shown date is written only when empty, so it keeps the
                        // earliest day, while the onboarding date below is overwritten on every
                        // showing.
                        if (AppUtilities.getHomeStringOrDefault(context, "free_trial_shown_date", "").isEmpty())
                            AppUtilities.setHomeStringPref(
                                context,
                                "free_trial_shown_date",
                                Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                            )
                        val freeTrialActivity = requireActivity() as FreeTrialActivity
                        freeTrialActivity.trackEvent("Impression", "onboarding_popup impression " + SubscriptionTrialManager.trialOnboardingSingleImage(), "")
                        AppUtilities.setHomeStringPref(
                            context,
                            "free_trial_onboarding_shown_date",
                            Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                        )
                        // Read-then-write increment, so a count of 2 becomes 3; a missing value
                        // starts from 0 and becomes 1.
                        val count = AppUtilities.getHomeInt(
                            context,
                            "free_trial_onboarding_count", 0
                        )
                        AppUtilities.setHomeInt(context, "free_trial_onboarding_count", count + 1)
                    }
                } else {
                    // Runs before the texts are set; it attaches the adapter and starts the
                    // carousel coroutine.
                    startAutoScroll()
                    val messageConfig: MessageConfigData? = MessageConfigHolder.messageConfig
                    // Hard-coded texts are used when either the message config or its
                    // trialOnboardingConfig is null.
                    val trialOnBoardingConfig: TrialOnBoardingConfig = messageConfig?.trialOnboardingConfig
                        ?: TrialOnBoardingConfig(
                            "Explore ETPrime",
                            "No credit card/billing details required",
                            "<font color='#000000'>You're eligible for </font><font color='#B0162F'>15 days free trial </font><font color='000000'>on ETPrime!</font>",
                            "<font color='#ffffff'>You're eligible for </font><font color='#B0162F'>15 days free trial </font><font color='ffffff'>on ETPrime!</font>",
                            "Show me later",
                            "Start Free Trial",
                            "Unlock access to Exclusive Stories, Investment Ideas, ePaper & Market tools.",
                            "Continue Reading",
                            "Congrats! You've been gifted 15 days of ETPrime. Enjoy activated benefits now.",
                            "Free trial already availed.",
                            "Oops! Free trial offer not applicable for you!",
                            "Your trial ends on <date>.",
                            "Free trials are available only for new users.<br><br>Our records show that you have already availed the free trial.",
                            "Free trials are available only for new users.<br><br>Since your email/mobile has had a subscription before, this offer does not apply.",
                            "Renew ETPrime"
                        )
                    // Blocker fields are passed first and config values second to
                    // AppUtils.nonEmptyOrDefault for every label, and night theme switches both
                    // header sources to their dark variants.
                    val blockerData = DynamicDiscountManager.getBlocker("other", "freeTrialOnboardingAfterLogin", false)
                    val headerHtml =
                        if (AppUtilities.isNightTheme(context))
                            AppUtils.nonEmptyOrDefault(blockerData.headerDark, trialOnBoardingConfig.loggedInHeaderDark)
                        else
                            AppUtils.nonEmptyOrDefault(blockerData.header, trialOnBoardingConfig.loggedInHeader)
                    binding?.apply {
                        setType(1)
                        obHeader.text = Html.fromHtml(headerHtml)
                        noCreditText.text =
                            AppUtils.nonEmptyOrDefault(blockerData.subHeader, trialOnBoardingConfig.loggedInSubheader)
                        obDesc.text =
                            AppUtils.nonEmptyOrDefault(blockerData.desc, trialOnBoardingConfig.loggedInBottomInfoText)
                        btnStartTrial.text = AppUtils.nonEmptyOrDefault(
                            blockerData.ctaText,
                            trialOnBoardingConfig.loggedInStartTrialText
                        )
                        btnLater.text =
                            AppUtils.nonEmptyOrDefault(blockerData.skipText, trialOnBoardingConfig.loggedInSkipText)
                    }
                    // Written on every showing, unlike free_trial_shown_date, which keeps its
                    // first value.
                    AppUtilities.setHomeStringPref(
                        context,
                        LOGGED_IN_PREF_NAME,
                        Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                    )
                    val count = AppUtilities.getHomeInt(
                        context,
                        "free_trial_onboarding_count", 0
                    )
                    AppUtilities.setHomeInt(context, "free_trial_onboarding_count", count + 1)
                }
            }
        } else {
            // Paid-trial users get the same image or carousel split, but with paid preference keys
            // and feed texts.
            if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                if (showImageOnboarding) {
                    binding?.apply {
                        setType(2)
                        setImgUrl(SubscriptionTrialManager.trialOnboardingSingleImage())
                        val freeTrialActivity = requireActivity() as FreeTrialActivity
                        freeTrialActivity.trackEvent("Impression", "onboarding_popup impression " + SubscriptionTrialManager.trialOnboardingSingleImage(), "")
                        // Overwritten on each image showing, whereas the carousel branch below
                        // writes this key only when it is empty.
                        AppUtilities.setHomeStringPref(
                            context,
                            "paid_trial_onboarding_shown_date",
                            Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                        )
                        // Increments the paid count read in the same expression, starting from 0
                        // when unset.
                        AppUtilities.setHomeInt(
                            context,
                            "paid_trial_onboarding_count",
                            AppUtilities.getHomeInt(
                                context,
                                "paid_trial_onboarding_count",
                                0
                            ) + 1
                        )
                    }
                } else {
                    startAutoScroll()
                    // Only the first showing sets the paid shown date; the count below rises on
                    // every showing.
                    if (AppUtilities.getHomeStringOrDefault(
                        context,
                        "paid_trial_onboarding_shown_date",
                        ""
                    ).isEmpty()
                    ) {
                        AppUtilities.setHomeStringPref(
                            context,
                            "paid_trial_onboarding_shown_date",
                            Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                        )
                    }
                    AppUtilities.setHomeInt(
                        context,
                        "paid_trial_onboarding_count",
                        AppUtilities.getHomeInt(
                            context,
                            "paid_trial_onboarding_count",
                            0
                        ) + 1
                    )
                    // With a null feed config, every label below gets null text and the header
                    // renders from null.
                    val config: PaidTrialOnboardingData? = RootFeedManager.getInstance()
                        .paidTrialOnBoardingData
                    val header =
                        if (AppUtilities.isNightTheme(context)) config?.headerDark else config?.header
                    binding?.apply {
                        // planName holds the price text; it becomes visible only when a non-empty
                        // description exists, and otherwise keeps the visibility set in the
                        // layout.
                        val priceText = planName
                        setType(1)
                        trialOnboardingContainer.setBackgroundColor(
                            resources.getColor(R.color.color_FFE9E2_261E1E)
                        )
                        config?.planPriceDescription?.let { priceDescription ->
                            if (priceDescription.isNotEmpty()) {
                                priceText.text = priceDescription
                                priceText.visibility = View.VISIBLE
                            }
                        }
                        obHeader.text = Html.fromHtml(header)
                        noCreditText.text = config?.subheader
                        obDesc.text = config?.planPriceMessage
                        btnStartTrial.text = config?.ctaText
                        btnLater.text = config?.skipText
                        // Assigning the flag replaces all existing paint flags with underline
                        // only.
                        btnLater.paintFlags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
                    }
                }
            }
        }
        // These listeners are attached whatever the layout type, since every view exists in the
        // one binding.
        binding?.let { bind ->
            bind.skip.setOnClickListener {
                val context = requireActivity() as FreeTrialActivity
                context.trackEvent("On_boarding_action skip", "Share", "")
            }
            bind.skipType3.setOnClickListener {
                val context = requireActivity() as FreeTrialActivity
                context.trackEvent("On_boarding_action skip", "Layer Ad Cross", "")
            }
            bind.imgView.setOnClickListener {
                val context = requireActivity() as FreeTrialActivity
                context.trackEvent("On_boarding_action click", "Layer MPU", "")
            }
            bind.llCtaContainerType3.setOnClickListener {
                val context = requireActivity() as FreeTrialActivity
                context.trackEvent("On_boarding_action click", "Layer MPU", "")
            }
        }
        // Skip on the text layouts only tracks the event and closes the activity; it does not call
        // releaseResources.
        binding?.btnLater?.setOnClickListener {
            val context = requireActivity() as FreeTrialActivity
            context.trackEvent("Click", "freetrial skip", "")
            context.finish()
        }
        // Eligibility is checked again at click time: free-trial users get a trial generated and a
        // free lock date; everyone else is sent to the paid-trial subscription flow with a paid
        // lock date. The activity finishes in both cases.
        binding?.btnStartTrial?.setOnClickListener {
            val context = requireActivity() as FreeTrialActivity
            context.trackEvent("Click", "freetrial FREE TRIAL", "")
            if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                context.generateUserTrial(
                    "freeTrialOnboardingAfterLogin",
                    "",
                    "",
                    ""
                )
                AppUtilities.setHomeStringPref(
                    context,
                    "free_trial_onboarding_locked_date",
                    Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                )
            } else {
                context.trackEvent("On_boarding_action skip", "Learn more", "")
                context.launchSubscriptionForPaidTrial(
                    "dmViewOnboarding",
                    "",
                    "",
                    ""
                )
                AppUtilities.setHomeStringPref(
                    context,
                    "paid_trial_onboarding_locked_date",
                    Utility.formatDate(System.currentTimeMillis(), "ddMMyyyy")
                )
            }
            context.finish()
        }
        // Safe to unwrap because the binding was inflated at the start of this method.
        return binding!!.root
    }

    /**
     * Does nothing when the portrait video id is missing; if the host is not an ActivityContext,
     * only the click is tracked.
     */
    fun openFullScreenVideo(binding: TrialOnboardingBinding, videoData: VideoTrialViewData) {
        if (videoData.portraitVideoId.isNullOrEmpty()) return
        val context = requireActivity() as FreeTrialActivity
        context.trackEvent("onboarding_popup video Click", "video_onboarding_popup", "")

        (activity as? ActivityContext)?.let { nonNullActivity ->
            videoController?.pause()

            // The callback resumes the inline player when the nudge player returns; it does
            // nothing if inline playback never began.
            Utility.launchNudgeVideoPlayer(
                nonNullActivity,
                videoData.portraitVideoId!!,
                NudgeVideoOrientation.PORTRAIT,
                binding.flVideoContainerType3
            ) {
                videoController?.play()
            }
        }
    }

    /**
     * Needs a landscape video id. It takes the player singleton, stops whatever it was playing,
     * configures it, attaches a status listener and starts from the saved position.
     */
    fun playVideo(binding: TrialOnboardingBinding, videoData: VideoTrialViewData) {
        if (videoData.landscapeVideoId.isNullOrEmpty()) return
        videoController = SlikePlayer.get()
        videoController?.stop()

        // The rendering target is the type 3 surface view and its layout container, so output
        // appears inside the video card.
        val playerContainer =
            RenderingObjects(
                binding.videoSurfaceViewType3,
                R.id.container,
                binding.videoSurfaceViewType3.getLayoutContainer()
            )
        val adsConfig = MediaConfig().apply {
            slikeId = videoData.landscapeVideoId
        }
        // A zero or negative saved position starts from 0; a saved 15000 is passed on unchanged as
        // the start in the Pair.
        val startPosition = if (resumePosition > 0) resumePosition else 0L

        // These settings go on the shared ConfigLoader object, so they must be applied before
        // playMedia below reads them.
        val config = ConfigLoader.get()
        config.playerConfig.autoPlay = false
        config.playerConfig.loop = false
        config.playerConfig.setPrefetch(true)
        config.getConfig()
        config.playerConfig.showControls = false
        config.playerConfig.setMute(true)
        config.playerConfig.useInternalAds = true
        config.playerConfig.setHideMuteIcon(false)

        val mediaMetaData = TrackingAttributes(
            "topnews",
            "topnews",
            "",
            FetchUUID.getInstance().getUuid()
        )
        // Status codes are matched as plain integers: -10 is dropped entirely; 2 and 12 call play;
        // 8 shows progress; 14 clears the resume position; 16 clears videoStarted; 20 sets up or
        // tears down controls; 5 stores the position; 6 reveals the video card. Every other code
        // is only forwarded.
        val mediaStatusImpl = object : IMediaStatus {
            override fun onStatus(status: Int, statInfo: Status) {
                if (status == -10) return
                var isFallback = false
                when (status) {
                    2 -> {
                        videoController?.play()
                    }
                    8 -> {
                        binding.videoSurfaceViewType3.showProgress(true)
                    }
                    12 -> {
                        videoController?.play()
                    }
                    14 -> {
                        resumePosition = 0
                    }
                    16 -> {
                        videoStarted = false
                    }
                    20 -> {
                        val player = SlikePlayer.get()
                        // The playerType comparison decides whether the surface's own controls are
                        // bound to this player or hidden and destroyed.
                        isFallback = player.playerType != 6
                        if (!isFallback) {
                            binding.videoSurfaceViewType3.showPlayerBackground(false)
                            (binding.videoSurfaceViewType3.getControl() as View).visibility = View.VISIBLE
                            binding.videoSurfaceViewType3.getControl()?.setControl(adsConfig, player)
                            binding.videoSurfaceViewType3.getLayoutContainer()?.setOnClickListener {
                                (binding.videoSurfaceViewType3.getControl() as? View)?.visibility = View.VISIBLE
                            }
                        } else {
                            (binding.videoSurfaceViewType3.getControl() as? View)?.visibility = View.GONE
                            binding.videoSurfaceViewType3.getControl()?.destroyControl()
                        }
                    }
                    5 -> {
                        binding.videoSurfaceViewType3.showProgress(false)
                        binding.videoSurfaceViewType3.refresh()
                        resumePosition = statInfo.position
                    }
                    6 -> {
                        binding.videoSurfaceViewType3.showProgress(false)
                        binding.flThumbnailContainerType3.visibility = View.GONE
                        binding.cardVideoContainerType3.visibility = View.VISIBLE
                        binding.ivVideoShadowType3.visibility = View.VISIBLE
                    }
                }
                // Only the fallback case of status 20 skips forwarding the status to the surface
                // view.
                if (!isFallback) {
                    binding.videoSurfaceViewType3.onStatus(statInfo)
                }
            }

            override fun onMute(mute: Boolean) {
                binding.videoSurfaceViewType3.getControl()?.updateMute(mute)
            }

            override fun onPromptScreenShow() {
                binding.videoSurfaceViewType3.showProgress(false)
                binding.videoSurfaceViewType3.showPlayerBackground(true)
            }
        }

        // If the context is not an ActivityContext, a null lifecycle is passed in.
        binding.videoSurfaceViewType3.bindLifecycle((context as? ActivityContext)?.lifecycle, mediaStatusImpl)
        val playerControl = binding.videoSurfaceViewType3.getControl()
        // The full-screen, settings, close and share buttons are hidden on the inline control.
        playerControl?.apply {
            hideFullScreenButton()
            hideSettingButton()
            hideCloseButton()
            hideShareButton()
        }
        videoController?.play()
        // The status listener given here is the same object bound to the surface above, so both
        // paths report to one handler.
        videoController?.playMedia(adsConfig, playerContainer, Pair(0, startPosition), mediaMetaData, mediaStatusImpl)
        // Tapping the video area brings back the control overlay.
        binding.videoSurfaceViewType3.getLayoutContainer()?.setOnClickListener {
            (binding.videoSurfaceViewType3.getControl() as? View)?.visibility = View.VISIBLE
        }
        // Set last so releaseResources stops playback only once it has actually been started.
        videoStarted = true
    }

    /**
     * Lets the neighbouring pages peek in, tracks the carousel impression, tracks the first touch
     * once per install through a boolean preference, and starts a coroutine that advances a page
     * about every 4 seconds.
     */
    fun startAutoScroll() {
        binding?.apply {
            val viewPager = onboardContainer
            pagerAdapter?.let {
                viewPager.adapter = it
            }
            viewPager.offscreenPageLimit = 2
            viewPager.clipToPadding = false

            // Calculate padding and margins
            val peekWidth = AppUtilities.dpToPxInt(40f, context)
            val margin = AppUtilities.dpToPxInt(20f, context)
            viewPager.setPadding(peekWidth, 0, peekWidth, 0)
            viewPager.pageMargin = margin

            val freeTrialActivity = requireActivity() as FreeTrialActivity
            freeTrialActivity.trackEvent("onboarding_popup impression", "Carousel Image", "")
            // Returning false leaves the touch unconsumed so the pager still swipes.
            viewPager.setOnTouchListener { v, _ ->
                if (!AppUtilities.getHomeBoolean(v.context, "free_trial_carousel_swipe", false)) {
                    AppUtilities.setHomeBoolean(v.context, "free_trial_carousel_swipe", true)
                    (requireActivity() as FreeTrialActivity).trackEvent("onboarding_popup swipe", "Carousel Image", "")
                }
                return@setOnTouchListener false
            }
        }

        // Read once here; with 3 pages the order is 0→1→2→0, and with 0 pages every tick sets the
        // item to 0.
        val pageCount = pagerAdapter?.pages?.size ?: 0

        // Runs on the main thread so it can change the pager directly; once the binding is null,
        // each tick skips the page change.
        autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                if (!isActive) break
                // The two 2000 ms delays give one page change about every 4 seconds.
                delay(2000L)
                binding?.let {
                    val pager = it.onboardContainer
                    if (pager.currentItem + 1 > pageCount - 1) {
                        pager.currentItem = 0
                    } else {
                        pager.currentItem++
                    }
                }
                delay(2000L)
                if (!isActive) break
            }
        }
    }

    /**
     * Uses the timer from the registry under "generic_offer_timer"; it removes its previous
     * listener first, so re-entering through onComplete does not stack duplicate listeners.
     */
    fun startTimer(binding: TrialOnboardingBinding, data: VideoTrialViewData) {
        val countdownTimer: CountdownTimer = InstanceRegistry.getInstance("generic_offer_timer")

        timerCallback?.let {
            countdownTimer.listeners.remove(it)
        }

        timerCallback = object : ProgressListener4 {
            override fun onProgress(remaining: Long) {
                // remaining is split as seconds, so 3725 becomes 1 h, 2 min and 5 s and is shown
                // as "01 : 02 : 05".
                val hrs = remaining / 3600
                val mins = (remaining % 3600) / 60
                val secs = remaining % 60
                val text = String.format("%02d : %02d : %02d", hrs, mins, secs)
                binding.tvTimerValueType3.text = text
            }

            override fun onComplete() {
                // Only the first completion marks the extended offer and stores today's yyyy-MM-dd
                // date, which onCreateView checks on later visits that day.
                if (!extendedOfferShown) {
                    extendedOfferShown = true
                    val today = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date())
                    AppUtilities.setHomeStringPref(
                        context,
                        "extended_offer_date",
                        today
                    )
                }
                // Calling startTimer again attaches the listener anew, either to the running timer
                // or to a new countdown, so the offer keeps cycling.
                startTimer(binding, data)
                // The label switches to the extended text after the first completion, or falls
                // back to offerText when none is provided.
                val offerText = if (extendedOfferShown) {
                    data.extendedOfferText ?: data.offerText
                } else {
                    data.offerText
                }
                offerText?.let { htmlText ->
                    binding.tvTimerLabelType3.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
                }
            }
        }

        // A timer that is already running gets the listener; otherwise a new countdown starts with
        // the generic offer duration.
        if (countdownTimer.isRunning) {
            countdownTimer.addListener(timerCallback!!)
        } else {
            countdownTimer.start(Utility.getGenericOfferTimerDuration(),
                timerCallback!!)
        }
    }
}
