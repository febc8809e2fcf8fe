/*
 * Shows a bottom sheet telling a guest user with an active subscription to log in. bindViews fills
 * the title, description and CTA from the feed config's subscription popup, or from fixed texts.
 * It wires the close and login buttons, tracks an impression, starts the animation and marks the
 * sheet as shown in GuestPurchaseManager. Each tracked event is labelled by fromLaunch. onResume
 * closes the sheet once the user is logged in.
 */
package unnamed
import com.et.reader.analytics.GaModel

import androidx.databinding.ViewDataBinding
import com.et.reader.activities.R
import com.et.reader.activities.databinding.GuestPrimeMappingBottomSheetBinding
import com.et.reader.models.GADimensions

class GuestPrimeMappingBottomSheet : BaseBottomSheetFragment() {

    /**
     * The impression event is tracked inside bindViews and reads this value, so setFromLaunch must
     * be called before the views are bound, otherwise the impression is labelled "On Paywall".
     */
    private var fromLaunch: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.guest_prime_mapping_bottom_sheet
    }

    override fun bindViews(binding: ViewDataBinding) {
        val bottomSheetClick = (binding as GuestPrimeMappingBottomSheetBinding)

        // The config and its popup must both be non-null to use server texts. Each field then
        // falls back on its own when null, so a popup with only a title shows that title with the
        // default description and CTA.
        if(FeedConfigRepository.getInstance().guestPurchaseConfig!=null
            && FeedConfigRepository.getInstance().guestPurchaseConfig?.subscriptionPopup!=null
        ){
            bottomSheetClick.setTitle(FeedConfigRepository.getInstance().guestPurchaseConfig?.subscriptionPopup!!.title?:"Active Subscriptions Detected!")
            bottomSheetClick.setDescription(FeedConfigRepository.getInstance().guestPurchaseConfig?.subscriptionPopup!!.description?:"You are an active ETPrime member. Please login & start experiencing your membership benefits right away.")
            bottomSheetClick.setCtaText(FeedConfigRepository.getInstance().guestPurchaseConfig?.subscriptionPopup!!.ctaText?:"Login Now")
        }else{
            bottomSheetClick.setTitle("Active Subscriptions Detected!")
            bottomSheetClick.setDescription("You are an active ETPrime member. Please login & start experiencing your membership benefits right away.")
            bottomSheetClick.setCtaText("Login Now")

        }

        bottomSheetClick.sheetClose.setOnClickListener(DispatchClickListener(this, 12))

        bottomSheetClick.sheetLogin.setOnClickListener(ClickActionListener3(1, this, bottomSheetClick))

        trackEvent("impression")
        bottomSheetClick.sheetGif.setAnimation("anim/pending_animation_guest_mapping.json")
        // Set only after binding succeeds, so the flag means the sheet's views were actually
        // shown.
        com.et.reader.manager.GuestPurchaseManager.guestPurchaseDetectedBottomSheetShown = true
    }

    fun trackEvent(action: String) {
        // For example, a sheet opened with setFromLaunch(true) sends the login click as action
        // "click"-style events under label "On Launch".
        val label = if (fromLaunch) "On Launch" else "On Paywall"

        val gaModel = GaModel(
            "Device ID Login Bottom Screen",
            action,
            label,
            GADimensions.getPrimeGuestGaDimension(context),
            AnalyticsParams.buildContentParams(""),
            null,
            null,
            null
        )

        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    fun setFromLaunch(fromLaunch: Boolean) {
        this.fromLaunch = fromLaunch
    }

    override fun onResume() {
        super.onResume()
        AppPreferences.prefs
        // This is checked on every resume, so coming back from the login screen as a logged-in
        // user closes the sheet. State loss is allowed so the dismissal does not throw if the
        // state was already saved.
        if (AppUtilities.isUserLoggedIn()) {
            dismissAllowingStateLoss() // hide bottom sheet
        }
    }
}
