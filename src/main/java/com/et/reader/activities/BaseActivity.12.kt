package com.et.reader.activities

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.et.markets.traderecos.util.CrashlyticsCustomKeySetter
import com.et.reader.ETApp
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitListItem
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig
import com.et.reader.complementaryBenefitsActivation.view.fragment.AvailBenefitsBottomSheet
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.ProgressDialogView
import com.google.android.material.snackbar.Snackbar
import com.talrivo.view.PodcastPlayerFragment
import `in`.til.ui.subscription.model.listener.AppEventListener
import java.util.ArrayList
import kotlin.jvm.JvmField

@Suppress("DEPRECATION")
open class BaseActivity : AppBaseActivity(), View.OnClickListener, PodcastPlayerFragment.ICallback {

    private var mLLFooterAD: LinearLayout? = null
    private var mLLRemoveFooterAD: LinearLayout? = null
    @JvmField
    protected var mFragment: BaseFragment? = null
    private var txtNoContentHere: TextView? = null
    internal var mToolBarActionsLayout: LinearLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    private var mLoginProgressDialog: ProgressDialogView? = null
    private var mProgressDialog: ProgressDialogView? = null
    private var mLogoImageView: ImageView? = null
    private var mLogoTitle: ImageView? = null
    private var toolbar: Toolbar? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var titleScreener : AppCompatTextView ?= null
    private var actionNotifications: View? = null
    private var actionSearch: View? = null
    private var actionMarketGPT: View? = null

    private var lottieAnimationViewNotifications: LottieAnimationView ? = null

