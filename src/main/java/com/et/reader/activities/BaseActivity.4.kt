package com.et.reader.activities

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.et.fonts.MontserratMediumTextView
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.articleShow.fragments.ArticleHolderFragment
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.videoShowRevamp.view.VideoDetailActivity
import com.et.reader.views.item.story.RemoveAdView
import com.google.android.gms.ads.BaseAdView
import com.talrivo.view.PodcastPlayerFragment
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    private val ioScope: CoroutineScope = MainScope()
    private var toolbar: Toolbar? = null
    private var actionBarForET: ActionBar? = null
    private var mToolBarLayout: RelativeLayout? = null
    private var titleTextView: TextView? = null
    private var dateTextView: MontserratMediumTextView? = null
    private var actionSearch: View? = null
    var toolbarOld: RelativeLayout? = null
        private set
    private var mActionButton1: TextView? = null
    private var mActionButton2: TextView? = null
    private var mActionButton3: TextView? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var mLLFooterAD: LinearLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    private var onLoginListener: OnLoginListener? = null

    interface OnLoginListener {
        fun loginStatus(isLoggedIn: Boolean)
    }

    private fun setGa4CustomProperties(mHolder: ArticleHolderFragment) {
        // Requires mContext to be an ETActivity with a current fragment; otherwise the cast or the
        // !! throws.
        val activity = mContext as ETActivity
        val fragment = activity.getCurrentFragment()!!
        if (fragment is TabbedFragment) {
            fragment.mapPropertiesGA4?.let {
                // Only a non-empty map replaces the holder's GA4 properties.
                if (it.isNotEmpty()) {
                    mHolder.ga4CustomProperties = fragment.mapPropertiesGA4
                }
            }
        }
    }

    private fun setHomePageToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        actionBarForET = supportActionBar
        showSearchIcon(true)
        showNotificationAlertIcon(true)
        toolbarOld?.visibility = View.VISIBLE
        initializeSubscribeCTA()
    }

    private fun setOtherPageToolbar() {
        // With no old toolbar, the notification icon is left as it is.
        toolbarOld?.let {
            showNotificationAlertIcon(false)
            it.visibility = View.VISIBLE
        }
    }

    private fun setSearchClickListener() {
        actionSearch?.setOnClickListener { handleSearchClick() }
    }

    private fun setupAtfActionButton(button: TextView?, ctaData: DynamicBlockerData) {
        // An empty ctaText leaves the button untouched, keeping any earlier text and click
        // listener.
        if (button != null && !TextUtils.isEmpty(ctaData.ctaText)) {
            MainScope().launch {
                button.contentDescription = ctaData.ctaText
            }
            button.text = ctaData.ctaText
            button.setOnClickListener {
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(this, ctaData.ctaDeeplink)
            }
        }
    }

    private fun showBehindViews(): Boolean {
        // Only ETActivity shows the views behind the toolbar.
        return this is ETActivity
    }

    private fun showCustomToolbar() {
        mToolBarLayout?.apply {
            // Converts 30 dp to pixels, rounded to the nearest pixel, e.g. density 2.0 gives 60.5,
            // which becomes 60, and density 2.625 gives 79.25, which becomes 79.
            val elevationValue = (this@BaseActivity.resources.displayMetrics.density * 30 + 0.5f).toInt()
            this.visibility = View.VISIBLE
            mToolBarLayout!!.visibility = View.VISIBLE
            titleTextView!!.visibility = View.GONE
            handleActionBarSubscribeCTA(false)
            dateTextView!!.visibility = View.GONE
            minimumHeight = elevationValue
            toolbar!!.invalidate()
        }
    }

    private fun trackEvent(action: String, label: String?, variantName: String = "") {
        // A non-empty variantName takes priority over the experiment variant name.
        val experimentCheckValue: String =
            if (variantName.isNotEmpty()) FirebaseAnalyticsManager.getInstance().freeTrialVariantNameWithPostValue(variantName)
            else FirebaseAnalyticsManager.getInstance().experimentVariantName

        // A non-empty label becomes "label|Free Trial"; with no label it is "Free Trial|Free
        // Trial" for trial-eligible users, else "Free Trial".
        val freeTrialLabel: String =
            if (!label.isNullOrEmpty()) "$label|Free Trial"
            else if (SubscriptionTrialManager.eligibleForFreeTrial()) "Free Trial|Free Trial"
            else "Free Trial"

        // Auto-activated trial users are tracked under a separate category.
        val category: String = if (ETApp.getEligibleForFreeTrialAutoActivation()) "Free Trial_Auto"
        else "Free Trial"

        val dimension: HashMap<String, String> = HashMap()

        dimension["experiment_variant_name"] = experimentCheckValue

        val model = GaModel(category, action, freeTrialLabel, null, null, null, null,dimension)
        AnalyticsTracker.getInstance().trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Waits for the next layout pass of the toolbar and then updates the layout of its actions.
     **/
    private fun updateToolbarActionsLayoutMargin() {
        toolbarOld?.let {
            it.viewTreeObserver?.apply {
                this
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Remove the listener so that it runs only once
                                toolbarOld?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                                // Launched rather than called directly, so requestLayout runs
                                // after this layout callback returns instead of inside it.
                                ioScope.launch {
                                    withContext(Dispatchers.Main) {
                                        toolbarOld?.requestLayout()
                                    }
                                }
                            }
                        })
            }
        }
    }

    internal fun updateUserDataAndShowSuccessDialog() {
        setUserData()
        if (PrimeHelper.getInstance().isUserSubscribed) {
            hideProgressDialog()
            // Inside FreeTrialActivity the success response is shown in place; elsewhere
            // FreeTrialActivity is started with request code 3101. Nothing happens for
            // unsubscribed users.
            if (this is FreeTrialActivity) {
                (this as FreeTrialActivity).showFreeTrialResponse(true)
            } else {
                val freeTrialIntent = Intent(this, FreeTrialActivity::class.java)
                freeTrialIntent.putExtra("is_success", true)
                freeTrialIntent.putExtra("show_response", true)
                startActivityForResult(freeTrialIntent, 3101)
            }
        }
    }

    fun animateView(
            context: Context,
            mView: View?,
            duration: Int,
            isViewAdded: Boolean,
            container: ViewGroup,
            removeAdContainer: ViewGroup?,
            adWidth: Float
    ) {
        // Cleared before the ownership check, so an early return still leaves the container with
        // no children.
        container.removeAllViews()
        val removeAdView = RemoveAdView(context)
        removeAdView.layoutWidth(adWidth)
        removeAdView.hideHeader(true)
        val fragment = getCurrentFragment()
        val view = removeAdView.getPopulatedView(null, removeAdContainer, BusinessObject())

        if (context is VideoDetailActivity) {
            // Attach the ad only if the container's ad_tag still matches this video activity's or
            // the current fragment's hash code; otherwise return with the container left empty.
            if (container.getTag(R.id.ad_tag) == (context.hashCode())) {
                removeAdContainer!!.addView(view)
                container.addView(mView)
            } else {
                if (fragment != null && container.getTag(R.id.ad_tag) == (fragment.hashCode())) {
                    removeAdContainer!!.addView(view)
                    container.addView(mView)
                } else {
                    return
                }
            }
        } else {
            // Outside VideoDetailActivity, only the current fragment's hash code is accepted as
            // the container's owner.
            if (fragment != null && container.getTag(R.id.ad_tag) == (fragment.hashCode())) {
                removeAdContainer!!.addView(view)
                container.addView(mView)
            } else {
                return
            }
        }

        val starterAnimator = AnimatorInflater.loadAnimator(applicationContext, R.animator.ad_flipping_in) as ObjectAnimator
        starterAnimator.apply {
            target = mView
            this.duration = duration.toLong()
        }
        val finisherAnimator = AnimatorInflater.loadAnimator(applicationContext, R.animator.ad_flipping_out) as ObjectAnimator
        finisherAnimator.apply {
            target = mView
            this.duration = duration.toLong()
        }
        val alphaAnimatorSet = AnimatorSet().apply {
            val fadeOutDelay = ObjectAnimator.ofFloat(mView, "alpha", 1f, 0.2f)
            fadeOutDelay.duration = duration.toLong()
            play(starterAnimator)
        }

        val alphaAnimatorSet1 = AnimatorSet().apply {
            val fadeOutDelay = ObjectAnimator.ofFloat(mView, "alpha", 1f)
            fadeOutDelay.duration = duration.toLong()
            play(finisherAnimator)
        }

        // The flip-out animation starts only after the flip-in finishes, and only when isViewAdded
        // is true; otherwise the view stays in its flipped-in state.
        alphaAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isViewAdded) {
                    alphaAnimatorSet1.start()
                }
            }
        })
        alphaAnimatorSet.start()
    }

    fun atfPlanPage(ctaData: DynamicBlockerData, analyticsData: AnalyticsData) {

        // Trial-eligible users get a trial generated and no deep link or GA4 tracking; the label
        // is "atf_cta - " plus the CTA text.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            generateUserTrial("atf_cta - ${ctaData.ctaText}")
        } else {

            val dimensions = GADimensions.getETProductContentType(null)
            // Set on SubscriptionHelper before the deep link opens, so the subscription flow
            // carries the ATF label and dimensions.
            SubscriptionHelper.gaLabelReference = "ATF"
            SubscriptionHelper.googleAnalyticsDimensions =
                GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    dimensions, "homepage", "ATF"
                )

            val ga4ImpSelect = FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                "atf", "atf_cta", "product_interventions",
                "atf_offer_cta", "atf_offer"
            )

            val ga4ItemSelBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                "atf_cta", ctaData.ctaText, "",
                ga4ImpSelect
            )

            val ga4PageView = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "ATF - ET Home", "deeplink",
                "deeplink", analyticsData
            )

            val model =
                GaModel(FirebaseAnalyticsManager.getInstance().getSelectItemMap(ga4ItemSelBundle, ga4PageView))

            AnalyticsTracker.getInstance()
                .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

            // Stored on ETApp before the deep link is handled.
            ETApp.setGa4ItemSelectBundle(ga4ItemSelBundle)
            ETApp.setGa4PageViewBundle(ga4PageView)

            DeepLinkingManager.getInstance()
                .handleDeepLinkingSupport(this, ctaData.ctaDeeplink)
        }
    }

    fun atfToolbarCTA() {
        val dynamicDataCta1 = DynamicDiscountManager.getBlocker(
            "other",
            "homeHeaderCta1",
            false
        )

        val dynamicDataCta2 = DynamicDiscountManager.getBlocker(
            "other",
            "homeHeaderCta2",
            false
        )

        val validCta1 = validAtfCta(dynamicDataCta1)
        val validCta2 = validAtfCta(dynamicDataCta2)

        // Two valid CTAs fill buttons 1 and 2; exactly one valid CTA goes to button 3; none shows
        // zero buttons.
        if (validCta1 && validCta2) {
            enableActionButton(2)
            setupAtfActionButton(mActionButton1, dynamicDataCta1)
            setupAtfActionButton(mActionButton2, dynamicDataCta2)
        } else if (validCta1 || validCta2) {
            enableActionButton(1)
            setupAtfActionButton(
                mActionButton3,
                if (validCta1) dynamicDataCta1 else dynamicDataCta2
            )
        } else {
            enableActionButton(0)
        }
    }

    fun canShowFooterAd(): Boolean {
        // No fragment means no footer ad.
        return if (mFragment != null) {
            (mFragment as BaseFragment).showFooterAd()
        } else false
    }

    //Checkpoint to check Is Logged in

    fun checkAndDoLogin(
        titleMessage: String?, loginListener: OnLoginListener,
        label: String?, analyticsData: AnalyticsData
    ) {
        // An existing user session reports true at once and drops any pending listener; no login
        // screen opens.
        if (TILSDKSSOManager.getInstance().currentUserDetails != null && TILSDKSSOManager.getInstance().currentUserDetails?.userSession  != null) {
            this.onLoginListener = null
            loginListener.loginStatus(true)
            return
        }
        // Kept only when a login screen is about to open with request code 9001.
        this.onLoginListener = loginListener
        AnalyticsTracker.getInstance()
            .trackEvent(
                "ET Login",
                "Sign in",
                label,
                null,
                null
                ,
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )

        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "portfolio", "watchlist", "portfolio",
            "portfolio",
            "portfolio", "portfolio", "portfolio"
        )

        val loginIntent = Intent(this@BaseActivity, LoginActivity::class.java)

        loginIntent.putExtra(
            "IS_LOGIN_CALL_FROM_PORTFOLIO",
            true
        )
        loginIntent.putExtra(
            "INTENT_EXTRA_LOGIN_GA4",
            loginFlowGa4Model
        )
        loginIntent.putExtra("LOGIN_MESSAGE", titleMessage)
        loginIntent.putExtra("LABEL_LOGIN_POSITION", label)

        startActivityForResult(
            loginIntent,
            9001
        )
    }

    fun checkFreshInstallAndInitCube() {
        if (isFreshInstall()) {
            val handler = Handler(Looper.getMainLooper())
            // On a fresh install initCube runs 5000 ms later on the main thread; otherwise it runs
            // immediately.
            handler.postDelayed({ initCube() }, 5000)
        } else {
            initCube()
        }
    }

    fun clearFooterAd() {
        // Does nothing unless both footer containers exist.
        if ((mLLFooterAD != null) && (mLLRemoveFooterAD != null)) {
            mLLFooterAD!!.visibility = View.GONE
            // Ad views are destroyed before removal so their ad resources are released, not just
            // detached.
            for (i in 0 until mLLFooterAD!!.childCount) {
                val child = mLLFooterAD!!.getChildAt(i)
                if (child is BaseAdView) {
                    child.destroy()
                }
            }
            mLLFooterAD!!.removeAllViews()

            mLLRemoveFooterAD!!.visibility = View.GONE
            mLLRemoveFooterAD!!.removeAllViews()
        }
    }
}
