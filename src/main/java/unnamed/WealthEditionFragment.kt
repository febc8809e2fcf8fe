/*
 * Shows wealth edition cards in a two-column grid and opens the chosen edition. onCreateView
 * builds the binding, layout manager, scroll listener and view models once, then reloadEditions
 * clears the adapter and starts EditionLoadCoroutine on the view model's scope. onViewCreated then
 * subscribes dataObserver to the view model's events, which is why viewModel must already be
 * assigned. A card tap goes through onItemClick to onItemAction, which opens a PDF fragment or an
 * upsell bottom sheet. wasSubscribed holds the last known subscription state, and each
 * onCreateView compares it with the current state to decide whether to reload.
 */
package unnamed
import com.et.reader.analytics.AnalyticsScreenViewModel

import com.et.reader.activities.databinding.FragmentWealthEditionBinding as WealthEditionBinding
import com.et.reader.edition.view.WealthEdBlockerFragment as WealthEditionItem
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.helper.PrimeHelper

import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.adapter.WealthEditionGridAdapter
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.obbenor.recyclerview.TOIGridLayoutManager

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

class WealthEditionFragment : BaseFragment(), MBPeriodicListener,
    TabItemClickListener {


    companion object {

        /**
         * Wraps every edition as a small edition card, dropping index 0 when skipFirst is set;
         * with 3 editions and skipFirst true, the cards come from indices 1 and 2. Null entries
         * are still wrapped, and a null or empty list gives an empty result.
         */
        @JvmStatic
        fun buildEditionCards(
            resList: ArrayList<Editions?>?,
            skipFirst: Boolean
        ): ArrayList<WealthEdData> {
            val itemList: ArrayList<WealthEdData> = ArrayList()
            if (resList != null && !resList.isEmpty()) {
                for (ind in resList.indices) {
                    if (!skipFirst || ind != 0) {
                        val templateID = WealthEdEnum.SmallEditionCard.templateId
                        val tmplName = WealthEdEnum.SmallEditionCard.templateName
                        val span = WealthEdEnum.SmallEditionCard.span
                        itemList.add(WealthEdData(templateID, tmplName, span, resList[ind]))
                    }
                }
            }

            return itemList
        }

    }
    /**
     * Base parameters merged into both the card-tap events in onItemAction and the screen view in
     * trackScreenView.
     */
    private val analyticsData: AnalyticsData = AnalyticsData(
        "epaper_wealth_edition",
        "wealth_edition",
        GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.EPAPER)
    )

    /**
     * Created on first access, so onCreateView and reloadEditions work on the same adapter
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter: WealthEditionGridAdapter by lazy(DeferredFragmentAction(this, 1) as () -> WealthEditionGridAdapter)

    /**
     * Renaming the JVM getter avoids a clash with the explicit getBinding() below. Reading the
     * binding before onCreateView inflates it throws.
     */
    @get:JvmName("getBindingProperty")
    lateinit var binding: WealthEditionBinding
    /**
     * The error layout's retry button runs a full reload.
     */
    private val stateListener = OnRetryPageRefreshListener { reloadEditions() }
    private val dataObserver = StateObserver(this, 16)
    var tabItem: Tabs? = null
    var isLoaded = false
    private lateinit var gridLayoutManager: TOIGridLayoutManager
    private lateinit var infiniteScrollListener: OverviewScrollListener
    lateinit var viewModel: EditionState
    private lateinit var baseModel: SettingsViewModel
    var bottomSheet: WealthEditionItem? = null
    var optionsMenu: Menu? = null
    /**
     * Subscription status as of construction or the last detected change; onCreateView compares
     * against it.
     */
    var wasSubscribed: Boolean = false

    init {
        PrimeHelper.getInstance()
        wasSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
    }

    fun onItemUpdated(groupPosition: Int, currentPosition: Int, payload: Any) {

    }

    /**
     * Posted to the list view's message queue instead of running inside the scroll listener's
     * callback.
     */
    override fun onLoadMore() {
        binding.wealthEditionListview.post(Dispatcher2(this, 2))
    }

    override fun onRefresh() {
    }

    // The grid adapter reports a card tap as (item, position); the edition handling below takes
    // (position, item).
    override fun onItemClick(item: Any, position: Int) {
        onItemAction(position, item)
    }

    override fun onAddClick(item: Any, action: Int, position: Int) {
    }

    fun getBinding(): WealthEditionBinding {
        return binding
    }




    /**
     * Header and message are chosen in order: empty result first, then a missing network, then a
     * generic failure. An empty result shows an empty message.
     */
    fun showErrorState(emptyResult: Boolean) {
        getBinding().error = true
        if (emptyResult) {
            getBinding().errorHeader = getString(R.string.no_data_found)
            getBinding().errorMessage = ""
            return
        }
        val prefs = com.et.reader.util.Utils.getmSettings()
        if (!AppUtilities.isNetworkConnected(context)) {
            getBinding().errorHeader = getString(R.string.no_internet)
            getBinding().errorMessage =
                getString(R.string.please_check_your_internet_connection)
            return
        }
        getBinding().errorHeader = getString(R.string.something_went_wrong)
        getBinding().errorMessage = getString(R.string.oops_this_should_not_have_happened)
    }

    override fun initViews() {

    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, tabItem stays null, and reloadEditions then passes null tabs to the
        // loader.
        tabItem = if (arguments != null) {
            arguments!!.getParcelable("key_item")
        } else {
            null
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from piling up when the menu is built again. After inflation,
        // the city picker, date picker, PDF download and divider are hidden.
        menu.clear()
        optionsMenu = menu
        inflater.inflate(R.menu.menu_edition_container, menu)
        menu.findItem(R.id.menu_pick_city)
            .setVisible(false)
        CompatHelpers.setMenuItemsVisible(menu, R.id.menu_pick_date, false, R.id.menu_pdf_download, false)
        menu.findItem(R.id.menu_divider)
            .setVisible(false)
        pendingEventLabel = "Wealth edition click"
        setupGiftAction(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The view hierarchy is built only on the first call. On later calls, the stored
        // fragmentView is returned, and editions reload only if the subscription state changed.
        if (fragmentView == null) {
           binding = WealthEditionBinding.inflate(inflater, container, false)
            gridLayoutManager = TOIGridLayoutManager(requireContext(), 2)
            gridLayoutManager.spanSizeLookup = ItemTypeAdapterFactory()
            getBinding().wealthEditionListview.layoutManager = gridLayoutManager
            val spacingDecoration = com.et.reader.edition.view.SpacesItemDecoration(AppUtilities.dpToPxInt(14f, requireContext()))
            getBinding().wealthEditionListview.addItemDecoration(spacingDecoration)
            infiniteScrollListener = OverviewScrollListener(gridLayoutManager, this)
            getBinding().wealthEditionListview.addOnScrollListener(infiniteScrollListener)
            // The edition state is scoped to this fragment. SettingsViewModel is scoped to the
            // host activity, so its navigation events come from a model shared at activity level.
            viewModel = ViewModelProvider(
                this,
                defaultViewModelProviderFactory
            )[EditionState::class.java]
            baseModel =
                ViewModelProvider(
                    requireActivity()
                )[SettingsViewModel::class.java]
            getBinding().lifecycleOwner = this
            getBinding().adapter = adapter
            getBinding().executePendingBindings()
            fragmentView = getBinding().root
            reloadEditions()
        }
        // Example: not subscribed at construction and subscribed now, so subscriptionChanged is
        // true, editions reload and wasSubscribed becomes true, which prevents a second reload on
        // the next call.
        val isSubsCriber = wasSubscribed
        PrimeHelper.getInstance()
        val subscriptionChanged = isSubsCriber != SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        if (subscriptionChanged) {
            reloadEditions()
            PrimeHelper.getInstance()
            wasSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        }
        // Retry and swipe-refresh listeners are attached on every call, whether the view was built
        // now or reused.
        getBinding().retryClickListener = stateListener
        getBinding().swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 6))
        return fragmentView
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing with state loss allowed avoids the exception a normal dismiss can raise once
        // the host's state has been saved. The sheet is dismissed only while it is attached and
        // visible.
        if (bottomSheet != null && bottomSheet!!.isAdded && bottomSheet!!.isVisible) {
            bottomSheet?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and attached again on recreation.
        viewModel.viewModelEvents.observe(
            viewLifecycleOwner,
            dataObserver
        )
        baseModel.navigationEvents.observe(
            viewLifecycleOwner, FunctionObserver(8, EditionHandler(this, 1))
        )
    }
    fun reloadEditions() {
        // scrollToPosition needs a layout manager, which onCreateView sets before the first
        // reload.
        if (getBinding().wealthEditionListview.getLayoutManager() != null) {
            getBinding().wealthEditionListview.scrollToPosition(0)
        }
        // Clearing before the launch means the old cards are gone while the new load runs. The
        // result comes back through viewModelEvents, not through this method.
        adapter.clearData()
        val tabs = tabItem
        CoroutineLauncher.launchTask(
            viewModel.viewModelScope, null, null,
            EditionLoadCoroutine(viewModel, tabs, true, null, 4), 3
        )
    }


    /**
     * A card opens as a PDF when the edition is marked with showpreview "1" (case-insensitive) or
     * the ETWEED feature is accessible; otherwise the bottom sheet is shown. With access, the full
     * edition is opened and labelled "Sample". With a preview only, previewedition is opened and
     * the event label falls back to the title. A BigEditionCard template logs current_edition, a
     * SmallEditionCard logs previous_edition, and any other template logs nothing but still opens.
     */
    fun onItemAction(identifier: Int, param: Any) {
        val data = param as WealthEdData
        var imageUrl: String? = null
        var eventLabel: String? = null
        if ("1".equals(
                data.editions?.showpreview,
                true
            ) || com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")
        ) {
            if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                eventLabel = "Sample"
                imageUrl = data.editions?.fulledition
            } else {
                imageUrl = data.editions?.previewedition
            }
            if (data.templateId != null && data.templateId!!.compareTo(WealthEdEnum.BigEditionCard.templateId) == 0) {
                AnalyticsTracker2.getInstance()
                // Make sure the shared tracker is set up before reading its default params.
                com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
                AnalyticsTracker2.track(
                    "wealth_edition", "current_edition",
                    eventLabel ?: data.editions?.title,
                    AnalyticsTracker.mergeDefaultParams(analyticsData, null),
                    AnalyticsTarget.GA_SELDELIX
                )
            } else if (data.templateId != null && data.templateId!!.compareTo(WealthEdEnum.SmallEditionCard.templateId) == 0) {
                AnalyticsTracker2.getInstance()
                com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
                AnalyticsTracker2.track(
                    "wealth_edition", "previous_edition",
                    eventLabel ?: data.editions?.title,
                    AnalyticsTracker.mergeDefaultParams(analyticsData, null),
                    AnalyticsTarget.GA_SELDELIX
                )
            }
            // The PDF fragment reports back through this callback, which shows or hides this
            // screen's footer.
            val fragment: Fragment = com.et.reader.edition.view.WealthEditionPDFFragment { binding.showFooter = it }
            val bundle = StringConcatUtils.createBundle("KEY_PDF_LINK", imageUrl)
            bundle.putSerializable("KEY_EDITIONS_OBJECT", data.editions)
            bundle.putString(
                "KEY_PDF_DATE",
                data.editions?.title
            )
            bundle.putString("key_template_id", data.templateId)
            fragment.arguments = bundle
            // Navigation happens only inside a BaseActivity2. In any other context the arguments
            // are built but nothing opens.
            if (context is BaseActivity2) {
                (context as BaseActivity2).changeFragment(fragment)
            }
            return
        }
        // A missing template name is sent to the sheet as an empty string.
        showBottomSheet(data.tmplName ?: "")
    }


    fun retry() {
        reloadEditions()
    }

    /**
     * The sheet appears only when ETWEED is not accessible; for users with access this method does
     * nothing. page_url comes from the tab's du value, and hostContext must be a BaseActivity2 or
     * the cast fails.
     */
    fun showBottomSheet(TMPL_NAME: String) {
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
            bottomSheet = WealthEditionItem(hostContext, DeferredFragmentAction(this, 0) as () -> Unit)
            val bundle = StringConcatUtils.createBundle("key_from", TMPL_NAME)
            bundle.putString(
                "page_url",
                Utility.extractPhotoId(tabItem?.du)
            )
            bottomSheet!!.arguments = bundle
            if (bottomSheet != null) {
                bottomSheet!!.show(
                    (hostContext as BaseActivity2).supportFragmentManager,
                    "bottom_wealth_ed_fragment"
                )
            }
        }
    }


    /**
     * Builds one screen-view event from several sets of parameters. UTM parameters from the
     * deeplink are merged into the GA4 mandatory screen-view properties. The tracker's default
     * parameters come from analyticsData, and the ePaper user parameters are built with the
     * "ETEPPR" product code.
     */
    fun trackScreenView() {
        val control: NavigationControl? = navigationControl
        val deeplinkParams = Utility.parseUtmParams(control?.getDeeplinkUrl())
        FirebaseAnalyticsManager.getInstance()
        val screenViewParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("wealth_edition", "ePaper")
        FirebaseAnalyticsManager.getInstance()
        val analyticsParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null)
        val contextParams = com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties("wealth edition", "")
        val userParams = Utility.buildAnalyticsParamsWithFlag(
            "ePaper",
            "Wealth Edition",
            "EPaper/Home-Wealth Edition",
            false,
            null
        )
        com.et.reader.analytics.AnalyticsUtil.getEPaperCDPProperties(userParams, "ETEPPR")
        val allParams = com.et.reader.analytics.AnalyticsUtil.updateGa4Properties(screenViewParams, deeplinkParams)

        val event = AnalyticsScreenViewModel(
            "EPaper/Home-Wealth Edition",
            analyticsParams,
            contextParams,
            userParams,
            null,
            allParams
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(event, AnalyticsTarget.GA_SELDELIX)
    }
}
