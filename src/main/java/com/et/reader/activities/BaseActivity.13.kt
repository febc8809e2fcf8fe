package com.et.reader.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.drawerlayout.widget.DrawerLayout
import com.et.reader.ETApp
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.GenericWebViewFragment
import com.et.reader.fragments.LeftFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.models.GADimensions
import com.et.reader.primehome.view.PrimeHomeFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.talrivo.view.PodcastPlayerFragment
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {
    interface OnLoginListener {
        fun loginStatus(isLoggedIn: Boolean)
    }

    private var mDrawerLayout: DrawerLayout? = null
    @JvmField
    protected var mFragment: BaseFragment? = null

    private var mLeftFragment: LeftFragment? = null

    var currentFragment: BaseFragment? = null
        get() {
            // The host context is asked first; ETActivity is tested before AppBaseActivity, so its
            // currentFragment wins if mContext is both. The backing field is read only when
            // mContext is neither.
            return when (mContext) {
                is ETActivity -> {
                    (mContext as ETActivity).currentFragment
                }

                is AppBaseActivity -> {
                    (mContext as AppBaseActivity).currentFragment
                }

                else -> {
                    field
                }
            }
        }

  

    fun triggerFreeTrialApi(context: Context, source: String) {
        val freeTrialEventCode: String? = SubscriptionTrialManager.getFreeTrialEventCode()
        // With no event code there is nothing to activate, so it returns before the progress
        // dialog is shown.
        if (TextUtils.isEmpty(
                freeTrialEventCode
            )
        ) {
            return
        }
        showProgressDialog(false, context.getString(R.string.progress_bar_please_wait))
        trackEvent(
            "Activation API initiated",
            source,
            "Free Trial Activation API call initiated"
        )

        // For example, with auto activation eligible the source is "free_trial|Auto".
        val trialSource =
            (if (ETApp.getEligibleForFreeTrialAutoActivation()) "free_trial|Auto" else "free_trial")
        // An empty source falls back to the app-level free trial source.
        var trialSubSource: String = "${if (source.isEmpty()) ETApp.getFreeTrialSource() else source}"

        //If free trial generated from deeplink so add extra params.
        var trialSourceFinal = trialSource
        if (SubscriptionTrialManager.isFreeTrialFromDeeplink()) {
            val trialSourceMedium = Utils.getStringPreferences(mContext, "ft_acq_source", "")
            val trialSubSourceDeeplink =
                Utils.getStringPreferences(mContext, "ft_acq_sub_source", "")

            // Joined with "| " (pipe then space); for example "free_trial" and a stored medium
            // "email" give "free_trial| email".
            trialSourceFinal = "$trialSource| $trialSourceMedium"
            trialSubSource = "$trialSubSource| $trialSubSourceDeeplink"
        }
        val country = RootFeedManager.getInstance().getCountryFromAPI()

        //Generates/activates the free trial access pass
        SubscriptionUISdk.generateAccessPass(freeTrialEventCode,
            country,
            trialSourceFinal,
            trialSubSource, object : AccessPassGenerateResultCallback {

                override fun onSuccess(accessPassResponseModel: AccessPassFeed) {
                    // Codes are compared ignoring case. "7701" is the success branch, and every
                    // other code is a failure.
                    accessPassResponseModel.code?.let { code ->
                        when {
                            code.equals(
                                "7701", true
                            ) -> {
                                //For free trial
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Free Access_Activation",
                                    "Activation Success",
                                    "", GADimensions.getAccessPassGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                                trackEvent(
                                    "Activation API Succesfull",
                                    "$source | $freeTrialEventCode",
                                    "Free Trial Activation API call Succesfull"
                                )
                                trackEvent("NA", "Free Trial Activated")

                                // On success the progress dialog is not hidden here;
                                // forceFetchToken runs while it is still shown.
                                forceFetchToken(context, false, source)
                            }

                            code.equals(
                                "7700",
                                true
                            ) -> {
                                // Each failure path hides the dialog before showing the failure
                                // response.
                                hideProgressDialog()
                                trackEvent(
                                    "Activation API Failed",
                                    " $freeTrialEventCode | ${accessPassResponseModel.msg}",
                                    "Free Trial Activation API call Failed"
                                )
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Free Access_Activation Failure",
                                    "Activation Failed",
                                    accessPassResponseModel.msg, null,
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                                SubscriptionTrialManager.showFailedResponse(context)
                            }

                            else -> {
                                hideProgressDialog()
                                trackEvent(
                                    "Activation API Failed",
                                    accessPassResponseModel.msg,
                                    "Free Trial Activation API call Failed"
                                )
                                SubscriptionTrialManager.showFailedResponse(context)
                            }
                        }
                    }
                }

                // Transport or SDK errors come here rather than through a response code.
                override fun onFailure(exception: Exception) {
                    hideProgressDialog()
                    trackEvent(
                        "Activation API Failed",
                        "$source | $freeTrialEventCode | ${exception.message}",
                        "Free Trial Activation API call Failed"
                    )
                    SubscriptionTrialManager.showFailedResponse(context)
                }
            })

    }


    fun unLockDrawer() {
        mDrawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    /**
     * Updates the left fragment data
     */
    fun updateLeftFragment() {
        // Does nothing until a left fragment has been assigned.
        if (mLeftFragment != null) {
            mLeftFragment!!.notifyDataSetChanged()
            mLeftFragment!!.sendAnalyticsOnDrawerToggle()
        }
    }

    /**
     * Updates login information
     */
    fun updateLoginInfo() {
        if (mLeftFragment != null) {
            mLeftFragment!!.updateLoginInfo(true)
        }

        //Update the SDK login state
        Utility.updateSdkLoginState()
    }


    /**
     * The top-of-page CTA is refreshed only on the prime home screen or on a home TabbedFragment.
     */
    fun updateToolbar() {
        if (mFragment != null) {
            if (mFragment is PrimeHomeFragment) {
                atfToolbarCTA()
            } else if (mFragment is TabbedFragment) {
                if ((mFragment as TabbedFragment).isHomeFragment) atfToolbarCTA()
            }
        }
    }

    fun updateToolbarUI() {
        setOtherPageToolbar()
    }


    /**
     * Both the CTA text and the show flag must be non-empty, and show must equal "true" ignoring
     * case. For example "TRUE" passes and "yes" fails.
     */
    fun validAtfCta(data: DynamicBlockerData): Boolean {
        return (!data.getCtaText()
            .isNullOrEmpty() && !data.getShow().isNullOrEmpty() && data.show.equals("true", true))
    }

    inner class BaseWifiConnectionReceiver : BroadcastReceiver() {

        /**
         * Acts only when connectivity differs from the stored "is_offline" flag; a broadcast that
         * repeats the known state returns early.
         */
        override fun onReceive(recContext: Context, intent: Intent) {
            // Online while the flag says online is no change.
            if (Utils.hasInternetAccess(recContext)) {
                if (!Utils.getBooleanDataFromSharedPref(recContext, "is_offline")) {
                    // nothing changed
                    return
                }
            } else {
                // Offline while the flag already says offline is no change.
                if (Utils.getBooleanDataFromSharedPref(recContext, "is_offline")) {
                    return
                }
            }
            // The connection change reaches ETActivity only while the home screen is shown,
            // meaning a PrimeHomeFragment or a TabbedFragment whose isHomeFragment is true.
            if (mContext is ETActivity) {
                if (mFragment is PrimeHomeFragment) {
                    (mContext as ETActivity).handleConnectionChange(
                        Utils.hasInternetAccess(
                            recContext
                        )
                    )
                } else if (mFragment is TabbedFragment
                    && (mFragment as TabbedFragment).isHomeFragment()
                ) (mContext as ETActivity).handleConnectionChange(
                    Utils.hasInternetAccess(recContext)
                )
            }
            if (mFragment != null) {
                mFragment!!.handleActionBarItemVisibility()
            }
            // The "is_offline" flag is written only here, so with any other fragment it keeps its
            // old value and later broadcasts are compared against that.
            if (mFragment is TabbedFragment || mFragment is NewsListFragment) {
                if (Utils.hasInternetAccess(recContext)) {
                    Utils.addBooleanToSharedPref(recContext, "is_offline", false)
                    if (mFragment is TabbedFragment) {
                        (mFragment as TabbedFragment).handleOfflineChanged()
                    } else if (mFragment is NewsListFragment) {
                        (mFragment as NewsListFragment).handleOffline(false)
                    }
                } else {
                    val strMsg = recContext.getString(R.string.no_connection_snackbar)
                    showSnackBar(strMsg)
                    Utils.addBooleanToSharedPref(recContext, "is_offline", true)
                    if (mFragment is TabbedFragment) {
                        (mFragment as TabbedFragment).handleOffline()
                    } else if (mFragment is NewsListFragment) {
                        (mFragment as NewsListFragment).handleOffline(true)
                    }
                }
            }
        }
    }

    inner class AppStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only a GenericWebViewFragment is refreshed on an app state broadcast; any other
            // fragment ignores it.
            if (currentFragment is GenericWebViewFragment) {
                val fragmentBase = currentFragment as GenericWebViewFragment?
                fragmentBase!!.refreshData()
            }
        }
    }

    /**
     * These values are shared by every BaseActivity instance, not kept per screen.
     */
    companion object {
        private var mIconInitialVisibility = "show"
        var ctaText = ""
        var ctaHighlightText = ""
        var mIsDrawerOpen = false
    }
}
