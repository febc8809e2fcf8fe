/*
 * Drives the print edition screen. onCreate reads the section, sub-tab and deeplink arguments, and
 * a web deeplink can replace the sub-tab. onCreateView gets a fragment-scoped view model, builds
 * the tabbed navigation view once and re-attaches it on later views, then observes four view model
 * states. A loading state reloads the navigation view through showEdition. Error and empty states
 * go to showEditionOrError, which picks a no-data layout (with analytics) or a retry layout. Every
 * state handler sets the progress, list, no-data and no-internet flags together, so exactly one of
 * them stays visible.
 */
package unnamed

import com.et.reader.activities.databinding.FragmentPrintBinding as EditionBinding
import com.et.reader.ETApp
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.fragments.NewsBaseFragment
import com.et.reader.models.GACategory
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import java.net.URLDecoder
import java.util.Calendar

class PrintEditionFragment : NewsBaseFragment() {

    @JvmField
    var parentEditionFragment: EpaperFragment? = null
    /**
     * When set, supplies the start time of its "Digital View" tab for the date menu item; when
     * null, the current time is used.
     */
    @JvmField
    var editionFragment: EpaperFragment? = null
    lateinit var viewModel: PrintEditionViewModel
    /**
     * Comes from the "l2_tab" argument and is replaced in onCreate by the decoded utm_content of a
     * web deeplink.
     */
    var l2Tab: String? = null
    /**
     * The menu last passed to onCreateOptionsMenu.
     */
    var menu: Menu? = null
    /**
     * Holds only a non-empty deeplink, and only while onCreate is running.
     */
    private var deeplink: String? = null
    /**
     * Created on first access and kept for the whole fragment instance, so every onCreateView call
     * reuses the same binding and its container.
     */
    val binding: EditionBinding by lazy { DeferredFactory(this, 24)() as EditionBinding }
    val calendar = Calendar.getInstance()

    /**
     * Source of the GA4 mandatory properties sent by trackScreenEvent.
     */
    val analyticsData = AnalyticsData(
            "Print Edition",
            "print_edition",
            GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
    )

    /**
     * Built only while null, so the same instance is re-added to the container each time the view
     * is recreated.
     */
    var navigationView: TabbedSectionView? = null
    var trackingParams = HashMap<String, String>()

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With no arguments, sectionItem, l2Tab and deeplink keep their current values.
        arguments?.let {
            // as? gives null when "section" is missing or is not a SectionItem.
            sectionItem =
                    it.getSerializable("section") as? SectionItem
            l2Tab = it.getString("l2_tab", null)

            // Empty or missing deeplinks are not stored, so the block below is skipped for them.
            if (!it.getString("deeplink").isNullOrEmpty()) {
                deeplink = it.getString("deeplink").toString()
            }
        }

