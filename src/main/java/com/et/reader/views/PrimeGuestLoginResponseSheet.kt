/*
 * A full-height bottom sheet for the alreadySubscriptionError data in the guest purchase config
 * from RootFeedManager. It binds that data, shows the user's email or mobile, and logs an
 * impression. Each of its three buttons logs a click and then does one of three things: signs the
 * user out and routes to login, opens customer support in a web view fragment, or closes the
 * sheet. Navigation and snackbars go through baseActivityContext cast to BaseActivity, so that
 * context must be such an activity. The sign-out success path also casts it to ETActivity.
 */
package com.et.reader.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.CustomWebViewFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrimeGuestLoginResponseSheet() : BottomSheetDialogFragment() {
    /**
     * The activity that shows the sheet. A sheet the framework recreates (no argument) takes the
     * activity it is attached to.
     */
    lateinit var baseActivityContext: Context

    constructor(baseActivityContext: Context) : this() {
        this.baseActivityContext = baseActivityContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a context already passed to the secondary constructor and fills the field only
        // when the sheet was built without one.
        if (!::baseActivityContext.isInitialized) baseActivityContext = context
    }

    /**
     * Inflated once on first access from the fragment's own layoutInflater, not the inflater given
     * to onCreateView, so onViewCreated and every listener share this one instance.
     */
    private val binding: FragmentPrimeGuestLoginResponseBinding by lazy{ FragmentPrimeGuestLoginResponseBinding.inflate(layoutInflater) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // With skipCollapsed, a downward drag hides the sheet instead of stopping at the peek
        // height, and the sheet opens fully expanded.
        sheetBehaviour().apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        (dialog as BottomSheetDialog).findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)?.let {
            // Stretching the sheet container to MATCH_PARENT makes the expanded state fill the
            // screen height; if the container is not found, nothing changes.
            val layoutParams = it.layoutParams
            layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
        }
    }
    private fun sheetBehaviour(): BottomSheetBehavior<FrameLayout> {
        // Cast without a check, so it relies on the fragment's dialog being a BottomSheetDialog,
        // as BottomSheetDialogFragment creates it.
        return (dialog as BottomSheetDialog).behavior
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no config data or no alreadySubscriptionError, neither data nor title is bound, and
        // the sheet shows only the email and the buttons.
        RootFeedManager.getInstance().getGuestPurchaseConfigData()?.run {
            alreadySubscriptionError?.let { data ->
                binding.data = data
                data.title?.let { title ->
                    if(title.isEmpty())
                        return@let
                    // Email wins over mobile. For example, a title "X <loginType>" becomes "X
                    // Email" when an email id exists, "X Mobile" with only a verified mobile, and
                    // "X " with neither.
                    val loginType = if (Utils.getUserEmailId().isNullOrEmpty().not()) "Email"
                    else if (Utils.getUserVerifiedMobileNo().isNullOrEmpty().not()) "Mobile"
                    else ""
                    binding.title = title.replace("<loginType>",loginType)
                }
            }
        }
        binding.email = Utils.getUserPrimaryEmailIdOrMobileNo()
        // Impression event using the default action. toString turns a null email into the text
        // "null", giving the label "Prime Login null".
        sendAnalytics(loginID = binding.email.toString())
        initListeners()
    }

    private fun initListeners() {
        binding.btnLogin.setOnClickListener {
            // The action carries the button's current label, so a button reading "Login" logs
            // "Click Login".
            sendAnalytics("Click ${binding.btnLogin.text}",binding.email)
            loginAgain()
        }
        binding.btnHelp.setOnClickListener {
            sendAnalytics("Click ${binding.btnHelp.text}",binding.email)
            val fragment = CustomWebViewFragment()
            fragment.setFromFeedbackPage(true)
            fragment.shouldGoBack = true
            fragment.webUrl = RootFeedManager.getInstance().customerSupportUrl
            fragment.actionBarTitle = "Customer Support"
            (baseActivityContext as BaseActivity).changeFragment(
                fragment,
                null,
                false
            )
            // The fragment change is requested first. dismissAllowingStateLoss then closes the
            // sheet even if the activity state is already saved.
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            sendAnalytics("Click Close",binding.email)
            dismissAllowingStateLoss()
        }
    }

    private fun loginAgain() {
        // Passes whether the user is subscribed. The sheet stays open until one of the callbacks
        // runs.
        TILSDKSSOManager.getInstance().signOutUser(
            baseActivityContext,
            PrimeHelper.getInstance().isUserSubscribed,
            object : TILSDKSSOManager.OnSSOLogout {
                // On failure only a snackbar is shown, and the sheet remains open so the login
                // button can be tapped again.
                override fun onSSOLogoutFailed(isFailed: Boolean) {
                    (baseActivityContext as BaseActivity).showMessageSnackbar(
                        getString(
                            R.string.sso_error_msg
                        )
                    )
                }

                override fun onSSOLogoutSuccess(isSuccess: Boolean) {
                    // Order: clear local user data, replace the content with a fresh home
                    // fragment, refresh the prime guest view, open login tagged with the guest
                    // purchase pop-up source, then close. If the context is not a BaseActivity,
                    // nothing happens and the sheet stays open.
                    if (baseActivityContext is BaseActivity) {
                        (baseActivityContext as BaseActivity).resetDataOnLogout()
                        (baseActivityContext as BaseActivity).changeFragment(
                            (baseActivityContext as BaseActivity).getHomeFragment(TabbedFragment()),
                            null,
                            true
                        )
                        (baseActivityContext as ETActivity).handlePrimeGuestView()
                        (baseActivityContext as BaseActivity).openLoginPage(AnalyticsData("guest_purchase", "guest_purchase_pop_up","ET Free"), "guest_purchase_pop_up", "GUEST_MAPPING_FLOW", "guest_purchase_pop_up")
                        dismissAllowingStateLoss()
                    }
                }
            })
    }

    /**
     * Every event uses the category "Device ID Login error" and the label "Prime Login " plus
     * loginID. It takes prime guest dimensions from the fragment context and is sent through the
     * GA_SELDELIX strategy.
     */
    private fun sendAnalytics(action:String="impression", loginID:String?) {
        val ga = GaModel(
            "Device ID Login error",
            action,
            "Prime Login "+loginID,
            GADimensions.getPrimeGuestGaDimension(context),
            AnalyticsUtil.getSeldeLixProperties(""),null,null
        )
        AnalyticsTracker.getInstance().trackEvent(ga, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }


}
