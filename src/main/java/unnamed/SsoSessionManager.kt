/*
 * Runs the app's single-sign-on session on top of the TilSDK singleton, which it builds with SSO
 * and DMP integrations. Each login, sign-up, OTP and profile-update flow becomes one SDK call that
 * gets a callback object; most of those callbacks are also handed this manager. The current User
 * lives in the user field: fetchAppSession seeds it, copyUserDetails fills it, getUser falls back
 * to stored data when it is null, and logout clears it along with a long list of preferences,
 * caches and subscription state. Many entry points first test TilSDK.with() for null and then
 * return or report an error, so initSdk must run before any login works. The companion holds the
 * lazily created shared manager and static helpers that read verified email and mobile entries or
 * push DMP data.
 */
package unnamed

import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.ETApp
import com.et.reader.helper.PrimeHelper


import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import androidx.fragment.app.FragmentActivity

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.fragments.NewUserProfileFragment
import com.et.reader.models.RootFeedItems
import com.et.reader.myet.viewmodel.MyETViewModel
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.et.reader.urbanairship.SubscriptionStatusUAManager
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.subscription.model.common.SharedPrefsUtil
import com.login.nativesso.entities.SSOSdkConfig
import com.login.nativesso.manager.LoginManager
import com.login.nativesso.model.GetUserDetailDTO
import com.login.nativesso.model.entities.GoogleLoginOptions
import com.login.nativesso.model.entities.SSOEnvironmentType
import com.talrivo.PodcastManager

import `in`.til.android.data.dmp.DMPIntegration
import `in`.til.core.TilSDK
import `in`.til.sdk.android.identity.sso.SSOIntegration
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/**
 * Mutable session state shared with the callback objects, which receive this instance. Code
 * normally reaches it through getInstance() rather than by creating new ones.
 */
class SsoSessionManager {
    /**
     * The cached current user. fetchAppSession sets it to a blank User before the SDK answers,
     * copyUserDetails fills it, logout sets it to null, and getUser loads it from storage only
     * while it is null.
     */
    @JvmField
    var user: User? = null

    /**
     * Counts handleOneTapLogin calls made while no user is logged in. The prompt appears only on
     * the call where this count equals oneTapThreshold.
     */
    @JvmField
    var oneTapCount: Int = 0

    /**
     * The count at which the next one-tap prompt appears. Each time the prompt is shown it grows
     * by Utils.getGplusPopupIncrementCount(). Example: with a threshold of 3 and an increment of
     * 5, the third call shows the prompt and the threshold becomes 8, so the eighth call shows it
     * next. A negative value stops the prompt.
     */
    @JvmField
    var oneTapThreshold: Int = 0

    /**
     * Set to true at the start of logout. Nothing in this class sets it back to false.
     */
    @JvmField
    var loggingOut: Boolean = false

    /**
     * Set to true just before a one-tap sign-in starts. It goes back to false if starting throws,
     * or on a later call that does not reach the threshold.
     */
    @JvmField
    var oneTapInProgress: Boolean = false

    /**
     * The manager's own IO scope, used in logout to launch UserSessionCoroutine. Its separate Job
     * keeps that work from being tied to whatever screen started the logout.
     */
    @JvmField
    val scope: CoroutineScope

    /**
     * Builds the scope once at construction, so every launch on it shares the same Job.
     */
    init {
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        this.scope = kotlinx.coroutines.CoroutineScope(dispatcher + kotlinx.coroutines.Job())
    }

    /**
     * Builds the TilSDK singleton if none exists, then initialises SSO and DMP on it. When the SDK
     * already exists, only initSsoSdk and initDmp run again, so a repeat call re-initialises both
     * integrations on the existing instance.
     */
    fun initSdk() {
        if (TilSDK.with() == null) {
            val context: Context? = AppContextProvider2.getAppContext()
            AppConfigManager.getInstance()

            // The build config maps each integration name ("nsso", "tildmp") to its own settings
            // map with "enabled" set to "true".
            val hashMap = HashMap<String, HashMap<String, String>>()
            val hashMap2 = HashMap<String, String>()
            val hashMap3 = HashMap<String, String>()
            hashMap2.put("enabled", "true")
            hashMap.put("nsso", hashMap2)
            hashMap3.put("enabled", "true")
            hashMap.put("tildmp", hashMap3)
            // Tested again before the singleton is set. If an instance appeared in the meantime,
            // this call runs neither initSsoSdk nor initDmp.
            if (TilSDK.with() == null) {
                TilSDK.setSingletonInstance(
                    TilSDK.Builder(context)
                        .use(
                            SSOIntegration.FACTORY
                        )
                        .use(DMPIntegration.FACTORY).build(hashMap)
                )
                initSsoSdk()
                initDmp()
            }
        } else {
            initSsoSdk()
            initDmp()
        }
    }

    /**
     * Does nothing when the SDK is missing. Objects.requireNonNull throws a NullPointerException
     * if ThemeAndResourceUtils returns null for the authority, site id or channels. The outcome
     * reaches SilentSdkInitCallback, not the caller.
     */
    fun initSsoSdk() {
        if (TilSDK.with() == null) {
            return
        }
        val config = SSOSdkConfig(
            Objects.requireNonNull<String>(ThemeAndResourceUtils.authority),
            Objects.requireNonNull<String>(ThemeAndResourceUtils.siteId),
            Objects.requireNonNull<String>(ThemeAndResourceUtils.channels),
            "",
            "",
            SSOEnvironmentType.PRODUCTION,
            true,
            false,
            true
        )
        // Uses the application context rather than the context passed to initSdk, so the SDK keeps
        // no reference to a screen.
        TilSDK.with().nSSOinitializeSDK(
            AppContextProvider2.application().getApplicationContext(), config, SilentSdkInitCallback()
        )
    }

    /**
     * When the SDK is missing, the listener gets an SSOResponse that carries only an error
     * message; in that case the listener must not be null. The options list must not be null
     * either: it is copied into a new ArrayList for the SDK. GoogleLoginCallback carries the
     * listener, this manager, the progress dialog and both strings on to the result.
     */
    fun loginWithGoogle(
        whc1: SsoResponseListener?,
        progressDialog: ProgressDialog?,
        list: List<GoogleLoginOptions>?,
        str: String?,
        str2: String?
    ) {
        if (TilSDK.with() == null) {
            val sSOResponse: SSOResponse = SSOResponse()
            sSOResponse.setErrorMsg("sdk initialization error : google")
            whc1!!.onSsoResponse(sSOResponse)
            return
        }
        TilSDK.with().nssoLoginWithGoogleLoginOptions(
            ArrayList(list!!),
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
            GoogleLoginCallback(whc1, this, progressDialog, str, str2),
            true, false
        )
    }

