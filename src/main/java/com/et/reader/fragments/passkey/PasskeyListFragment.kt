/*
 * Shows the user's passkeys in a list with a button to create one, and sends the screen view and
 * passkey outcomes to analytics. onCreateView inflates the binding and records the screen view.
 * onViewCreated wires the create button and adapter, then getPasskeysList shows the progress bar
 * and asks the SDK for the list through a callback that holds this fragment. The nested callbacks
 * take results back into the fragment: a created passkey reloads the list, failures show a bottom
 * sheet or toast, and each is logged through trackPasskeyEvent.
 */
package com.et.reader.fragments.passkey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.login.MessageBottomSheet
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.models.SSOResponse
import `in`.til.core.TilSDK
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.FeedConfigRepository
import unnamed.AnalyticsTracker
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.AppContextProvider2 as ApplicationHolder
import com.et.reader.activities.BaseActivity
import unnamed.ClickActionListener4
import com.et.reader.analytics.GaModel
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.activities.databinding.FragmentPasskeyListBinding as HomeSectionBinding
import com.et.reader.cube.CubeManager
import unnamed.NavigationClickListener
import unnamed.PasskeysListCallback
import unnamed.SsoCallback as SsoResultCallback
import unnamed.SsoSessionManager
import java.util.Objects

class PasskeyListFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; showProgress, showStatusMessage and onViewCreated read it, so
     * calling them before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeSectionBinding
    /**
     * Created in onViewCreated for every new view, so a recreated view gets a fresh adapter with
     * its click listener attached again.
     */
    lateinit var mAdapter: PasskeyListAdapter

    override fun initViews() {
    }
    override fun onRefresh() {
    }
    /**
     * baseActivity is null when the host is not a BaseActivity, and then both the title and the
     * navigation listener are skipped. The title needs an action bar, while the navigation
     * listener only needs the toolbar.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        val title = getString(R.string.text_passkeys)
        val baseActivity = hostContext as? BaseActivity
        val supportActionBar = baseActivity?.supportActionBar
        val appToolbar = baseActivity?.toolbar
        if (supportActionBar != null) {
            supportActionBar.show()
            baseActivity.setToolbarTitle(title, false)
        }
        appToolbar?.setNavigationOnClickListener(NavigationClickListener(25, baseActivity, this))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.binding = HomeSectionBinding.inflate(layoutInflater)
        val mapCurrentScreenDimensions = GADimensions.getCommonGADimension(false).toMap()
        // Click-stream properties are built and registered as common properties first, so they are
        // in place before the screen view below is sent with them.
        val clickStreamProperties = com.et.reader.util.Utility.createMapForClickStream(
            "passkey_settings_screen",
            "passkey_settings",
            "setting_url",
            false,
            navigationControl?.getClickStreamProperties()
        )
        ClickStreamCustomDimension.setCommonProperties(clickStreamProperties)
        // Lazily set up the shared services before reading screen properties
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.application == null) {
            AnalyticsTracker.application = ApplicationHolder.getApplication()
        }
        val screenProperties = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("passkey_settings", "settings")
        val model = AnalyticsScreenViewModel("passkey_settings_screen", mapCurrentScreenDimensions, null, clickStreamProperties, screenProperties)
        // Runs on each onCreateView, so returning to this screen with a recreated view records
        // another screen view.
        trackScreenView(model, AnalyticsTarget.GA_SELDELIX)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, hiding the cube and pausing its handler while this screen is in
        // front.
        CubeManager.toggleCubeVisibility(hostContext, false)
        CubeManager.pauseCubeHandler()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCreatePasskey.setOnClickListener(ClickActionListener4(this, 3))
        // requireNonNull throws if the root view has no context.
        mAdapter = PasskeyListAdapter(Objects.requireNonNull(binding.root.context))
        binding.rvPasskey.adapter = mAdapter
        mAdapter.clickListener = SetupRecyclerViewListener(this)
        // Must come after the binding exists because it shows the progress bar through binding.
        getPasskeysList()
    }
    class GetPasskeysListCallback(val fragment: PasskeyListFragment)
    class SetupRecyclerViewListener(val fragment: PasskeyListFragment) : PasskeyListAdapter.OnPasskeyClickListener
class DeletePassKeyCallback(val fragment: PasskeyListFragment) {
    /**
     * A null errorMsg becomes empty, giving the label "settingspage -  - Error deleting passkey.";
     * the progress bar is hidden before the toast appears.
     */
    fun onDeleteError(response: SSOResponse) {
        val errorMsg = response.errorMsg ?: ""
        val errorKey = "settingspage - $errorMsg - Error deleting passkey."
        PasskeyListFragment.trackPasskeyEvent("delete_passkey_failure", errorKey)
        fragment.showProgress(false)
        Toast.makeText(fragment.context, "Error deleting passkey.", Toast.LENGTH_SHORT).show()
    }
}
class CreatePassKeyCallback(private val fragment: PasskeyListFragment) : SsoResultCallback {
    override fun onSuccess() {
        Toast.makeText(fragment.context, "Passkey created successfully.", Toast.LENGTH_SHORT).show()
        PasskeyListFragment.trackPasskeyEvent("create_passkey_success", "settingspage")
        // Reloads the list so the new passkey appears, which shows the progress bar again.
        fragment.getPasskeysList()
    }
    override fun onFailure(response: SSOResponse) {
        val errorMsg = response.errorMsg ?: ""
        // Picks both the UI and the text for the failure label: "4040" opens a bottom sheet titled
        // with the duplicate-passkey string and uses that title, "4042" shows nothing and uses the
        // cancel text, and any other code shows a toast. For "4042" the label becomes
        // "settingspage - 4042 - User cancelled passkey creation.".
        val extractedMsg: String = when {
            errorMsg.equals("4040", ignoreCase = true) -> run {
                val errorTitle = fragment.getString(R.string.passkey_already_exists_on_device)
                val description = FeedConfigRepository.shared.passkeyDuplicateError
                val buttonText = fragment.getString(R.string.text_okay)
                val bottomSheet = MessageBottomSheet.newInstance(errorTitle, description, buttonText)
                bottomSheet.setStyle(2, R.style.CustomBottomSheetDialogTheme)
                bottomSheet.show(fragment.parentFragmentManager, MessageBottomSheet.TAG)
                errorTitle
            }
            errorMsg == "4042" -> run {
                val cancelledMsg = "User cancelled passkey creation."
                cancelledMsg
            }
            else -> run {
                Toast.makeText(fragment.context, "Error creating passkey.", Toast.LENGTH_SHORT).show()
                val genericMsg = "Error creating passkey."
                genericMsg
            }
        }
        val errorKey = "settingspage - $errorMsg - $extractedMsg"
        PasskeyListFragment.trackPasskeyEvent("create_passkey_failure", errorKey)
    }
}
    /**
     * Shows the progress bar and starts the SDK list request; results come back through
     * GetPasskeysListCallback, which holds this fragment.
     */
    fun getPasskeysList() {
        showProgress(true)
        val ssoSessionManager = SsoSessionManager.getInstance()
        val callback = GetPasskeysListCallback(this)
        TilSDK.with().nssoGetPasskeysList(PasskeysListCallback(callback, ssoSessionManager))
    }
    fun showProgress(active: Boolean) {
        binding.progressBar.visibility = if (active) View.VISIBLE else View.GONE
    }
    companion object {
        /**
         * Sends a GA_SELDELIX event with category "passkey" and the common GA dimensions; callers
         * pass labels starting with "settingspage", plus the error code and message on failure.
         */
        fun trackPasskeyEvent(action: String, label: String) {
            val mapGADimensions = GADimensions.getCommonGADimension(false)
            val model = GaModel("passkey", action, label, mapGADimensions, AnalyticsParams.buildContentParams(""), null, null, null)
            val eventBus = com.et.reader.analytics.AnalyticsTracker.getInstance()
            val trackingMethod = com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            eventBus.trackEvent(model, trackingMethod)
        }
        /**
         * Fills the error title and message, then makes the error container visible.
         */
        fun showStatusMessage(fragment: PasskeyListFragment, title: String, description: String) {
            fragment.binding.tvErrorTitle.text = title
            fragment.binding.tvErrorMsg.text = description
            fragment.binding.clError.visibility = View.VISIBLE
        }
    }
}
