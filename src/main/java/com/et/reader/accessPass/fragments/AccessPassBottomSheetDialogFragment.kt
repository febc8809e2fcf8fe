/*
 * Shows an access-pass blocker as a fully expanded bottom sheet over a story and records analytics
 * for its display and its call-to-action tap. When the view is created, the view binding is filled
 * from the root feed's access-pass model and string resources, and the click handlers are
 * attached. Tapping the call to action sends a login-flow event. It then either opens the login
 * screen through the host activity or asks the listener to generate a pass. The listener is told
 * whenever the sheet is dismissed. Listener references are dropped in onDestroy and the binding in
 * onDestroyView.
 */
package com.et.reader.accessPass.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.et.fonts.R
import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.databinding.AccessPassBottomSheetFragmentBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.story.listener.StoryItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.databinding.DataBindingUtil

@StabilityInferred(parameters = 0)
class AccessPassBottomSheetDialogFragment : BottomSheetDialogFragment {
    /**
     * Only non-null between onCreateView and onDestroyView, so the non-null assertions below rely
     * on being called inside that window.
     */
    private var binding: AccessPassBottomSheetFragmentBinding? = null
    private var storyItemClickListener: StoryItemClickListener? = null
    private var accessPassBottomSheetListener: AccessPassBottomSheetListener? = null
    /**
     * Set by the caller before the sheet is shown; its wu value is passed into both analytics
     * events and may be null.
     */
    var newsItem: NewsItem? = null

    /**
     * With this constructor both listeners stay null, so the call to action and dismissal notify
     * no one.
     */
    constructor()

    constructor(
        dismissListener: AccessPassBottomSheetListener,
        storyItemClickListener: StoryItemClickListener
    ) {
        this.accessPassBottomSheetListener = dismissListener
        this.storyItemClickListener = storyItemClickListener
    }

    private fun addListeners() {
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }

        // Sets the shared custom dimension first, because the GA dimension built below reads it
        // back from AccessPassManager.
        binding?.accessPassView?.ctaContainer?.setOnClickListener {
            AccessPassManager.customDimensionValue = "Access Blocker Content"
            val pdpLoginGaObj = FirebaseAnalyticsManager.getInstance()
                .getLoginFlowGa4Model("access_pass", "access_pass",
                    "access_pass", "access_pass", "access_pass",
                    "access_pass", "access_pass")

            // The label is built from the current header text; a header of "Get Pass" gives
            // "Blocker Get Pass_Click Content".
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "Free Access_Activation",
                    "${"Blocker "}${binding!!.accessPassView.ctaHeader.text.toString()}_" + "Click Content",
                    newsItem?.wu,
                    GADimensions.getAccessPassGADimension(
                        AccessPassManager.customDimensionValue
                    ), null, null,
                    FirebaseAnalyticsManager.getInstance()
                        .getLoginJourneyStartProperties(pdpLoginGaObj)
                ),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // The event is tracked before branching, so it is recorded whether or not the user is
            // logged in.
            if (!Utils.isUserLoggedIn()) {
                launchLoginPage(pdpLoginGaObj)
            } else {
                accessPassBottomSheetListener?.generateAccessPass()
            }
        }
    }

    /**
     * Builds a fresh model on each call; launchLoginPage uses only its label, while populateView
     * hands the whole object to the binding.
     */
    private fun getSignInClickGaObj(): GaModel {
        val gaModel = GaModel()
        gaModel.gaCategory = "ET Login"
        gaModel.gaAction = "Sign in"
        gaModel.gaLabel = "Article Box"
        gaModel.gaDimension = GADimensions.getLoginFlowGADimension("Article Box","ArticleShow" )
        return gaModel
    }

    /**
     * The host activity starts the login screen with request code 9001, so the activity, not this
     * fragment, receives the result. If the context is not a FragmentActivity, nothing is
     * launched.
     */
    private fun launchLoginPage(loginFlowGa4Model: LoginFlowGa4Model?) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
        intent.putExtra("is_via_access_pass_flow", true)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        intent.putExtra("LABEL_LOGIN_POSITION", getSignInClickGaObj().gaLabel)
        val activity = context as? FragmentActivity
        activity?.startActivityForResult(intent, 9001)
    }

    private fun populateView() {
        // Guards against being called after the view was destroyed.
        if (binding == null) return
        val rootFeedItem = RootFeedManager.getInstance().rootFeedItems
        if (rootFeedItem != null) {
            // Feed-driven texts and the image are set only when both the root feed and its
            // access-pass model exist; otherwise those binding variables keep their defaults.
            if (rootFeedItem.accessPassGenericModel != null) {
                binding?.setHeaderText(rootFeedItem.accessPassGenericModel.blockerHeaderText)
                binding?.setCtaText(rootFeedItem.accessPassGenericModel.ctaText)
                binding?.setCtaSubText(rootFeedItem.accessPassGenericModel.ctaSubText)
                binding?.setImageUrl(rootFeedItem.accessPassGenericModel.blockerBenifitsURL)
            }
        }
        binding?.setMemberText(resources.getString(com.et.reader.activities.R.string.block_story_account_msg))
        binding?.setSignInText(resources.getString(com.et.reader.activities.R.string.block_story_already_subscriber_signin))
        // The Lottie asset is picked by night mode, switching to the dark variant when it is
        // active.
        var animationResId = "access_pass_paywall_activation.json"
        if (Utils.isNightMode(context)) {
            animationResId = "access_pass_paywall_activation_dark.json"
        }

        binding?.accessPassView?.lottieAnimationView?.setAnimation(animationResId)

        binding?.setClickListener(storyItemClickListener)
        binding?.setSignInGaObj(getSignInClickGaObj())
    }

    override fun getTheme(): Int {
        return com.et.reader.activities.R.style.CustomBottomSheetDialogTheme
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded as soon as it appears
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // The sheet container is looked up once the dialog is shown, when it is present, and
            // forced to the expanded state so it does not open half-collapsed.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.et.reader.activities.R.layout.access_pass_bottom_sheet_fragment,
            container,
            false
        )

        // Returns the root of the binding inflated just above, which cannot be null here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener references so the fragment stops pointing at its host's callbacks
        // after destruction.
        accessPassBottomSheetListener = null
        storyItemClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; populateView checks for this
        // null.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button and a cancel.
        accessPassBottomSheetListener?.onDismissAccessPassBlockerView()
    }

    override fun onResume() {
        super.onResume()
        // Forces all binding expressions to re-evaluate when the sheet returns to the foreground.
        binding!!.invalidateAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are populated before listeners are attached, and the "viewed" event fires only
        // after both.
        populateView()
        addListeners()

        AnalyticsTracker.getInstance().trackEvent(
            "Free Access_Activation",
            "Blocker Layer Viewed",
            newsItem?.wu,
            null,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    interface AccessPassBottomSheetListener {
        fun onDismissAccessPassBlockerView()
        fun generateAccessPass()
    }
}