    /**
     * Entry point for Google sign-in. context must not be null. When
     * MultiRoleHolder.isSeldeLixSdkConsentGiven() is true, the consent dialog opens instead (with
     * source "gplus"), and the login then depends on that dialog's accept listener. Otherwise the
     * login starts at once with empty extra strings.
     */
    fun startGoogleLogin(
        context: Context?,
        progressDialog: ProgressDialog?,
        list: List<GoogleLoginOptions>?,
        z: Boolean,
        whc1: SsoResponseListener?
    ) {
        requireNotNull(context)

        AppConfigManager.getInstance()
        MultiRoleHolder.getInstance()
        if (MultiRoleHolder.isSeldeLixSdkConsentGiven()) {
            showSocialConsentDialog("gplus", list, whc1, context, progressDialog)
            return
        }
        // z true keeps the progress dialog hidden. handleOneTapLogin passes false but a null
        // dialog, so nothing is shown on that path either.
        if (!z && progressDialog != null) {
            progressDialog.show()
        }
        loginWithGoogle(whc1, progressDialog, list, "", "")
    }

    /**
     * Has no SDK check, unlike loginWithGoogle, so initSdk must already have run. The result goes
     * to CredentialLoginCallback, the same callback class that loginWithEmail uses.
     */
    fun loginWithMobile(str: String?, str2: String?, whc1: SsoResponseListener?) {
        TilSDK.with().nSSOloginWithMobile(
            str,
            str2,
            CredentialLoginCallback(whc1, this)
        )
    }

    /**
     * Like loginWithGoogle: with no SDK, the listener gets an error SSOResponse and must be
     * non-null. Otherwise the SDK's Truecaller login runs with language "en".
     */
    fun loginWithTrueCaller(
        `object`: SsoResponseListener?,
        progressDialog: ProgressDialog?,
        str: String?,
        str2: String?
    ) {
        if (TilSDK.with() == null) {
            val sSOResponse: SSOResponse = SSOResponse()
            sSOResponse.setErrorMsg("sdk initialization error : truecaller")
            `object`!!.onSsoResponse(sSOResponse)
            return
        }
        TilSDK.with().nSSOloginViaTrueCaller(
            "en",
            TrueCallerLoginListener(`object`, this, progressDialog, str, str2)
        )
    }

    /**
     * Clears the local session in a fixed sequence and does not wait for the coroutines it
     * launches. Those run on this manager's scope, the app scope and the bookmark manager's scope
     * while the remaining synchronous steps go on. z true also asks the subscription SDK to log
     * out of OAuth. sdkFailureListener, if given, is called after the last synchronous step, not
     * when the coroutines finish.
     */
    fun logout(context: Context?, z: Boolean, sdkFailureListener: LogoutCallback?) {
        this.loggingOut = true
        AppUtils.putBooleanPref(AppContextProvider2.application().getApplicationContext(), "login_type_mobile", false)
        if (z) {
            // The OAuth logout's outcome is not acted on; the local session is cleared below either
            // way.
            SubscriptionSdk.logoutFromOauthSystem(object : OauthLogoutCallback {
                override fun onSuccess(isSuccess: Boolean, code: Int, message: String?) {}
                override fun onFailure(exception: Exception?) {}
            })
        }
        // With user null, the next getUser call reloads from storage and returns whatever the load
        // gives back at that point.
        this.user = null
        SeldeLixHelper.getInstance()
        SeldeLixHelper.getInstance().disableSeldeLixCustomCampaign()
        val appContext: Context? = AppContextProvider2.getAppContext()
        val jic = UserSessionCoroutine(this, null, 0)

        // UserSessionCoroutine runs on this manager's own IO scope. The other logout coroutines go
        // to the app scope or the bookmark scope.
        CoroutineLauncher.launchTask(this.scope, null, null, jic, 3)

        // The cached subscription feed is cleared both in memory and in preferences. The
        // "my_subs_feed_items" key is first set to null and then deleted.
        ETApp.mySubscriptionFeed = null
        AppUtils.setStringPref(AppContextProvider2.application().getApplicationContext(), "my_subs_feed_items", null)
        com.et.reader.util.Utils.deleteItemFromSharedPref(AppContextProvider2.application().getApplicationContext(), "my_subs_feed_items")
        // Voucher and benefits timing keys are removed, so Times Prime data is fetched again for
        // the next user.
        SharedPrefsUtil.removePreferenceKey(appContext, "TIMES_PRIME_VOUCHER_CODE")
        com.et.reader.util.Utils.deleteItemFromSharedPref(appContext, "PREFERENCE_TIMES_PRIME_BENEFITS_CLOSE_TIME")
        com.et.reader.util.Utils.deleteItemFromSharedPref(appContext, "PREFERENCE_TIMES_PRIME_BENEFITS_API_CACHING_TIME")
        PodcastManager.stopPrimePodcastIfRunning(context)

        val am1 = ArticleSetupCoroutine(context, null, 1)

        // ArticleSetupCoroutine runs here for any context, including null. A HostActivity later
        // gets a second one built with a different last argument.
        CoroutineLauncher.launchTask(AppScopeHolder.appScope(), null, null, am1, 3)
        // Only a HostActivity resets its own screen data. Other contexts skip this step.
        if (context != null) {
            if (context is HostActivity) {
                context.resetDataOnLogout()
            }
        }
        PrimeHelper.getInstance()

        // Clears the subscription UI SDK's OAuth data. clearUserData does the same.
        SubscriptionUISdk.resetOauthData(ETApplication.instance)

        SubscriptionPlanHelper.clearAnalyticsMap()
        SubscriptionPlanHelper.resetPlanState()
        SubscriptionStatusUAManager.getInstance()
        // Removes the "prime_subscriber" push tag and the notification tags, so a logged-out
        // device no longer carries the subscriber's targeting.
        SubscriptionStatusUAManager.getInstance().unSetUATagForPrimeSubscriber(AppContextProvider2.application().getApplicationContext(), "prime_subscriber")
        SubscriptionStatusUAManager.getInstance()
        SubscriptionStatusUAManager.getInstance().unSetNotificationTags()
        val bookmarkManager = com.et.reader.bookmarks.managers.BookmarkManager.getInstance()
        // Bookmarks refresh on the bookmark manager's own coroutine scope, not this manager's
        // scope.
        CoroutineLauncher.launchTask(bookmarkManager.coroutineScope, null, null, FeedRefreshCoroutine(bookmarkManager, null, 0), 3)
        if (context is HostActivity) {
            val am2 = ArticleSetupCoroutine(context, null, 2)

            CoroutineLauncher.launchTask(AppScopeHolder.appScope(), null, null, am2, 3)
        }
        ETApp.resetDataOnLogout(AppContextProvider2.application().getApplicationContext())
        AnalyticsTracker2.getInstance().trackSessionLevelData(context, false)
        ETApp.giftSubscriptionEligibilityResponse = null
        // Assumes the application context is never null; a null here throws before the remaining
        // steps run.
        val applicationContext: Context = AppContextProvider2.application().getApplicationContext()!!
        // Resetting the OAuth verification time to 0 means no earlier verification is on record.
        // clearUserData resets the same key.
        AppUtils.saveLongPreference(applicationContext, 0L, "oauth_last_verification_timestamp")
        // Only an ActivityBase context fetches the dynamic discount again (with true). Other
        // contexts skip it.
        if (context is ActivityBase) {
            DynamicDiscountManager.fetchDynamicDiscount(context, true)
        }
        if (sdkFailureListener != null) {
            sdkFailureListener.onLogoutComplete()
        }
    }

