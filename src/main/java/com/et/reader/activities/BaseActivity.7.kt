package com.et.reader.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.drawerlayout.widget.DrawerLayout
import com.et.reader.ads.AdHelper
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces.AdViewListener
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem
import com.et.reader.myet.view.fragments.MyETFragment
import com.et.reader.myet.view.fragments.TopicsFragment
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.views.item.story.RemoveAdView
import com.google.android.gms.ads.AdSize
import com.talrivo.view.PodcastPlayerFragment
import com.ixvevel.colombia.android.service.ColombiaAdManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base for screens that swap fragments, launch login, subscription and video flows, and host the
 * footer banner ad. It also receives podcast player callbacks.
 */
@StabilityInferred(parameters = 0)
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    @JvmField
    var colombiaAdManager: ColombiaAdManager? = null

    private var mDrawerLayout: DrawerLayout? = null
    private var mLLFooterAD: LinearLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null

    @JvmField
    protected var mFragment: BaseFragment? = null


    fun launchHomePrimeTab(
        sectionItem: SectionItem?,
        mNavigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
    ) {
        // A remote config flag picks the modular prime home or the tabbed prime screen. Both are
        // added with the same clearStack and bottom-navigation arguments.
        if (RemoteConfigHelper.getInstance().getBooleanValue("is_prime_modular_enabled")) {
            val homePrimeTabFragment = HomePrimeTabFragment().apply {
                this.sectionItem = sectionItem
                setNavigationControl(mNavigationControl)
                setBottomNavigationVisible(true)
            }
            changeFragment(
                homePrimeTabFragment,
                null,
                clearStack,
                true,
                showBottomNavigation
            )
        } else {
            val primeTabbedFragment = PrimeTabbedFragment().apply {
                this.sectionItem = sectionItem
            }
            changeFragment(
                primeTabbedFragment,
                null,
                clearStack,
                true,
                showBottomNavigation
            )
        }
    }

    fun launchLoginPageForPrime(
        gaLabel: String?,
        gaDimensions: HashMap<String, String>?,
        requestCode: Int,
        loginFlowGa4Model: LoginFlowGa4Model?,
    ) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("login_flow_ga_dimension", gaDimensions)
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra("LABEL_LOGIN_POSITION", gaLabel)
        // The caller's requestCode is passed through so the caller can match the login result when
        // it returns.
        startActivityForResult(intent, requestCode.toInt())
    }

    fun launchMobileEmailCollection() {
        MainScope().launch {
            // Waits 3 s before checking. MainScope is not tied to this activity, so the activity
            // may be stopped or finishing when the body runs.
            delay(3000L)
            if (SubscriptionTrialManager.isFreeTrialActivatedUser()) {
                // The sheet is offered when either the verified mobile number or the verified
                // email is still missing, not only when both are.
                if (TILSDKSSOManager.getInstance().verifiedMobileNo.isEmpty() || TILSDKSSOManager.getInstance().verifiedEmailId.isEmpty()) {
                    if (SubscriptionTrialManager.eligiblePostFreeTrialFlow(mContext)) {
                        //showVerificationBottomSheet
                        supportFragmentManager.let {
                            val verificationBottomSheet = VerificationBottomSheet()
                            if(!verificationBottomSheet.isAdded && !verificationBottomSheet.isVisible)
                            {
                                // DialogFragment.show commits a transaction. Committing after
                                // state is saved, or on a destroyed manager, throws, so the sheet
                                // is skipped then.
                                if (it.isStateSaved.not() && it.isDestroyed.not() ) {
                                    verificationBottomSheet.show(supportFragmentManager, "")
                                }
                            }
                        };
                    }
                }
            }
        }
    }

    fun launchMyETPage(
        sectionItem: SectionItem?,
        mNavigationControl: NavigationControl?,
        showBottomNavigation: Boolean,
        clearStack: Boolean,
        showImplicitFeed: Boolean,
    ) {
        // Only ETActivity has the footer icon whose "new" tag is cleared.
        if (this is ETActivity) {
            (this as ETActivity).removeNewTagFromMyTimesIconInFooter()
        }
        //If USER_ONBOARDED_ON_MY_ET pref is true, directly open myET else open Onboarding
        val fragment: BaseFragment
        //if true then open the implicit feed fragment [MyETFragment]
        //else show user the topic onboarding page
        if (Utils.getBooleanFromUserSettingsPreferences(
                mContext,
                "user_onboarded_on_my_et",
                false
            ) || showImplicitFeed
        ) {
            fragment = MyETFragment()
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl)
            fragment.isBottomNavigationVisible = showBottomNavigation
            // The implicit feed starts from the count this activity already holds.
            fragment.initialFeedCount = myETFeedCount
        } else {
            fragment = TopicsFragment()
            fragment.isForOnboardingTopics = true
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl)
            fragment.isBottomNavigationVisible = showBottomNavigation
        }

        changeFragment(fragment, null, clearStack, true, showBottomNavigation)
    }

    fun launchStoryPageWithNewsItems(
        id: String?,
        navigationControl: NavigationControl?,
        newsItemsList: ArrayList<NewsItem?>?,
        removeLastItem: Boolean,
    ) {
        val articleHolderFragment = ArticleHolderFragment()
        articleHolderFragment.setNavigationControl(navigationControl)
        articleHolderFragment.setClickedNewsItemId(id)
        articleHolderFragment.setNewsItems(newsItemsList, removeLastItem)
        (mContext as BaseActivity).changeFragment(articleHolderFragment)
    }

    fun launchSubscriptionForPaidTrial(
        source: String?,
        category3: String?,
        ctaText: String?,
        itemBrand: String?,
    ) {

        // Empty category3, CTA text or item brand fall back to fixed defaults. The CTA text comes
        // from the root feed.
        var category3 = category3
        if (TextUtils.isEmpty(category3)) {
            category3 = "paywall_blocker_other_cta"
        }

        var mInterventionCTAText = ctaText
        if(TextUtils.isEmpty(ctaText))
        {
            mInterventionCTAText = RootFeedManager.getInstance().paidTrialCtaText
        }

        var mItemBrand = itemBrand
        if (TextUtils.isEmpty(itemBrand)) {
            mItemBrand = "product_interventions"
        }
        val contentType = GADimensions.getETProductContentType(null)

        val analyticsData = AnalyticsData("Paid Trial", source, contentType)

        val viewItemBundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            source!!,
            "Paid Trial",
            mItemBrand,
            "Paid Trial",
            "Paid Trial"
        )

        val gaBundle = FirebaseAnalyticsManager.getInstance()
            .getSelectItemBundle(category3, mInterventionCTAText, "", viewItemBundle)

        val ga4Bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(source, source, "Paid Trial", analyticsData)

        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(contentType, "homepage", source)

        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                source,
                "Click",
                source,
                gaDimensions.filterNotNullValues(),
                null,
                null,
                FirebaseAnalyticsManager.getInstance()
                    .getViewItemListMap(viewItemBundle, ga4Bundle),
                FirebaseAnalyticsManager.getInstance()
                    .getGA4MandatoryMap(analyticsData),
            ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        // The acquisition fields are set before the flow is launched so they are in place when it
        // starts.
        SubscriptionHelper.acqSubSource = source
        SubscriptionHelper.acqSource = "paid_trial"
        SubscriptionHelper.launchSubscriptionFlow(
            mContext,
            "",
            source,
            gaDimensions,
            ClickStreamCustomDimension.getCDPDataForSubsCTA(mInterventionCTAText, "action_bar", null),
            gaBundle,
            ga4Bundle,
            false
        )

    }

    fun launchVideoScreen(
        newsItem: NewsItem,
        navigationControl: NavigationControl?
    ) {
        // Both video screens receive the same extra keys. Only the target activity differs.
        if (showRevampVideoShow()) {
            val newIntent = Intent(mContext, VideoDetailActivity::class.java)
            newIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            newIntent.putExtra("VIDEO_NEWS_ITEM", newsItem)
            newIntent.putExtra("navigationIntent", navigationControl)
            newIntent.putExtra("SlikePageTemplate", "video")
            mContext.startActivity(newIntent)
        } else {
            val newIntent = Intent(mContext, VideoViewActivity::class.java)
            newIntent.putExtra("VideoDetailUrl", newsItem.videoUrl)
            newIntent.putExtra("VIDEO_NEWS_ITEM", newsItem)
            newIntent.putExtra("SlikePageTemplate", "video")
            newIntent.putExtra("navigationIntent", navigationControl)
            mContext.startActivity(newIntent)
        }
    }

    /**
     * Deep links carry URLs only. No NewsItem extra is added, unlike launchVideoScreen.
     */
    fun launchVideoScreenForDeepLink(
        videoWebUrl : String?,
        videoUrl: String?,
        navigationControl: NavigationControl?
    ) {
        if (showRevampVideoShow()) {
            val newIntent = Intent(mContext, VideoDetailActivity::class.java)
            newIntent.putExtra("VideoWebURL", videoWebUrl)
            newIntent.putExtra("VideoDetailUrl", videoUrl)
            newIntent.putExtra("SlikePageTemplate", "video")
            newIntent.putExtra("navigationIntent", navigationControl)
            mContext.startActivity(newIntent)
        } else {
            val newIntent = Intent(mContext, VideoViewActivity::class.java)
            newIntent.putExtra("VideoWebURL", videoWebUrl)
            newIntent.putExtra("VideoDetailUrl", videoUrl)
            newIntent.putExtra("navigationIntent", navigationControl)
            newIntent.putExtra("SlikePageTemplate", "video")
            mContext.startActivity(newIntent)
        }
    }


    fun loadFooterAd(
        footerAdUrl: String?,
        adConfigItem: AdConfigItem
    ) {

        // An empty URL or a disabled footer still logs an "Ad Call" with label "NA" when GA ad
        // logging is on. The container is then hidden and no request is made.
        if (TextUtils.isEmpty(footerAdUrl) || RootFeedManager.getInstance().isFooterAdEnabled == false) {
            if (RootFeedManager.getInstance().isShowGaAd) {
                AnalyticsTracker.getInstance().trackEvent(
                    "Ad Call",
                    "Bottom Banner",
                    "NA",
                    null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
            hideFooterAd()
            return
        }

        if (RootFeedManager.getInstance().isShowGaAd) {
            AnalyticsTracker.getInstance().trackEvent(
                "Ad Call",
                "Bottom Banner",
                footerAdUrl,
                null,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }


        if (this is VideoDetailActivity) {
            // Tags the container with the owner's hashCode: the activity itself for
            // VideoDetailActivity, otherwise the current fragment, or 0 when none is set.
            // mLLFooterAD must already be bound, or this throws.
            mLLFooterAD!!.setTag(R.id.ad_tag, hashCode())
        } else {
            mLLFooterAD!!.setTag(R.id.ad_tag, mFragment?.hashCode() ?: 0)
        }

        val adNode = RemoveAdView(mContext)
        // With no configured sizes, the ad is laid out 320 wide with the header hidden.
        var adWidth = 320F
        if (adConfigItem.getAdsizeArray().isNotEmpty()) {
            val size = adConfigItem.getAdsizeArray()!![0]
            adNode.layoutWidth(size.width.toFloat())
            adWidth = size.width.toFloat()
            // Only the first configured size is used. Heights under 100 hide the header, e.g.
            // 320x50 hides it and 300x250 shows it.
            if (size.height < 100) {
                adNode.hideHeader(true)
            } else {
                adNode.hideHeader(false)
            }
        } else {
            adNode.layoutWidth(adWidth)
            adNode.hideHeader(true)
        }
        // Fixes the width value the listener passes to animateView.
        val finalAdWidth = adWidth
        AdHelper().loadAd(adConfigItem, colombiaAdManager, object : AdViewListener {
            override fun onAdLoaded(adNode: View?) {
                // Visibility and the footer flag are checked again on response, since either can
                // change while the ad loads.
                if (!ETApp.isFooterAdVisible() || !RootFeedManager.getInstance().isFooterAdEnabled) {
                    hideFooterAd()
                } else {
                    val mCurrentFragment = currentFragment
                    // A TabbedFragment in daily brief view never shows the footer ad, even after a
                    // successful load.
                    if (mCurrentFragment != null && mCurrentFragment is TabbedFragment) {
                        if (mCurrentFragment.isDailyBriefView) {
                            hideFooterAd()
                            return
                        }
                    }
                    // mLLRemoveFooterAD is dereferenced with !! here, so it must be bound whenever
                    // mLLFooterAD is.
                    if (mLLFooterAD != null) {
                        mLLFooterAD!!.visibility = View.VISIBLE
                        mLLRemoveFooterAD!!.visibility = View.VISIBLE
                        mLLFooterAD!!.clearAnimation()
                        animateView(
                            mContext,
                            adNode,
                            400,
                            mLLFooterAD!!.measuredHeight > 10,
                            mLLFooterAD!!,
                            mLLRemoveFooterAD, finalAdWidth
                        )
                        if (RootFeedManager.getInstance().isShowGaAd) {
                            AnalyticsTracker.getInstance().trackEvent(
                                "Ad Response",
                                "Bottom Banner",
                                "Success",
                                null,
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        }
                    }
                }
            }

            // A failure while the footer is still wanted leaves the container as it is and only
            // logs "Fail".
            override fun onAdFailed(error: String) {
                if (!ETApp.isFooterAdVisible() || !RootFeedManager.getInstance().isFooterAdEnabled) {
                    hideFooterAd()
                } else if (RootFeedManager.getInstance().isShowGaAd) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Ad Response",
                        "Bottom Banner",
                        "Fail",
                        null,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
            }
        })
    }

    fun lockDrawer() {
        // No-op when no drawer is set.
        if (null != mDrawerLayout)
            mDrawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    companion object
}