        deeplink?.let { deepLink ->
            if (deepLink.isNotEmpty()) {
                // Only an http URL with a non-empty utm_content overrides l2Tab. The decoded value
                // is used, so "Front%20Page" becomes "Front Page". A malformed % escape keeps
                // the raw value.
                if (com.et.reader.util.Utils.isWebUrl(deepLink)) {
                    val value = com.et.reader.util.Utils.getQueryParameterValue(deepLink, "utm_content")
                    if (!value.isNullOrEmpty()) {
                        var pageName = try {
                            URLDecoder.decode(value, "UTF-8")
                        } catch (e: IllegalArgumentException) {
                            value
                        }
                        // Logs both the raw and the decoded page name next to the deeplink.
                        com.et.reader.util.Utils.log(
                                "PrintEdition",
                                CompatHelpers.builderFive("deeplinkUrl :: ",
                                        deepLink,
                                        " :: pageName ",
                                        value,
                                        " decoded value :: "
                                ).append(pageName).toString()
                        )

                        l2Tab = pageName
                    }
                }
            }
            // Cleared once handled; the l2Tab override is its only lasting effect.
            deeplink = null
        }
    }

    /**
     * Does not call super. The menu is cleared first so that repeated calls do not append a second
     * copy of the inflated items.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        this.menu = menu
        inflater.inflate(R.menu.menu_edition_container, menu)

        // The city picker has no use on this screen and is hidden.
        menu.findItem(R.id.menu_pick_city)
                .setVisible(false)
        CompatHelpers.setMenuItemsVisible(
                menu,
                R.id.menu_pdf_download,
                false,
                R.id.menu_divider,
                false
        )
        pendingEventLabel = "Print Edition click"
        setupGiftAction(this.menu)
        // If the date item or its action view is missing, the chain stops and no text or listener
        // is set. The label shows day, short month name and four-digit year.
        menu.findItem(R.id.menu_pick_date)
                ?.actionView?.let { actionView ->
                val tvMenuItem = actionView.findViewById<TextView>(R.id.tvMenuItem)
                tvMenuItem.text = com.et.reader.util.Utility.formatDate(
                        (editionFragment?.getStartTimeForTab("Digital View")
                                ?: System.currentTimeMillis()),
                        "dd MMM yyyy"
                )
                actionView.setOnClickListener(ClickActionListener4(this, 19))
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, container, bundle)

        // The view model is scoped to this fragment's own store, so every onCreateView of the same
        // fragment gets the same instance.
        viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
        )[PrintEditionViewModel::class]
        // Only subscribed users get the tinted container background.
        if (ETApp.isUserSubscribed()) binding.llPrintContainer
                .setBackgroundColor(
                        requireContext().getColor(
                                R.color.color_ffded4_352a2a
                        )
                )
        // Progress stays visible until one of the observed states changes the flags.
        binding.setShowProgress(true)
        // The cube stays hidden while this view exists; onDestroyView restores it.
        com.et.reader.cube.CubeManager.toggleCubeVisibility(
                requireContext(),
                false
        )
        // Detaches the navigationView kept from a previous view. Adding a view that still has a
        // parent throws IllegalStateException.
        binding.customViewContainer.removeAllViews()
        if (navigationView == null) {
            val context = requireContext()
            val str = "Print Edition"
            // The !! below relies on navigationControl having just been set here if it was null.
            if (navigationControl == null) {
                navigationControl = NavigationControl()
            }

            navigationControl?.currentSection = str
            navigationView = TabbedSectionView(context, sectionItem, navigationControl!!, CallbackAdapter5(this, 18),
                    GACategory("ePaper_navigation", "Scroll", "ePaper_front_Paywall_blocker"))
            navigationView?.setupView()
        }
        binding.customViewContainer.addView(navigationView)
        // The observers are bound to the view's lifecycle. They stop when the view is destroyed,
        // and the next onCreateView registers them afresh without doubling up.
        viewModel.loadingState.observe(
                viewLifecycleOwner,
                FunctionAdapter2(18,
                        // A loading value carries the edition date to show with the progress view.
                        { value: Any? -> if (value != null) showEdition(value.toString()) }
                )
        )

        // An error message leads to the retry layout, because isFail is false.
        viewModel.errorState.observe(
                viewLifecycleOwner,
                FunctionAdapter2(18,
                        { value: Any? -> showEditionOrError(value as String?, false) }
                )
        )

        viewModel.successState.observe(
                viewLifecycleOwner,
                FunctionAdapter2(18, { value: Any? ->
                    // Only a true value shows the news list; false is ignored.
                    if (value == true) {
                        binding.setShowProgress(false)
                        binding.setShowPrintListNews(true)
                        binding.setNoData(false)
                        binding.setShowNoInternet(false)
                    }
                })
        )

        // A true empty state shows the no-data layout with a fixed "try after sometime" message
        // and sends the error analytics.
        viewModel.emptyState.observe(
                viewLifecycleOwner,
                FunctionAdapter2(18,
                        { value: Any? -> if (value == true) showEditionOrError(getString(R.string.please_try_after_sometime), true) }
                )
        )

        return binding.root
    }

    /**
     * Show current edition with loading indicator
     */
    fun showEdition(value: String) {
        binding.setShowProgress(true)
        binding.setShowNoInternet(false)
        binding.setNoData(false)
        binding.setShowPrintListNews(false)

        // Hands the date to the navigation view to reload; nothing is reloaded if that view has
        // not been built.
        navigationView?.reloadForDate(value)
    }

    /**
     * Show edition or error based on success/error state
     */
    fun showEditionOrError(msg: String?, isFail: Boolean) {
        binding.setShowProgress(false)
        binding.setShowPrintListNews(false)
        // A failure shows the no-data message and records both an "ePaper not available" event and
        // an invalid-date screen view. Otherwise the no-internet layout is shown with a retry
        // button.
        if (isFail) {
            val errorModel = binding.peLayoutError
            errorModel.setNoDataMessage(msg)
            binding.setNoData(true)
            binding.setShowNoInternet(false)
            trackScreenEvent("ePaper not available")
            // Mandatory GA4 properties for the print_edition screen, marked as an error view.
            val params = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("print_edition", "error")
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackScreenView(
                    com.et.reader.analytics.AnalyticsScreenViewModel("Invalid_date_error_landingpage", params),
                    com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            binding.errorLayout.apply {
                errorMessage = msg
                hideErrorHeader = true
                hideRetryButton = false
                retryBtnText = getString(R.string.action_retry)
                // Inside apply, this refers to the error layout binding, so the fragment must be
                // named explicitly.
                retryClickListener = BackPressHandler2(this@PrintEditionFragment, 11)
            }
            binding.setShowNoInternet(true)
            binding.setNoData(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the cube to whatever isCubeShown reports, undoing the hide done in
        // onCreateView.
        com.et.reader.cube.CubeManager.toggleCubeVisibility(
                requireContext(),
                com.et.reader.cube.CubeManager.isCubeShown(requireContext())
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The host must be a BaseActivity2, or the cast below throws.
        ETApp.isNotificationsOn = false
        (hostContext as BaseActivity2).removeBottomAds()
    }

    /**
     * Sends an ePaper_navigation event carrying errorLabel and the GA4 map built from
     * analyticsData.
     */
    fun trackScreenEvent(errorLabel: String) {
        val trackerInstance = com.et.reader.analytics.AnalyticsTracker.getInstance()
        val props = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(analyticsData)
        trackerInstance.trackEvent(
                "ePaper_navigation",
                errorLabel,
                "",
                props,
                com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