    /**
     * Shows the social-login consent dialog. The accept button's ConsentAcceptListener receives
     * both checkboxes, the error text view, the dialog, the progress dialog, the login source,
     * this manager, the listener and the options list, and it decides what happens next. context
     * must not be null.
     */
    fun showSocialConsentDialog(
        str: String?,
        list: List<GoogleLoginOptions>?,
        whc1: SsoResponseListener?,
        context: Context?,
        progressDialog: ProgressDialog?
    ) {
        val dialog = Dialog(context!!)
        dialog.setContentView(R.layout.dialog_social_login_consent)
        val findViewById = dialog.findViewById<View>(R.id.btnClose)
        val imageButton = findViewById as ImageButton
        val findViewById2 = dialog.findViewById<View>(R.id.chkbx_terms_conditions)
        val checkBox = findViewById2 as CheckBox
        val findViewById3 = dialog.findViewById<View>(R.id.chkbx_single_sign_on)
        val checkBox2 = findViewById3 as CheckBox
        val findViewById4 = dialog.findViewById<View>(R.id.btn_accept)
        val textView = findViewById4 as TextView
        val findViewById5 = dialog.findViewById<View>(R.id.tv_error_msg_checkbox)
        val textView2 = findViewById5 as TextView
        val findViewById6 = dialog.findViewById<View>(R.id.tv_terms_conditions)
        val textView3 = findViewById6 as TextView
        val findViewById7 = dialog.findViewById<View>(R.id.tv_single_sign_on)
        val textView4 = findViewById7 as TextView
        val str5: String
        // The CCPA flag picks which root-feed terms message is used. Either way, the built-in HTML
        // is the fallback when the root feed is missing or its message is empty.
        if (MultiRoleHolder.ccpaApplies) {
            val rootFeedItems: RootFeedItems? = AppConfigManager.getInstance().getRootFeedItems()
            if (rootFeedItems == null || TextUtils.isEmpty(rootFeedItems.ssoTnCMessageCCPA)) {
                str5 =
                    "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, understood and agree with the <b><font color='#98aafd'><a href=\"https://m.newsportal.example/cookiepolicy.cms\">cookie policy</a></font></b>, <b><font color='#98aafd'><a href=\"https://sso-cdn.example/policy/termsandcondition.html\">terms and condition</a></font></b> and <b><font color='#98aafd'><a href=\" https://sso-cdn.example/policy/euprivacypolicy.html\">privacy policy</a></font></b> of Acme Media login policy"
            } else {
                str5 = rootFeedItems.ssoTnCMessageCCPA!!
            }
        } else {
            val rootFeedItems: RootFeedItems? = AppConfigManager.getInstance().getRootFeedItems()
            if (rootFeedItems == null || TextUtils.isEmpty(rootFeedItems.ssoTnCMessage)) {
                str5 =
                    "<font color='#be4200'>*</font>I warrant that I am 18 yrs old or above and read, understood and agree with the <b><font color='#98aafd'><a href=\"https://sso-cdn.example/crosswalk/terms_condn.html\">terms and condition</a></font></b> and <b><font color='#98aafd'><a href=\"https://sso-cdn.example/crosswalk/Pv_policy.html\">privacy policy</a></font></b> of Acme Media login policy"
            } else {
                str5 = rootFeedItems.ssoTnCMessage!!
            }
        }
        // Html.fromHtml turns the message markup into styled text. LinkMovementMethod makes its
        // anchors respond to taps instead of showing as plain text.
        textView3.setText(Html.fromHtml(str5))
        textView3.setMovementMethod(LinkMovementMethod.getInstance())

        val rootFeedItems3: RootFeedItems? = AppConfigManager.getInstance().getRootFeedItems()
        val str6: String
        // The single-sign-on checkbox text comes from the root feed's ssoPrivacyPolicyMessage when
        // it is present and non-empty. Otherwise the built-in text is used.
        if (rootFeedItems3 == null || TextUtils.isEmpty(
                rootFeedItems3.ssoPrivacyPolicyMessage
            )
        ) {
            str6 =
                "<font color='#be4200'>*</font>I agree to a single sign on for seamless experience across Acme Media sites"
        } else {
            str6 = rootFeedItems3.ssoPrivacyPolicyMessage!!
        }
        textView4.setText(Html.fromHtml(str6))
        textView4.setMovementMethod(LinkMovementMethod.getInstance())
        // The close button only dismisses the dialog; no listener is told about it.
        imageButton.setOnClickListener(DialogDismissListener(dialog, 27))
        textView.setOnClickListener(
            ConsentAcceptListener(checkBox, checkBox2, textView2, dialog, progressDialog, str, this, whc1, list)
        )
        val window = dialog.getWindow()
        if (window != null) {
            // A fully transparent background lets the layout's own shape show instead of the
            // default window frame.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.show()
    }

    /**
     * Decides whether this call shows Google one-tap and, if so, starts it. The call stops
     * silently when there is no SDK, no Play services, consent already given, a negative threshold
     * or increment, or a user already logged in. Only logged-out calls raise oneTapCount. On the
     * threshold call, the spinner is shown, two analytics events are sent, and sign-in starts with
     * passkey and one-tap options; OneTapLoginCallback carries the result to loginResultListener.
     */
    fun handleOneTapLogin(
        progressBar: ProgressBar?,
        context: Context?,
        loginResultListener: SsoResponseListener?,
        str: String?,
        hashMap: HashMap<Any?, Any?>?
    ) {
        requireNotNull(context)
        if (TilSDK.with() == null) {
            return
        }
        if (!canShowOneTap(context)) {
            return
        }
        MultiRoleHolder.getInstance()
        // This gate is the reverse of startGoogleLogin's: when consent has been given, one-tap is
        // skipped entirely instead of showing the consent dialog.
        if (MultiRoleHolder.isSeldeLixSdkConsentGiven()) {
            return
        }
        if (this.oneTapThreshold >= 0 && com.et.reader.util.Utils.getGplusPopupIncrementCount() >= 0) {
            if (!AppUtilities.isUserLoggedIn()) {
                // The count is stored before it is compared, so the first qualifying call makes it
                // 1. With the threshold at its initial 0, the two are never equal until the
                // threshold is set to a positive value.
                val i = this.oneTapCount + 1
                this.oneTapCount = i
                if (i == this.oneTapThreshold) {
                    progressBar?.setVisibility(View.VISIBLE)
                    // The threshold is raised before sign-in starts, so the next prompt needs a
                    // whole increment of further calls even if this attempt fails.
                    this.oneTapThreshold += com.et.reader.util.Utils.getGplusPopupIncrementCount()
                    AnalyticsTracker2.getInstance()
                    val analyticsTarget = AnalyticsTarget.GA_SELDELIX
                    // hashMap is cast unchecked to Map<String, String> for analytics; entries of
                    // other types are only found out by the tracker.
                    AnalyticsTracker2.track(
                        "One Tap Login PopUP",
                        "Impression",
                        str,
                        hashMap as Map<String, String>?,
                        analyticsTarget
                    )
                    AnalyticsTracker2.getInstance()
                    AnalyticsTracker2.track(
                        "One Tap Login PopUP",
                        "Signin Initiated",
                        str,
                        hashMap as Map<String, String>?,
                        analyticsTarget
                    )
                    try {
                        // Set before startGoogleLogin, so isOneTapInProgress() already returns
                        // true while the SDK call is being made.
                        this.oneTapInProgress = true
                        val oneTapCallback = OneTapLoginCallback(
                            this,
                            progressBar,
                            str,
                            hashMap,
                            context,
                            loginResultListener
                        )

                        // A null progress dialog plus z false means startGoogleLogin shows no
                        // dialog; the ProgressBar passed in here is the only visual feedback.
                        startGoogleLogin(
                            context,
                            null,
                            listOf(
                                *arrayOf(
                                    GoogleLoginOptions.GOOGLE_PASSKEY,
                                    GoogleLoginOptions.GOOGLE_ONE_TAP
                                )
                            ),
                            false,
                            oneTapCallback
                        )

                        // Handler() binds to the calling thread's Looper, so this method must run
                        // on a thread that has one, normally the main thread. The hide is then
                        // posted back there from the sleeping thread.
                        val handler = Handler()
                        Thread {
                            // The spinner covers the wait for the one-tap sheet; it is hidden
                            // after at most ONE_TAP_SPINNER_MS even when no answer comes.
                            Thread.sleep(ONE_TAP_SPINNER_MS)
                            handler.post { progressBar?.setVisibility(View.GONE) }
                        }.start()
                    } catch (e: Exception) {
                        this.oneTapInProgress = false
                        progressBar?.setVisibility(View.GONE)
                        AnalyticsTracker2.getInstance()
                        // The failure label is the source string followed by " - " and the
                        // exception message, for example "home - timeout".
                        val str2 = str + " - " + e.message
                        AnalyticsTracker2.track("One Tap Login PopUP", "Signin Failure", str2, hashMap as Map<String, String>?, analyticsTarget)
                        return
                    }
                    return
                }
                // Reached on every logged-out call below the threshold. It clears the in-progress
                // flag and hides the spinner even if an earlier prompt is still open.
                this.oneTapInProgress = false
                progressBar?.setVisibility(View.GONE)
                return
            }
            return
        }
        return
    }

    /**
     * Asks the SDK to sign the user out, with true passed as the second argument. SignOutCallback
     * receives the listener, this manager, the context and z for its follow-up steps. There is no
     * SDK check.
     */
    fun signOutUser(
        context: Context?,
        z: Boolean,
        sdkFailureListener: LogoutCallback?
    ) {
        TilSDK.with()
            .nSSOsignOutUser(context, true, SignOutCallback(sdkFailureListener, this, context, z))
    }

    /**
     * Replaces the cached user with a blank User before asking the SDK. Until the session callback
     * fills it in, getUser returns that blank object rather than the stored user. ResultData
     * carries z and the caller's listener to SessionLoginCallback.
     */
    fun fetchAppSession(z: Boolean, whc1: SsoResponseListener?) {
        AppConfigManager.getInstance()

        val appSessionListener = ResultData(this, z, whc1)

        AppConfigManager.getInstance()
        this.user = User()
        TilSDK.with().nSSOgetAppSession(SessionLoginCallback(appSessionListener, this))
    }

    /**
     * The second and third arguments change places when passed to the SDK: str3 goes second and
     * str2 third. verifyUpdateMobile does the same swap.
     */
    fun verifyAddUpdateEmail(str: String?, str2: String?, str3: String?, listener: TILSDKSSOManager.OnVerifyEmail?) {
        TilSDK.with().nssoV1verifyAddUpdateEmail(str, str3, str2, VerifyAddUpdateCallback(this, listener, 0))
    }

    /**
     * Sign-up verification passes its three strings through in order, and SignUpVerifyCallback
     * reports to the listener.
     */
    fun verifySignUpUser(str: String?, str2: String?, str3: String?, whc1: SsoResponseListener?) {
        TilSDK.with()
            .nSSOverifySignUpUser(str, str2, str3, SignUpVerifyCallback(whc1, this))
    }

    /**
     * Shares VerifyAddUpdateCallback with verifyAddUpdateEmail; only the last constructor argument
     * differs.
     */
    fun verifyUpdateMobile(str: String?, str2: String?, str3: String?, listener: MobileVerificationListener?) {
        TilSDK.with().nssoV1VerifyUpdateMobile(str, str3, str2, VerifyAddUpdateCallback(this, listener, 1))
    }

    /**
     * Email login shares CredentialLoginCallback with loginWithMobile. There is no SDK check.
     */
    fun loginWithEmail(str: String?, str2: String?, `object`: SsoResponseListener?) {
        TilSDK.with().nSSOloginWithEmail(
            str,
            str2,
            CredentialLoginCallback(`object`, this)
        )
    }

    /**
     * Goes through fetchAppSession with false, so the cached user is blank until the SDK answers.
     * A null user counts as not needing re-authentication.
     */
    fun refreshSession(aic: TILSDKSSOManager.OnUpdateUserDetails?) {
        AppConfigManager.getInstance()

        // The refreshed user tells whether SSO asks for the user to log in again.
        fetchAppSession(false, object : SsoResponseListener {
            override fun onSsoResponse(onSuccess: SSOResponse?) {
                aic?.onUpdateUserDetailsFailure(onSuccess)
            }

            override fun onUserLoaded(user: User?) {
                aic?.onUpdateUserDetailsSuccess(user != null && user.isReauthRequired())
            }
        })
    }

    /**
     * Does nothing without the SDK. RestoreKeyCallback gets this manager to handle the result.
     */
    fun createRestoreKey(application: ETApplication?) {
        if (TilSDK.with() == null) {
            return
        }
        TilSDK.with().nssoCreateRestoreKey(application, RestoreKeyCallback(this))
    }

    /**
     * z true enables the DMP persona and then sets the GDPR opt-out and the CCPA do-not-sell flag
     * from the reverse of hasConsentPurpose9(). z false disables the persona and forces both flags
     * to true. GDPR and CCPA are checked separately, so both steps can run on one call. Nothing
     * runs without the SDK.
     */
    fun updateDmpPersona(z: Boolean) {
        val settings = MultiRoleHolder.getInstance()
        if (TilSDK.with() != null) {
            if (z) {
                val tilSDK = TilSDK.with()
                tilSDK.dmpEnablePersona(
                    AppContextProvider2.application().getApplicationContext(),
                    ThrowHelper(this)
                )
                MultiRoleHolder.getInstance()
                if (MultiRoleHolder.gdprApplies) {
                    MultiRoleHolder.getInstance()
                    MultiRoleHolder.hasConsentPurpose9()
                    val tilSDK1 = TilSDK.with()
                    val applicationContext = AppContextProvider2.application().getApplicationContext()
                    MultiRoleHolder.getInstance()
                    // Opt-out is true exactly when purpose 9 consent is missing.
                    tilSDK1.dmpoptOut(
                        applicationContext,
                        !MultiRoleHolder.hasConsentPurpose9(),
                        ThrowHelper(this)
                    )
                }
                MultiRoleHolder.getInstance()
                if (MultiRoleHolder.ccpaApplies) {
                    MultiRoleHolder.getInstance()
                    MultiRoleHolder.hasConsentPurpose9()
                    val tilSDK1 = TilSDK.with()
                    val applicationContext = AppContextProvider2.application().getApplicationContext()
                    MultiRoleHolder.getInstance()
                    // The CCPA setting follows the same rule as the GDPR opt-out: true when
                    // purpose 9 consent is missing.
                    tilSDK1.dmpsetDsmi(
                        applicationContext,
                        !MultiRoleHolder.hasConsentPurpose9(),
                        ThrowHelper(this)
                    )
                    return
                }
            } else {
                val tilSDK = TilSDK.with()
                tilSDK.dmpDisablePersona(
                    AppContextProvider2.application().getApplicationContext(),
                    ThrowHelper(this)
                )
                MultiRoleHolder.getInstance()
                if (MultiRoleHolder.gdprApplies) {
                    // With the persona disabled, opt-out is always true wherever GDPR applies,
                    // whatever the consent.
                    TilSDK.with().dmpoptOut(
                        AppContextProvider2.application().getApplicationContext(),
                        true,
                        ThrowHelper(this)
                    )
                }
                MultiRoleHolder.getInstance()
                if (MultiRoleHolder.ccpaApplies) {
                    TilSDK.with().dmpsetDsmi(
                        AppContextProvider2.application().getApplicationContext(),
                        true,
                        ThrowHelper(this)
                    )
                }
            }
        }
    }

    /**
     * Clears per-user state for the given activity, which must not be null, then reloads data
     * after login. When the SDK exists and a user is logged in, the user's ssoid is synced to DMP.
     * getUser()!! assumes the logged-in check implies a stored user.
     */
    fun clearUserData(dkVar: BaseActivity2?) {
        requireNotNull(dkVar)
        AppUtils.saveLongPreference(AppContextProvider2.application().getApplicationContext(), 0L, "oauth_last_verification_timestamp")
        CoroutineLauncher.launchTask(AppScopeHolder.appScope(), null, null, SuspendTask2(dkVar, this, null, 27), 3)
        PrimeHelper.getInstance()

        SubscriptionUISdk.resetOauthData(ETApplication.instance)
        // Sets the EU preference-clear flag to true; onLoginSuccess sets the same flag.
        AppUtils.putBooleanPref(AppContextProvider2.application().getApplicationContext(), "is_pref_clear_eu_user", true)
        if (TilSDK.with() != null && AppUtilities.isUserLoggedIn()) {
            val tilSDK = TilSDK.with()
            val currentUser = getUser()!!
            tilSDK.dmpsyncSSO(currentUser.getSsoid(), ThrowHelper(this))
        }
        TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(dkVar)
    }

    /**
     * z false marks the session as a mobile login, which isMobileLoginType then reports; z true
     * leaves the flag unchanged. The session fetch itself always passes true.
     */
    fun fetchSessionAfterLogin(z: Boolean) {
        if (!z) {
            AppUtils.putBooleanPref(AppContextProvider2.application().getApplicationContext(), "login_type_mobile", true)
        }
        val sessionFetchCallback = SessionFetchCallback(3)

        this.fetchAppSession(true, sessionFetchCallback)
    }

    // Loads the stored user on a background dispatcher and keeps the first non-null result.
    fun getUser(): User? {
        // The lock is the class object, so all callers on every instance are serialised while the
        // blocking load runs.
        val c: Class<*> = SsoSessionManager::class.java
        synchronized(c) {
            AppConfigManager.getInstance()

            // The stored user is loaded on every call, even when one is already cached, and the
            // calling thread blocks until the load finishes.
            val storedUser = CoroutineLauncher.runBlockingTask(
                kotlinx.coroutines.Dispatchers.IO,
                SuspendTask3(this, null, 7)
            ) as User?

            if (this.user == null && storedUser != null) {
                // Taking the same class lock again is reentrant, so the nested block cannot
                // deadlock. The null re-check keeps the first cached user once one is set.
                synchronized(c) {
                    if (this.user == null) {
                        this.user = storedUser
                    }
                }
            }
            // A user that is already cached, even the blank one set by fetchAppSession, wins over
            // anything read from storage.
            return this.user
        }
    }

    /**
     * Returns the first mobile entry whether or not it is verified; getVerifiedMobile looks for a
     * verified one instead. The entry order is the map order copied in copyUserDetails.
     * getUser()!! assumes a logged-in state implies a stored user.
     */
    fun getLoggedInMobile(): String {
        if (AppUtilities.isUserLoggedIn()) {
            val listMobileNos: Collection<*>? = getUser()!!.getListMobileNos()
            if (listMobileNos != null && !listMobileNos.isEmpty()) {
                if (getUser()!!.getListMobileNos().get(0) != null) {
                    val mobileNo = (getUser()!!.getListMobileNos().get(0) as User.UserMobileNos).getMobileNo()
                    return mobileNo
                }
            }
        }
        return ""
    }

    /**
     * Does nothing without the SDK, so the listener is never called in that case.
     */
    fun fetchGlobalSession(whc1: SsoResponseListener?) {
        if (TilSDK.with() != null) {
            TilSDK.with().nSSOgetGlobalSession(true, UserDetailsCallback(whc1, this))
        }
    }

    /** The user's primary mobile number; "" when there is no user or no number. */
    fun getPrimaryMobile(): String = getUser()?.getMobileNo() ?: ""

    /** True while a one-tap (Google) sign-in started by handleOneTapLogin is showing. */
    fun isOneTapInProgress(): Boolean = oneTapInProgress

    /**
     * Returns the first entry whose status equals "Verified", ignoring case. Returns "" when there
     * is no user, no list, or no verified entry.
     */
    fun getVerifiedMobile(): String {
        val currentUser = getUser()
        if (currentUser != null) {
            val listMobileNos = currentUser.getListMobileNos()
            AppConfigManager.getInstance()
            if (listMobileNos != null) {
                val size = listMobileNos.size
                // Entries are checked in list order, so with two verified numbers the earlier one
                // is returned.
                for (i1 in 0..<size) {
                    val userMobileNos = listMobileNos.get(i1)
                    if ("Verified".equals(userMobileNos.getIsVerified(), ignoreCase = true)) {
                        val mobileNo = userMobileNos.getMobileNo()
                        return mobileNo
                    }
                }
            }
        }
        return ""
    }

    companion object {
        /** Longest wait before handleOneTapLogin's spinner is hidden when the sheet does not answer. */
        private const val ONE_TAP_SPINNER_MS = 5000L

        @JvmField
        var instance: SsoSessionManager? = null

        /**
         * One-tap sign-in is a Google Play services sheet, so it is offered only where Play
         * services are available.
         */
        @JvmStatic
        fun canShowOneTap(context: Context): Boolean =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        /** The companion itself; callers reach getInstance() through SsoSessionManager.holder. */
        @JvmField
        val holder: SsoSessionManager.Companion = this

        /** Lazily creates the one shared manager (read through prefStore()). */
        @JvmField
        val storeHolder: Lazy<SsoSessionManager> = lazy { SsoSessionManager() }

        /** The shared manager held by [storeHolder], created on first use. */
        private fun Lazy<SsoSessionManager>.prefStore(): SsoSessionManager = value

        @JvmStatic
        @Synchronized
        fun getInstance(): SsoSessionManager {
            return storeHolder.prefStore()
        }

        /**
         * Reads the flag that fetchSessionAfterLogin(false) sets and logout clears. It defaults to
         * false when the flag was never written.
         */
        @JvmStatic
        val isMobileLoginType: Boolean
            get() {
                return AppUtilities.getUserBoolean(
                    AppContextProvider2.application().getApplicationContext(),
                    "login_type_mobile",
                    false
                )
            }

        /**
         * True only when passkey login is enabled, the root feed's passkey config allows
         * credential restore, the SDK exists, and LoginManager supports restore credentials. A
         * missing root feed or passkey config counts as not enabled.
         */
        @JvmStatic
        fun isRestoreCredentialAvailable(): Boolean {
            if (com.et.reader.feed.RootFeedManager.getInstance().isPasskeyLoginEnabled()) {
                val rootFeedItems = AppConfigManager.getInstance().getRootFeedItems()
                val restoreEnabled = if (rootFeedItems != null && rootFeedItems.getPasskeyConfig() != null)
                    rootFeedItems.getPasskeyConfig().isRestoreCredentialEnabled() else false
                if (restoreEnabled
                    && TilSDK.with() != null
                    && LoginManager.getInstance().isRestoreCredentialSupported()
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * The fragment is only shown when the context is a HostActivity. For any other context the
         * call has no effect.
         */
        @JvmStatic
        fun openUserProfile(context: Context?) {
            AppConfigManager.getInstance()

            val newUserProfileFragment = NewUserProfileFragment()
            if (context is HostActivity) {
                context.changeFragment(newUserProfileFragment, "user_profile", false)
            }
        }

        /**
         * Only for a non-null user and a HostActivity. DOB and gender are sent only when
         * non-empty, and the login source is both sent and stored under "LOGIN_SOURCE". The push
         * time is recorded and the DMP session completed even when no event was sent.
         */
        @JvmStatic
        fun updateDmpUserData(context: Context?, user: User?, str: String?) {
            if (user != null && context is HostActivity) {
                if (!TextUtils.isEmpty(user.getDob())) {
                    context.sendLotameEvents("DOB", com.et.reader.util.Utils.formatDateForDMP(user.getDob()))
                }
                if (!TextUtils.isEmpty(user.getGender())) {
                    context.sendLotameEvents("Gender", com.et.reader.util.Utils.formatGenderForDMP(user.getGender()))
                }
                if (!TextUtils.isEmpty(str)) {
                    context.sendLotameEvents("Login", str)
                    AppUtils.setStringPref(context, "LOGIN_SOURCE", str)
                }
                com.et.reader.util.Utils.writeToPreferences(context, "DMP_PUSHED_LAST_TIME", System.currentTimeMillis())
                completeDmpSession()
            }
        }

        /**
         * Matches "verified" ignoring case, so any casing of that word counts. It throws through
         * !! when no user is available, so it should only be used while a user is logged in.
         */
        @JvmStatic
        fun hasVerifiedEmail(): Boolean {
            val currentUser = storeHolder.prefStore().getUser()!!
            val listEmailIds = currentUser.getListEmailIds()
            ArrayList<Any?>()
            if (listEmailIds != null) {
                val size = listEmailIds.size
                for (i1 in 0..<size) {
                    val userEmailids = listEmailIds.get(i1)
                    if ("verified".equals(userEmailids.getIsVerified(), ignoreCase = true)) {
                        userEmailids.getEmailid()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Same rule as hasVerifiedEmail for mobile entries, and it also throws when no user is
         * available.
         */
        @JvmStatic
        fun hasVerifiedMobile(): Boolean {
            AppConfigManager.getInstance()

            val currentUser = storeHolder.prefStore().getUser()!!
            val listMobileNos = currentUser.getListMobileNos()
            if (listMobileNos != null) {
                val size = listMobileNos.size
                for (i1 in 0..<size) {
                    if ("Verified".equals(listMobileNos.get(i1).getIsVerified(), ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Without the SDK, the listener is told of failure with false and 0 and must not be null.
         * Otherwise the SDK verifies the OTP and VerifyOtpCallback reports back.
         */
        @JvmStatic
        fun verifyUpdateOtp(str: String?, str2: String?, eic1: OtpVerificationListener?) {
            if (TilSDK.with() == null) {
                eic1!!.onVerifyOtpFailed(false, 0)
                return
            }
            TilSDK.with().nssoVerifyUpdateOtp(str, str2, VerifyOtpCallback(eic1))
        }

        /**
         * Only an AppCompatActivity reloads the MyETViewModel feed, passing its current internet
         * access; other contexts do nothing.
         */
        @JvmStatic
        fun refreshSsoData(sessionManager: SsoSessionManager?, context: Context?) {
            if (context is AppCompatActivity) {
                val activity = context as FragmentActivity
                val dataViewModel = ViewModelProvider(activity).get(MyETViewModel::class.java)
                dataViewModel.loadFeed(context, com.et.reader.util.Utils.hasInternetAccess(context), true, false)
            }
        }

        /**
         * Requires sessionManager.user to be non-null, as fetchAppSession sets it. Each text field
         * gets the DTO value when AppUtils.hasText accepts it and "" otherwise, so none is left
         * null. The DTO's picture value goes to the image URL. Mobile and email maps become lists
         * whose entries pair each key with its status string.
         */
        @JvmStatic
        fun copyUserDetails(sessionManager: SsoSessionManager, getUserDetailDTO: GetUserDetailDTO) {
            if (AppUtils.hasText(getUserDetailDTO.getFirstName())) {
                sessionManager.user!!.setFirstName(getUserDetailDTO.getFirstName())
            } else {
                sessionManager.user!!.setFirstName("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getTkSec())) {
                sessionManager.user!!.setTkSec(getUserDetailDTO.getTkSec())
            } else {
                sessionManager.user!!.setTkSec("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getTicketId())) {
                sessionManager.user!!.setTicketId(getUserDetailDTO.getTicketId())
            } else {
                sessionManager.user!!.setTicketId("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getLastName())) {
                sessionManager.user!!.setLastName(getUserDetailDTO.getLastName())
            } else {
                sessionManager.user!!.setLastName("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getDob())) {
                sessionManager.user!!.setDob(getUserDetailDTO.getDob())
            } else {
                sessionManager.user!!.setDob("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getPrimaryEmail())) {
                sessionManager.user!!.setEmailId(getUserDetailDTO.getPrimaryEmail())
            } else {
                sessionManager.user!!.setEmailId("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getGender())) {
                sessionManager.user!!.setGender(getUserDetailDTO.getGender())
            } else {
                sessionManager.user!!.setGender("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getSsoid())) {
                sessionManager.user!!.setSsoid(getUserDetailDTO.getSsoid())
            } else {
                sessionManager.user!!.setSsoid("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getDp())) {
                sessionManager.user!!.setImgUrl(getUserDetailDTO.getDp())
            } else {
                sessionManager.user!!.setImgUrl("")
            }
            if (AppUtils.hasText(getUserDetailDTO.getCity())) {
                sessionManager.user!!.setCity(getUserDetailDTO.getCity())
            } else {
                sessionManager.user!!.setCity("")
            }

            // Entries are moved out of the DTO's maps while they are copied.
            val mobileUser = sessionManager.user!!
            // Each map key becomes a mobile number and its value's text becomes the status. A null
            // value becomes "null", which does not count as verified. A null map gives an empty
            // list.
            val mobileList = getUserDetailDTO.getMobileList()
            val mobileNos = ArrayList<User.UserMobileNos>()
            if (mobileList != null) {
                val iterator = mobileList.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key: Any? = entry.key
                    val value: Any? = entry.value
                    val userMobileNos = User.UserMobileNos()
                    userMobileNos.setMobileNo(key.toString())
                    userMobileNos.setIsVerified(value.toString())
                    mobileNos.add(userMobileNos)
                    Objects.toString(key)
                    Objects.toString(value)
                    // Because entries are removed, a second call with the same DTO finds empty
                    // maps and leaves the user with empty mobile and email lists.
                    iterator.remove()
                }
            }
            mobileUser.setListMobileNos(mobileNos)

            val emailUser = sessionManager.user!!
            val emailList = getUserDetailDTO.getEmailList()
            val emailIds = ArrayList<User.UserEmailids>()
            if (emailList != null) {
                val iterator = emailList.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key: Any? = entry.key
                    val value: Any? = entry.value
                    val userEmailids = User.UserEmailids()
                    userEmailids.setEmailid(key.toString())
                    // The status text is what hasVerifiedEmail, getVerifiedEmail and
                    // getUnverifiedEmails compare with "verified", ignoring case.
                    userEmailids.setIsVerified(value.toString())
                    emailIds.add(userEmailids)
                    Objects.toString(key)
                    Objects.toString(value)
                    iterator.remove()
                }
            }
            emailUser.setListEmailIds(emailIds)

            // This flag is what refreshSession reports back through onUpdateUserDetailsSuccess.
            sessionManager.user!!.setReauthRequired(getUserDetailDTO.getReauthRequired())
            sessionManager.user!!.setPasskeyMappingExists(getUserDetailDTO.isPasskeyMappingExists())
        }

        /**
         * Records a successful login: sets preference flags and "last_login_type" to "TIL", raises
         * the rating count by 5, pushes DMP data with the login source label, launches
         * SuspendTask2 on the app scope, and resets plan state. It also tracks a "Login Success"
         * event whose label includes getUserDebugInfo().
         */
        @JvmStatic
        fun onLoginSuccess(sessionManager: SsoSessionManager, context: Context, user: User?) {
            com.et.reader.util.Utils.writeBooleanToUserSettingsPreferences(context, "PREFF_ONBOARDING_LOGIN", true)
            AppUtils.setStringPref(context, "last_login_type", "TIL")
            AppUtils.putBooleanPref(AppContextProvider2.application().getApplicationContext(), "is_pref_clear_eu_user", true)
            AnalyticsManager.getInstance()
            AnalyticsManager.incrementRatingCount(context, 5)
            updateDmpUserData(context, user, "Acme Media")
            val am = SuspendTask2(context, sessionManager, null, 28)
            CoroutineLauncher.launchTask(AppScopeHolder.appScope(), null, null, am, 3)
            SubscriptionPlanHelper.resetPlanState()
            AnalyticsTracker2.getInstance()
            storeHolder.prefStore()
            val label = "Auto Login - " + getUserDebugInfo()
            AnalyticsTracker2.track(
                "Login",
                "Success",
                label,
                null,
                AnalyticsTarget.SELDELIX
            )
        }

        /**
         * Skipped when the SDK is missing or both strings are empty; a single non-empty value is
         * enough. The third argument sent is always "".
         */
        @JvmStatic
        fun updateUserPermissions2(sessionManager: SsoSessionManager?, str: String?, str2: String?) {
            if (TilSDK.with() != null && (!TextUtils.isEmpty(str) || !TextUtils.isEmpty(str2))) {
                TilSDK.with().updateUserPermissions(str, str2, "", UserPermissionsCallback())
            }
        }

        /**
         * Neither this nor addUpdateMobile checks for the SDK. They share SsoUpdateCallback and
         * differ only in its last argument.
         */
        @JvmStatic
        fun addUpdateEmail(str: String?, xhc: SsoEmailCallback?) {
            TilSDK.with().nssoV1AddUpdateEmail(str, SsoUpdateCallback(xhc, 0))
        }

        @JvmStatic
        fun addUpdateMobile(str: String?, yhc: MobileUpdateListener?) {
            TilSDK.with().nssoV1AddUpdateMobile(str, SsoUpdateCallback(yhc, 1))
        }

        /**
         * Does nothing without the SDK, so the callback is not invoked in that case.
         */
        @JvmStatic
        fun checkUserExists(str: String?, bic1: ResponseCallback?) {
            if (TilSDK.with() != null) {
                TilSDK.with().nSSOcheckUserExist(str, UserExistCallback(bic1))
            }
        }

        /**
         * Called from updateDmpUserData after events are sent, and only when the SDK exists.
         */
        @JvmStatic
        fun completeDmpSession() {
            if (TilSDK.with() != null) {
                TilSDK.with().dmpcompleteSession(ThrowHelper(getInstance()))
            }
        }

        /**
         * Returns null both when the SDK is missing and when the call throws, so callers cannot
         * tell the two apart.
         */
        @JvmStatic
        fun getDmpAudiences(): Array<String?>? {
            AppConfigManager.getInstance()

            try {
                return if (TilSDK.with() != null) {
                    TilSDK.with().dmpAudienceArray(ThrowHelper(getInstance()))
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * The list must not be null, and every element must be a User.UserEmailids or the cast
         * throws. Example: entries a@x "verified" and b@y "pending" give [b@y]. An empty list
         * gives an empty result.
         */
        @JvmStatic
        fun getUnverifiedEmails(arrayList: ArrayList<*>?): ArrayList<Any?>? {
            val arrayList2 = ArrayList<Any?>()
            val size = arrayList!!.size
            for (i1 in 0..<size) {
                val userEmailids = arrayList.get(i1) as User.UserEmailids
                if (!"verified".equals(userEmailids.getIsVerified(), ignoreCase = true)) {
                    arrayList2.add(userEmailids.getEmailid())
                }
            }
            return arrayList2
        }

        /**
         * Without the SDK, the listener gets onLoginOtpFailed(0) and must not be null.
         */
        @JvmStatic
        fun requestLoginOtp(str: String?, str2: String?, uhc1: LoginOtpListener?) {
            if (TilSDK.with() == null) {
                uhc1!!.onLoginOtpFailed(0)
                return
            }
            TilSDK.with().nSSOgetLoginOtp(str, str2, LoginOtpCallback(uhc1))
        }

        /**
         * Without the SDK, the listener gets onUpdateOtpFailed(false, 0) and must not be null.
         */
        @JvmStatic
        fun sendUpdateOtp(zhc1: OtpUpdateListener?) {
            if (TilSDK.with() == null) {
                zhc1!!.onUpdateOtpFailed(false, 0)
                return
            }
            TilSDK.with().nssoSendUpdateOtp(SendUpdateOtpCallback(zhc1))
        }

        /**
         * Builds a one-line label such as "ssoid :: 123 emailid :: a@x source :: google" for
         * analytics. It returns "user data is null" when there is no user.
         */
        @JvmStatic
        fun getUserDebugInfo(): String? {
            val currentUser = storeHolder.prefStore().getUser()
            if (currentUser != null) {
                val ssoid = currentUser.getSsoid()
                val emailId = currentUser.getEmailId()
                val lastLoginType = currentUser.getLastLoginType()
                return "ssoid :: $ssoid emailid :: $emailId source :: $lastLoginType"
            }
            return "user data is null"
        }

        /**
         * Returns the first email whose status is "verified" ignoring case, or "" when none is. It
         * throws through !! when there is no user.
         */
        @JvmStatic
        fun getVerifiedEmail(): String {
            val currentUser = storeHolder.prefStore().getUser()!!
            val listEmailIds = currentUser.getListEmailIds()
            ArrayList<Any?>()
            if (listEmailIds != null) {
                val size = listEmailIds.size
                for (i1 in 0..<size) {
                    val userEmailids = listEmailIds.get(i1)
                    if ("verified".equals(userEmailids.getIsVerified(), ignoreCase = true)) {
                        val emailid = userEmailids.getEmailid()
                        return emailid
                    }
                }
            }
            return ""
        }

        /**
         * Initialises DMP on the existing SDK and then applies MultiRoleHolder's DMP flag. It does
         * nothing without the SDK, which is why initSdk calls it only after the singleton is
         * built.
         */
        @JvmStatic
        fun initDmp() {
            if (TilSDK.with() != null) {
                val tilSDK = TilSDK.with()
                tilSDK.dmpInitialize(
                    AppContextProvider2.application().getApplicationContext(),
                    ThrowHelper(getInstance())
                )
                MultiRoleHolder.getInstance()
                MultiRoleHolder.applyDmpFlag()
            }
        }
    }
}
