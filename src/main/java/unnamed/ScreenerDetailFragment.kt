/*
 * Shows one screener's results in a scrip list and connects each screen action to the
 * activity-scoped ScreenerViewModel. onCreate seeds the view model's request from the fragment
 * arguments and the saved filter held by RootFeedManager, then triggers a refresh. onCreateView
 * builds a cached view around a ScripComponentView and registers this fragment as that component's
 * request and login listener. onViewCreated sends a screen-view analytics event, subscribes
 * callback objects to the view model's LiveData and attaches click listeners to the binding's
 * controls. Back navigation may first offer a save dialog, and login is started through the host
 * activity.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.activities.databinding.FragmentScreenerParticularsBinding as ScreenerDetailBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.google.android.material.badge.BadgeDrawable

import androidx.activity.result.contract.ActivityResultContracts

import android.app.AlertDialog
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.data.request.ScreenerRequestUiModel

/**
 * Implements both listener interfaces so the ScripComponentView created in onCreateView can pass
 * its requests and login prompts back to this fragment.
 */
class ScreenerDetailFragment : BaseFragment(), ScripRequestListener,
    LoginRequestListener {

    /**
     * Inflated once on first access and then reused, so every onCreateView after the first returns
     * the same view hierarchy instead of inflating a new one.
     */
    val binding: ScreenerDetailBinding by lazy { ScreenerDetailBinding.inflate(layoutInflater) }
    /**
     * Created once per fragment instance and reused as the retry handler each time the view is
     * rebuilt.
     */
    private val refreshListener = BackPressHandler2(this, 16)
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this fragment. requireActivity throws if it is first read before attachment;
     * the first read here is in onCreate.
     */
    val viewModel: ScreenerViewModel by lazy { ViewModelProvider(requireActivity())[ScreenerViewModel::class.java] }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScreenerFragmentCallbacks(this, 1)::onActivityResult)
    }

    /**
     * Registered as a property initializer, which runs during construction, because the Activity
     * Result API throws if registration happens after the fragment has been created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScreenerFragmentCallbacks(this, 4)::onActivityResult)
    val secondResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScreenerFragmentCallbacks(
            this,
            5
        )::onActivityResult
    )

    /**
     * Only read in this class, by shouldShowSaveDialog; while it stays false, every back press
     * during filter loading shows the dialog again.
     */
    var hasShownDialog = false
    /**
     * Assigned only on the first onCreateView pass, when fragmentView is null; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mScripComponentView: ScripComponentView
    var badgeDrawable: BadgeDrawable? = null

    companion object {
        /**
         * Used as the screener id in the analytics screen name when the view model's request has
         * no id.
         */
        const val DEFAULT_INT: Int = 0
    }

    override fun initViews() {
    }

    /**
     * Assumes the host is a BaseActivity2; any other host makes the cast throw ClassCastException.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
        (hostContext as BaseActivity2).setToolbarTitle(getString(R.string.screeners), false)
    }

    /**
     * The request body is built entirely by the view model from its current screener request.
     */
    override fun getRequestParams(): Any? {
        return viewModel.buildRequest()
    }
    /**
     * Appends a fixed path to whatever screener base URL the RootFeedManager singleton holds when
     * this is called.
     */
    override fun getEndpointUrl(): String {
        return com.et.reader.feed.RootFeedManager.getInstance().screenerBaseUrl +"/getScreenerByScreenerId"
    }


    override fun onShareClicked() {
        // share the screener id together with the screener name
        val screenerName = viewModel.filterLiveData.value?.viewDetail?.name
        // The click event is sent before the share data is posted, and it carries the same name,
        // which may be null.
        ScreenerViewModel.sendClickEvent("Screener-Share", screenerName)
        // The posted pair falls back to empty strings for a missing id or name. This fragment
        // observes analyticsLiveData through ScreenerDetailCallback 0, and postValue delivers the
        // pair later on the main thread.
        viewModel.analyticsLiveData.postValue(Pair(viewModel.screenerRequest.value?.screenerId?.toString() ?: "", viewModel.filterLiveData.value?.viewDetail?.name ?: ""))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = arguments
        // The saved filter type and name fall back to empty strings, while the values stay null
        // when RootFeedManager holds no filter.
        val savedFilterType: String = com.et.reader.feed.RootFeedManager.getInstance().screenerFilter?.dFilterType ?: ""
        val savedFilterValues: List<String>? = com.et.reader.feed.RootFeedManager.getInstance().screenerFilter?.dFilterValues
        val savedFilterName: String = com.et.reader.feed.RootFeedManager.getInstance().screenerFilter?.dFilterName ?: ""
        // An explicit screener_id wins over screener_query_filters. When neither key is present,
        // the request is left unchanged but the refresh below still runs.
        if (arguments != null && arguments.containsKey("screener_id")) {
            val screenerId = arguments.getInt("screener_id")
            viewModel.updateScreenerRequest(screenerId = screenerId, filterName = savedFilterName, filterType = savedFilterType, savedFilter = savedFilterValues)
        } else if (arguments != null && arguments.containsKey("screener_query_filters")) {
            // A missing or null parcelable list becomes an empty list, so the view model always
            // receives a non-null list of query filters.
            val screenerQueryFilters = arguments.getParcelableArrayList<com.et.reader.screener.model.ScreenerCategoryField>("screener_query_filters") ?: arrayListOf()
            viewModel.updateScreenerRequest(queryFilters = screenerQueryFilters, filterName = savedFilterName, filterType = savedFilterType, savedFilter = savedFilterValues)
        }
        // Runs on every creation, whichever branch above was taken.
        viewModel.refreshData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_search).isVisible = true
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(layoutInflater, viewGroup, bundle)
        // The cached view is built only once. A View can have only one parent, so on later calls
        // it is detached from its old container before being returned; otherwise adding it again
        // would throw IllegalStateException.
        if (fragmentView == null) {
            this.fragmentView = binding.root
            // The component holds this fragment as its host, request-data listener and login
            // listener, all set before initView is called.
            mScripComponentView = ScripComponentView(this, ScreenerType.Screener)
            mScripComponentView.setIScripRequestDataListener(this@ScreenerDetailFragment)
            mScripComponentView.setLoginRequestListener(this@ScreenerDetailFragment)
            mScripComponentView.initView()
            val badgeDrawable: BadgeDrawable

            // Create the badge drawable
            badgeDrawable = BadgeDrawable.create(layoutInflater.context).apply {
                // The colour is written to both the current and the overriding badge state so they
                // stay in agreement (BadgeDrawable.setBackgroundColor; its state is library-private).
                val colorFF2424 = binding.root.context.getColor(R.color.color_ff2424)
                // Example: with color_ff2424 resolved from the root view's context, the badge
                // background takes that colour as an ARGB int.
                backgroundColor = colorFF2424

                val colorFFFFFF = binding.root.context.getColor(R.color.color_ffffff)
                // The text colour is only pushed when the paint actually differs, which avoids a
                // needless update (BadgeDrawable.setBadgeTextColor).
                badgeTextColor = colorFFFFFF
            }

            // Assigned to the field so the drawable outlives this method; the local variable with
            // the same name shadows the field until this point.
            this.badgeDrawable = badgeDrawable

            binding.containerScripComponent.run {
                addView(mScripComponentView)
            }
        } else if (fragmentView!!.parent != null) {
            (fragmentView!!.parent as ViewGroup).removeView(fragmentView)
        }
        return fragmentView
    }

    override fun onRefresh() {

    }

    /**
     * All work here repeats each time the view is recreated, for example on return from the back
     * stack, so the analytics event is sent again and every observer is re-subscribed.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The request is read after onCreate has updated it, so the id is known when it is
        // present.
        val screenerId = viewModel.screenerRequest.value?.screenerId ?: DEFAULT_INT
        // Example: screener id 42 gives main/screener/screener-detail/screener_42, and a missing
        // id gives screener_0.
        val screenName = "main/screener/screener-detail/screener_$screenerId"
        val analyticsParam = AppUtils.nonNullPairs(GADimensions.getScreenerGaDimensionWithScreenerContext(hostContext, "screener-detail", "", "screener-collection", "$screenerId"))
        val analyticsBundle = com.et.reader.util.Utility.buildAnalyticsParams("screener-detail", "screener-detail", screenName, navigationControl?.getClickStreamProperties())
        val defaultLegacyBundleJson = AnalyticsParams.applyScreenDefaults(analyticsBundle)
        // These two shared singletons are created on first use so the dispatch below finds them
        // ready; openLoginScreen repeats the same checks.
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        // The cast requires pageTemplateParams to return a HashMap; any other map type throws
        // ClassCastException.
        val pageTemplate = AnalyticsTracker.pageTemplateParams("screener", "screener-detail") as HashMap<String, String>
        val screenerAnalyticsEvent = AnalyticsScreenViewModel(
            screenName,
            analyticsParam,
            null,
            defaultLegacyBundleJson,
            pageTemplate
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatchEvent(
            screenerAnalyticsEvent,
            AnalyticsTarget.GA_SELDELIX
        )

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and cannot pile up when onViewCreated runs again. Every LiveData gets its own
        // ScreenerDetailCallback with a distinct integer, and each is wrapped in a
        // FunctionAdapter2 built with the same 23.
        viewModel.screenerNavigation.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    10
                )
            )
        )
        viewModel.bookmarkLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    1
                )
            )
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    2
                )
            )
        )
        viewModel.draftLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    3
                )
            )
        )
        viewModel.filter.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    4
                )
            )
        )
        viewModel.selectedSourceLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    5
                )
            )
        )
        viewModel.saveLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    6
                )
            )
        )
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    7
                )
            )
        )
        viewModel.resultLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    8
                )
            )
        )
        viewModel.saveResultLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    9
                )
            )
        )
        viewModel.saveModelLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    11
                )
            )
        )
        viewModel.filterPairLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    12
                )
            )
        )
        viewModel.deleteLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    13
                )
            )
        )
        viewModel.analyticsLiveData.observe(
            viewLifecycleOwner, FunctionAdapter2(
                23, ScreenerDetailCallback(
                    this,
                    0
                )
            )
        )
        // Each control gets a new listener bound to this fragment, and the integer passed to
        // WatchlistActionListener differs per control.
        binding.setRetryClick(refreshListener)
        binding.swipeRefresh.setOnRefreshListener(ScreenerFragmentCallbacks(this, 0))
        binding.ivScreenerShare.setOnClickListener(WatchlistActionListener(this, 1))
        binding.tvSaveScreener.setOnClickListener(WatchlistActionListener(this, 2))
        binding.ivScreenerEdit.setOnClickListener(WatchlistActionListener(this, 3))
        binding.tvFilter.setOnClickListener(WatchlistActionListener(this, 4))
        binding.tvSort.setOnClickListener(WatchlistActionListener(this, 5))
        binding.ivSettings.setOnClickListener(WatchlistActionListener(this, 6))
        binding.ivScreenerInfo.setOnClickListener(WatchlistActionListener(this, 7))
        binding.ivBookmarkScreener.setOnClickListener(WatchlistActionListener(this, 8))

        // A fragment result listener is registered on the parent manager with this fragment as
        // lifecycle owner. Registering again on a later onViewCreated replaces the previous
        // listener for the same key rather than adding a second one.
        parentFragmentManager.setFragmentResultListener(
            "request_key_update_scrip_view_settings",
            this,
            ScreenerFragmentCallbacks( this, 2)
        )
        binding.ivQueryFilter.setOnClickListener(WatchlistActionListener(this, 0))
    }

    fun shouldShowSaveDialog(): Boolean {
        // True only when isFilterLoading holds exactly true, since a null value counts as false,
        // and the dialog flag is still unset.
        return viewModel.isFilterLoading.value == true && !hasShownDialog
    }

    override fun onDataChanged(data: Any?) {
        // Only ScreenerRequestUiModel values are handled; null and every other type are ignored.
        // postValue lets the call come from any thread.
        when (data) {
            is ScreenerRequestUiModel -> {
                viewModel.screenerRequest.postValue(data)
            }
        }
    }


    fun onBackRequested() {
        // When no dialog is needed, the back press goes straight to the host activity, which must
        // be a BaseActivity2.
        if (shouldShowSaveDialog()) {
            // The delete-confirmation layout is reused for this dialog, with its title,
            // description and both button labels replaced by save wording.
            val dialogBinding = DeleteScreenerSettingViewBinding.inflate(LayoutInflater.from(context),  null, false)
            val builder = AlertDialog.Builder(context)
            builder.setView(dialogBinding.root)
            dialogBinding.setTitle(getString(R.string.save_you_screener))
            dialogBinding.setDesc(getString(R.string.save_you_screener_desc))
            dialogBinding.cancelBtn.setText(R.string.back_to_screener)
            dialogBinding.deleteBtn.setText(getString(R.string.text_save))

            val dialog = builder.create()
            // The close button only dismisses the dialog, while cancel and save each use a
            // DialogClickListener5 built with different arguments.
            dialogBinding.closeBtn.setOnClickListener(DialogDismissListener(dialog, 1))
            dialogBinding.cancelBtn.setOnClickListener(DialogClickListener5(dialog, this))
            dialogBinding.deleteBtn.setOnClickListener(
                DialogClickListener5(
                    this,
                    dialog,
                    1
                )
            )
            dialog.show()
        } else {
            (hostContext  as BaseActivity2).onBackPressed()
        }
    }

    /**
     * The login event is dispatched in every case, but the login screen opens only when the host
     * is a BaseActivity2.
     */
    override fun openLoginScreen() {
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        // The same login model feeds both the analytics event and the LoginActivity intent extra.
        val loginModel: LoginFlowGa4Model = AnalyticsTracker.createLoginModel(
            "screeners", "screeners", "screeners", "screeners", "screeners", "screeners", "screener")
        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.firebaseAnalytics == null) {
            AnalyticsTracker.firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(com.et.reader.application.ETApplication.getInstance().applicationContext)
        }
        val loginJourneyEvent = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(
            com.et.reader.analytics.GaModel(
                "ET Login",
                "Sign in",
                "screener-detail",
                null,
                null,
                null,
                loginJourneyEvent,
                null
            ), AnalyticsTarget.GA_SELDELIX)
        val intent = Intent(hostContext, LoginActivity::class.java).apply {putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)}
        // Started through the activity with request code 9001, so the result reaches the
        // activity's onActivityResult and not this fragment's registered launchers.
        if (hostContext is BaseActivity2) {
            (hostContext as BaseActivity2).startActivityForResult(intent, 9001)
        }
    }

}