    fun showActionButtons() {
        if (mToolBarActionsLayout == null) return
        mLogoTitle!!.visibility = View.GONE
        mLogoImageView!!.visibility = View.VISIBLE

        // The do/while(false) block lets each branch break out and still reach the margin code
        // below. Checks run in order, so the first matching fragment logo wins.
        do {
            if (mFragment != null) {
                // -1 means the fragment has no toolbar logo of its own; any other value is used as
                // a drawable resource.
                if (mFragment!!.getToolbarLogo() != -1) {
                    mLogoImageView!!.setImageResource(
                        mFragment!!.getToolbarLogo()
                    )
                    hideActionButtons()
                    break
                }
            }

            if (mFragment != null && mFragment!!.showEditionContainerLogo()) {
                hideActionButtons()
                mLogoImageView!!.visibility = View.GONE
                mLogoTitle!!.setImageResource(R.drawable.toolbar_epaper_logo)
                mLogoTitle!!.visibility = View.VISIBLE
                break
            }

            if (mFragment != null && mFragment!!.showSharkPortFolioLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.logo_bigbull)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showBottomAlphaTradesLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.alpha_trades_logo)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showWealthEditionLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.ic_logo_wealth_ed)
                hideActionButtons()
                break
            }

            if (mFragment != null && mFragment!!.showPrintEditionLogo()) {
                mLogoImageView!!.setImageResource(R.drawable.ic_logo_print_edition)
                hideActionButtons()
                break
            }

            // The Athena web view hides the whole actions layout and uses its own hide routine
            // instead of hideActionButtons().
            if (mFragment is CustomWebViewFragment && (mFragment as CustomWebViewFragment).isAthenaFragment) {
                mLogoImageView!!.setImageResource(R.drawable.ic_group_61__5_)
                mToolBarActionsLayout?.visibility = View.GONE
                setToolbarLogo(true)
                hideActionButtonsForAthena()
                break
            }

            // Default
            if (mToolBarActionsLayout != null) {
                // Action buttons are only turned on with internet access; offline, the layout
                // keeps its current visibility.
                if (Utils.hasInternetAccess(mContext)) {
                    mToolBarActionsLayout!!.visibility = View.VISIBLE
                }
            }
            mLogoImageView!!.setImageResource(R.drawable.ic_logo_actionbar)
        } while (false)

        // Runs after every branch, including the ones that break. The cast requires the logo's
        // parent to be a RelativeLayout. The top margin is 14dp converted to pixels for this
        // screen.
        val params = mLogoImageView!!.layoutParams as RelativeLayout.LayoutParams
        val margins = Utils.convertDpToPixelInt(14f, this)
        val top = margins
        params.setMargins(0, top, 0, 0)
        mLogoImageView!!.layoutParams = params
    }

    fun showAvailBenefitsBottomSheet(
        fragmentManager: FragmentManager?,
        appEventListener: AppEventListener?,
        whiteListedTypes: ArrayList<String>?
    ) {
        try {
            val complementaryBenefitsConfig: ComplementaryBenefitsConfig? =
                RootFeedManager.getInstance().complementaryBenefitsConfig
            // A missing manager, config or list, or an empty list, falls through to the completion
            // callback.
            if (fragmentManager != null && complementaryBenefitsConfig != null
                && complementaryBenefitsConfig.benefitsList != null
            ) {
                val benefitsList: List<BenefitListItem>? = complementaryBenefitsConfig.benefitsList
                if (!benefitsList!!.isEmpty()) {
                    val sheet = AvailBenefitsBottomSheet()
                    sheet.whiteListedTypes = whiteListedTypes
                    sheet.appEventListener = appEventListener
                    // show() is skipped if state is already saved or the manager is destroyed, and
                    // when a sheet with this tag already exists, so repeated calls don't stack
                    // sheets. The method returns either way, and the listener is not told the flow
                    // completed.
                    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed
                        && fragmentManager.findFragmentByTag("avail_benefits_sheet") == null
                    ) {
                        sheet.show(fragmentManager, "avail_benefits_sheet")
                    }
                    return
                }
            }
            // Nothing to show, so the benefit flow ends here
            appEventListener?.onBenefitFlowCompleted()
        } catch (e: Exception) {
            // On any exception the error is only recorded, and onBenefitFlowCompleted is not
            // called.
            CrashlyticsCustomKeySetter.getInstance().recordException(e)
        }
    }

    fun showBottomBanner() {
    }

    fun showCreateScreener(toShow: Boolean) {
        // No-op until the screener title view has been assigned.
        val titleScreener = titleScreener ?: return

        if (toShow) {
            titleScreener.visibility = View.VISIBLE
            onClickCreateScreener()
        } else {
            titleScreener.visibility = View.GONE
        }
    }

    fun showCustomToolBarLogo() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            setToolbarLogo(true)
        }
        // The toolbar is set as action bar on every call; the up button is turned off only if an
        // action bar already existed.
        setSupportActionBar(toolbar)
    }

    fun showFooterAd() {
        // Both footer views must be present; otherwise nothing changes.
        if (mLLFooterAD != null && mLLRemoveFooterAD != null) {
            mLLFooterAD!!.visibility = View.VISIBLE
            mLLRemoveFooterAD!!.visibility = View.VISIBLE
        }
    }
    open fun showInterstitialAds(): Boolean = true

    fun showHideToolbar(toHideToolbar: Boolean) {
        if (toHideToolbar) {
            // Requires the toolbar to be assigned; a null toolbar throws here.
            toolbar!!.visibility = View.GONE
        } else {
            toolbar!!.visibility = View.VISIBLE
        }
    }

    fun showLoginProgressDialog(cancelable: Boolean, title: String?) {
        // mContext must be an Activity. Dialogs are not shown on a finishing activity, and a new
        // one is built only when none is showing.
        if (!(mContext as Activity).isFinishing) {
            if (mLoginProgressDialog == null || !mLoginProgressDialog!!.isShowing) {
                try {
                    mLoginProgressDialog = ProgressDialogView(mContext, title)
                    mLoginProgressDialog!!.setCancelable(cancelable)
                    mLoginProgressDialog!!.show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    fun showMarketGPTIcon(toShow: Boolean) {
        if (toShow) {
            if (actionMarketGPT == null){
                // The stub is inflated once; after that it leaves the hierarchy, so the inflated
                // view is cached. If neither exists, return without wiring the click.
                findViewById<ViewStub>(R.id.viewStubActionMarketsGpt)?.run {
                    visibility = View.VISIBLE
                    actionMarketGPT = this@BaseActivity.findViewById(R.id.action_market_gpt)
                } ?: return
            }
            actionMarketGPT?.run {
                visibility = View.VISIBLE
            }
            onClickMarketGPT()
        } else {
            actionMarketGPT?.run {
                visibility = View.GONE
            }
        }
    }

    open  fun showMessageSnackbar(message: String?) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(message)) return
        Utils.showMessageSnackbar(message, coordinatorLayout)
    }

    fun showNoContentView(message: String?) {
        txtNoContentHere?.let {
            if (TextUtils.isEmpty(message)) {
                it.visibility = View.GONE
            } else {
                it.text = message
                it.visibility = View.VISIBLE
            }
        }
    }

    fun showNotificationAlertIcon(toShow: Boolean) {
        if (toShow) {
            if (actionNotifications == null) {
                // Same one-time stub inflation as the MarketGPT icon; the cached view is reused
                // afterwards.
                findViewById<ViewStub>(R.id.viewStubActionNotifications)?.run {
                    visibility = View.VISIBLE
                    actionNotifications = this@BaseActivity.findViewById(R.id.action_notifications)
                } ?: return
            }
            actionNotifications?.run {
                visibility = View.VISIBLE
            }
            onClickNotification()
        } else {
            actionNotifications?.run {
                visibility = View.GONE
            }
        }
    }
    fun showNotificationAlertIfAvailable() {
        // Despite the name, this holds the notification icon view; nothing happens until that icon
        // has been inflated.
        val count = actionNotifications ?: return
        val countFromApp = ETApp.getNotificationCount()
        // A null or zero count hides the pulse animation.
        if (countFromApp == null || countFromApp == 0){
            lottieAnimationViewNotifications?.visibility = View.GONE
        }else{
            if (lottieAnimationViewNotifications == null) {
                findViewById<ViewStub>(R.id.viewStubLottieNotifications)?.run {
                    visibility = View.VISIBLE
                    // The animation view is looked up inside the notification icon, not the whole
                    // activity.
                    lottieAnimationViewNotifications = count.findViewById(R.id.animation_View)
                } ?: return
            }
            lottieAnimationViewNotifications?.visibility = View.VISIBLE
            // The animation asset is picked by night mode and set again on every call.
            if (Utils.isNightMode(mContext)){
                lottieAnimationViewNotifications?.setAnimation("pulse_dark.json")
            }else{
                lottieAnimationViewNotifications?.setAnimation("pulse_light.json")
            }
        }
    }

    fun showProgressBar() {
        mProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Show Progress Dialog
     *
     * @param cancelable : To set progress dialog is cancelable or not
     * @param title      : title of progress dialog
     */
    fun showProgressDialog(cancelable: Boolean, title: String?) {
        // Same rules as the login dialog; failures to show are ignored.
        if (!(mContext as Activity).isFinishing) {
            if (mProgressDialog == null || !mProgressDialog!!.isShowing) {
                try {
                    mProgressDialog = ProgressDialogView(mContext, title)
                    mProgressDialog!!.setCancelable(cancelable)
                    mProgressDialog!!.show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    // ArticleShow : START
    fun showRevampArticleShow(): Boolean {
        // Read from remote config on every call, so the value can change while the app runs.
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_revamp_article_show")
    }
    // ArticleShow : END

    // VideoShow : START
    fun showRevampVideoShow(): Boolean {
        return RemoteConfigHelper.getInstance().getBooleanValue("enable_revamp_video_show")
    }
    // VideoShow : END

    fun showSearchIcon(show: Boolean) {
        actionSearch?.visibility = if (show) View.VISIBLE else View.GONE
    }
    open fun showSnackBar(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val coordinatorLayout = coordinatorLayout
            if (coordinatorLayout != null) {
                // Falls back to a Toast when there is no coordinator layout to host a Snackbar.
                Snackbar.make(coordinatorLayout, message!!, Snackbar.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun syncState() {
        mDrawerToggle?.syncState()
    }
}
