/*
 * Shows the passkey creation screen within the login flow. onCreate copies the source label, GA
 * dimensions, login GA4 model, login method and login type from the arguments. onViewCreated sends
 * a screen-view event, builds the learn-more link and wires the create button. Creation is handed
 * to the host LoginActivity together with a PasskeyCreateCallback, which calls back into
 * sendGaEvent and sendLoginGaEvent, so those two methods rely on the fields onCreate has already
 * filled.
 */
package com.et.reader.fragments.passkey

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import com.et.reader.activities.BaseActivity
import unnamed.CompatHelpers
import com.et.reader.activities.databinding.FragmentCreatePasskeyBinding as CreatePasskeyBinding
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel

class CreatePasskeyFragment : BaseFragment() {
    /**
     * Null unless the arguments carry it, and sendLoginGaEvent sends nothing while it stays null.
     */
    private var loginGa4Model: LoginFlowGa4Model? = null
    /**
     * Read from the arguments and passed as-is to both kinds of GA event; it may stay null.
     */
    private var gaDimensions: HashMap<String,String>? = null
    private lateinit var binding: CreatePasskeyBinding
    /**
     * Public because PasskeyCreateCallback reads it for event labels; it stays empty when no label
     * is passed.
     */
    var sourceLabel: String = ""
    /**
     * These defaults stay when the arguments are null or omit the key; onCreate may replace both.
     */
    private var loginMethod = "sso"
    private var loginType = "login_journey"

    companion object {
        @JvmField
        val TAG = CreatePasskeyFragment::class.simpleName
        @JvmField
        val SOURCE_LABEL_KEY = CompatHelpers.concatPair(TAG, "bundle_key_source_label")

    }

    public override fun initViews() {
    }

    /**
     * Shows the action bar and sets the title only when the host is a BaseActivity with a support
     * action bar. The toolbar's navigation icon is routed to the back dispatcher. If the host
     * isn't a BaseActivity, only the base call takes effect.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        val title = getString(R.string.text_passkeys)

        val baseActivity = hostContext as? BaseActivity
        val supportActionBar = baseActivity?.supportActionBar
        val toolbar = baseActivity?.toolbar
        if (supportActionBar != null) {
            supportActionBar.show()
            baseActivity?.setToolbarTitle(title, false)
        }
        toolbar?.setNavigationOnClickListener { baseActivity?.onBackPressedDispatcher?.onBackPressed() }

    }

    /**
     * With null arguments every field keeps its default. With arguments, each missing key falls
     * back on its own, for example an absent login_method leaves sso.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceLabel = it.getString(SOURCE_LABEL_KEY) ?: ""
            gaDimensions = arguments?.getSerializable("login_flow_ga_dimension") as? HashMap<String,String>
            loginGa4Model = arguments?.getParcelable("INTENT_EXTRA_LOGIN_GA4")
            loginMethod = arguments?.getString("login_method") ?: "sso"
            loginType = arguments?.getString("login_type") ?: "login_journey"

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CreatePasskeyBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onRefresh() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen-view payload for passkey_creation, combining content params, clickstream
        // properties and the mandatory GA4 screen properties.
        val contentParams = AnalyticsParams.buildContentParams<String>("passkey_creation")
        val ggaTrackActivity = ClickStreamCustomDimension.getSplashScreenProperties("passkey_creation_screen")
        // Creates the shared tracker and Firebase instances only when absent, so the dispatch
        // below has them; later calls reuse the same objects.
        if (AnalyticsTracker.secondaryInstance == null) AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        if (AnalyticsTracker.firebaseAnalytics == null) AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)

        val defaultSpan = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("passkey_creation", "login_page")

        val event = AnalyticsScreenViewModel(
            "passkey_creation_screen",
            null,
            contentParams,
            ggaTrackActivity,
            defaultSpan
        )

        AnalyticsTracker2.dispatchEvent(
            event,
            AnalyticsTarget.GA_SELDELIX
        )

        // Prepare Learn more text
        val passkeyLearnMoreUrl = FeedConfigRepository.shared
            .rootFeedItems?.passkeyConfig?.passkeyLearnMoreUrl
            ?.takeIf { it.isNotEmpty() } // check empty
            ?: "https://news-portal.example/feeds/mailer_pass_key.cms" // fallback

        // The learn-more URL comes from the feed config and falls back to a fixed address when it
        // is missing or empty.
        val learnMoreText = getString(R.string.text_learn_more)
        val spannableString = SpannableString(learnMoreText)
        // One span covers the whole text, from 0 to its length, so any tap on the text reaches
        // LearnMoreSpan.
        spannableString.setSpan(
            LearnMoreSpan(
                url = passkeyLearnMoreUrl,
                fragment = this,
            ),
            0, learnMoreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvLearnMore.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps on to the span's onClick.
        binding.tvLearnMore.movementMethod = LinkMovementMethod.getInstance()

        // Does nothing unless the host is a LoginActivity; the result comes back through
        // PasskeyCreateCallback, which holds this fragment.
        binding.btnCreatePasskey.setOnClickListener {
            (activity as? LoginActivity)?.startPassKeyLogin(null, sourceLabel, PasskeyCreateCallback(this))
        }
    }

    /**
     * Starts passkey creation as the create button does: only when the host is a LoginActivity,
     * with the outcome coming back through PasskeyCreateCallback.
     */
    fun createPassKey() {
        (activity as? LoginActivity)?.startPassKeyLogin(null, sourceLabel, PasskeyCreateCallback(this))
    }

    /**
     * Sends a passkey-category event with the argument dimensions and the login journey start
     * properties of loginGa4Model; PasskeyCreateCallback and LearnMoreSpan call it.
     */
    fun sendGaEvent(action: String, label: String){
        if (AnalyticsTracker.secondaryInstance == null) AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        if (AnalyticsTracker.firebaseAnalytics == null) AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        val gaModel = GaModel(
            "passkey",
            action,
            label,
            gaDimensions,
            AnalyticsParams.buildContentParams(""),
            null,
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGa4Model),
            null
        )
        AnalyticsTracker2
            .dispatch(
                gaModel,
                AnalyticsTarget.GA_SELDELIX
            )
    }

    /**
     * Skipped when loginGa4Model is null. The label appends label to the model's label: a model
     * label Email and label x give Email | x, while an empty label leaves just Email. The category
     * is Subscription Flow App in a purchase or upgrade flow and loginType otherwise.
     */
    fun sendLoginGaEvent(action: String, label: String){
        loginGa4Model?.let {
            val loginMethodGa = if(label.isNotEmpty()) "${loginGa4Model?.label} | $label" else loginGa4Model?.label
            val gaCategory = if((activity as? LoginActivity)?.isPurchaseOrUpgradeFlow() == true)
                "Subscription Flow App" else loginType
            GaModel(
                gaCategory,
                action,
                loginMethodGa ,
                GADimensions.getLoginMandatoryGaDimension(
                    action,
                    loginGa4Model,
                    gaDimensions, loginMethod, label
                ),
                ClickStreamCustomDimension.getLoginMandatoryCDPProperties(
                    action,
                    loginGa4Model,
                    null, loginMethod, label
                ),
            ).apply {

                AnalyticsTracker2
                    .dispatch(
                        this,
                        AnalyticsTarget.GA_SELDELIX
                    )
            }
        }

    }
}
