/*
 * Shows one tab of a scrip list. The fragment reads its view name, id and holder type from
 * arguments and asks ScripPageFragmentViewModel to fetch scrip details, using a request object and
 * URL pulled from an IScripRequestData listener. It renders the rows in a RecyclerView through
 * ScripListAdapter. LiveData observers attached once the view exists switch between the list, a
 * progress bar and an error panel, and they route follow, unfollow and error events to snack bars
 * and the adapter. The first fully visible row is shared through a ScripsComponentViewModel scoped
 * to the parent fragment, so pages under that parent can restore the same scroll spot.
 * setIScripRequestData has to be called before onCreate; otherwise the first fetch sees a null
 * request and an empty URL.
 */
package com.et.reader.scrip_view_component

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentScripPageBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.exception.NoContentException
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.Interfaces
import com.et.reader.models.GADimensions
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.util.Utils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ScripPageFragment : BaseFragment() {
    var mWidgetVisibilityListener: Interfaces.WidgetVisibilityListener? = null
    private lateinit var binding: FragmentScripPageBinding
    private var requestDataListener: IScripRequestData? = null
    private var loginRequestListener: ILoginRequestListener? = null
    private lateinit var mScripsAdaptor: ScripListAdapter
    /**
     * Defaults to Screener and is replaced in onCreate when the arguments carry a
     * scrip_parent_view value. It is passed to every fetch, set on the adapter and checked for
     * watchlist click tracking.
     */
    var holderType: Utils.ScripHolderType = Utils.ScripHolderType.Screener

    /**
     * Scoped to this fragment, so each page keeps its own list, loading and event state.
     */
    val scripPageViewModel by lazy {
        ViewModelProvider(this).get(ScripPageFragmentViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, so every page under that parent reads and writes the same
     * scroll position. parentFragment!! throws if this fragment is not nested; it is first touched
     * in scrollToPosition or the scroll listener.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(parentFragment!!).get(ScripsComponentViewModel::class.java)
    }

    fun setWidgetVisibilityListener(widgetVisibilityListener: Interfaces.WidgetVisibilityListener?) {
        mWidgetVisibilityListener = widgetVisibilityListener
    }

    override fun initUiFirstTime() {}

    /**
     * Reads the keys written by getInstance. getInt returns 0 for a missing key, so once a bundle
     * exists the id is always set. The holder cast throws if the stored value is of another type.
     */
    private fun getBundleArguments(b: Bundle?) {
        b?.getString("TabbedHeader")?.let { scripPageViewModel.setScripViewName(it) }
        b?.getInt("scrip_view_id")?.let { scripPageViewModel.setScripViewId(it) }
        b?.getSerializable("scrip_parent_view")?.let { holderType = it as Utils.ScripHolderType }
    }

    /**
     * Both values are read from the listener on every access and are not cached, so a request
     * stored through setScripRequest is used by later fetches. With no listener the request is
     * null and the URL is empty.
     */
    val scripRequest: Any?
        get() = requestDataListener?.getScripRequest()
    val scripUrl: String
        get() = requestDataListener?.getScripUrl() ?: ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are applied first because holderType and the view name and id feed the fetch
        // below and the adapter built later.
        getBundleArguments(arguments)
        // Fetching in onCreate rather than onViewCreated runs the request once per fragment
        // instance, not on every view recreation. The observers added in onViewCreated then
        // receive the latest values.
        scripPageViewModel.fetchScripDetails(holderType, scripRequest, scripUrl)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentScripPageBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before setObservers, because several observers call
        // mScripsAdaptor directly.
        setupRecyclerView()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the shared position whenever the page resumes, so it lines up with scrolling
        // done elsewhere under the same parent.
        scrollToPosition()
    }

    override fun onRefresh() {}
    /**
     * Builds the GA4 login model, with the same label in every slot but the last, and logs the
     * sign-in click. It then opens LoginActivity carrying that model. A BaseActivity host starts
     * it for a result with a Watchlist position label, so the result arrives in onActivityResult.
     * Any other context starts it plainly, with no result.
     */
    private fun launchLogin() {
        val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
        val loginFlowGa4Model = firebaseAnalyticsManager.getLoginFlowGa4Model(
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "scrip_page"
        )
        sendAnalyticsForClick(loginFlowGa4Model)

        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        when (val ctx = context) {
            is BaseActivity -> {
                intent.putExtra("LABEL_LOGIN_POSITION", "Watchlist")
                ctx.startActivityForResult(
                        intent,
                        9001
                )
            }
            else -> {
                ctx?.startActivity(intent)
            }
        }
    }

    /**
     * The company id is always set. The type is passed only when it is neither null nor empty. The
     * cast assumes the host is a BaseActivity.
     */
    private fun openCompanyPage(companyId: String, companyType: String?) {
        val companyDetailFragment = NewCompanyDetailFragment()
        companyDetailFragment.companyId = companyId
        if (!TextUtils.isEmpty(companyType)) companyDetailFragment.setCompanyType(companyType)
        (context as BaseActivity).changeFragment(companyDetailFragment)
    }

    /**
     * Does nothing until a position has been posted, and does nothing for layout managers other
     * than LinearLayoutManager. Offset 0 pins the row to the top edge: a stored 12 makes row 12
     * the first one drawn.
     */
    private fun scrollToPosition() {
        val layoutManager = binding.rvScrips.layoutManager

        val position = sharedViewModel.syncVisiblePosition.value
        position?.let {
            when (layoutManager) {
                is LinearLayoutManager -> {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the sign-in click with the login journey start properties taken from the same GA4
     * model that is handed to LoginActivity.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val gaModel = GaModel(
                "ET Login",
                "Sign in",
                "screener-detail",
                null,
                null,
                null,
                FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlowGa4Model)
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun setObservers() {
        // Hiding the error panel as soon as a load starts keeps a stale error from showing beside
        // the spinner. When loading ends, only the spinner is hidden; the panel comes back only
        // through showError.
        scripPageViewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                binding.layoutNoInternet.visibility = View.GONE
            }
            setProgressBarVisibility(binding.progressBar, loading)
        })

        // A null list is treated as empty, so the adapter is cleared instead of keeping old rows.
        scripPageViewModel.scripList.observe(
                viewLifecycleOwner,
                Observer { scripsList ->
                    updateScripList(scripsList ?: emptyList())
                }
        )

        // A null error just hides the panel; the list is made visible again only by
        // updateScripList.
        scripPageViewModel.showError.observe(
                viewLifecycleOwner,
                {
                    it?.let {
                        showError(it)
                    } ?: run {
                        binding.layoutNoInternet.visibility = View.GONE
                    }
                }
        )

        scripPageViewModel.loadMoreCompleteWithError.observe(
                viewLifecycleOwner,
                {
                    // A failed page load marks the end in the adapter, so no further load-more is
                    // requested from that failure.
                    mScripsAdaptor.endReached()
                })

        scripPageViewModel.showErrorSnackBar.observe(
                viewLifecycleOwner, {
            (context as BaseActivity).showSnackBar(getString(R.string.process_failed_snackbar))
        }
        )

        scripPageViewModel.loadMoreEndReached.observe(
                viewLifecycleOwner,
            {
                // A true end flag turns the loading footer off, and false turns it back on.
                mScripsAdaptor.setUseLoadingMore(!it)
            }
        )

        scripPageViewModel.scripViewDetail.observe(viewLifecycleOwner, {
            // Hands the request object returned with the details to the listener, whose
            // getScripRequest supplies scripRequest for retries, load-more and refresh.
            requestDataListener?.setScripRequest(it?.requestObj)
        }
        )

        scripPageViewModel.followSuccessEvent.observe(viewLifecycleOwner,
            { pair ->
                (context as BaseActivity).showSnackBar("Stock has been successfully added to watchlist.")
                // In this and the next two events, the pair's second value goes to
                // notifyActionComplete for the affected row. The error event also uses the first
                // value as the snack bar text.
                mScripsAdaptor.notifyActionComplete(pair.second)
            }
        )

        scripPageViewModel.unfollowSuccessEvent.observe(viewLifecycleOwner,
            { pair ->
                (context as BaseActivity).showSnackBar("Stock has been successfully deleted from watchlist.")
                mScripsAdaptor.notifyActionComplete(pair.second)
            }
        )

        scripPageViewModel.errorEvent.observe(viewLifecycleOwner,
            { pair ->
                (context as BaseActivity).showSnackBar(pair.first)
                mScripsAdaptor.notifyActionComplete(pair.second)
            }
        )
    }

    private fun setProgressBarVisibility(progressBar: ProgressBar, show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Fills the shared error layout. The icon is always shown. Title and info are hidden when
     * null. The separate retry text view is always hidden. The button appears only when a label is
     * given, and it re-runs the same fetch used in onCreate.
     */
    private fun setupError(
            container: View,
            @DrawableRes errorIconRes: Int,
            errorTitle: String? = null,
            errorInfo: String? = null,
            retryActionString: String? = null
    ) {
        val iconView: ImageView = container.findViewById(R.id.iv_error_icon)
        val title: TextView = container.findViewById(R.id.tv_no_internet)
        val info: TextView = container.findViewById(R.id.tv_no_internet_sub_heading)
        val retry: TextView = container.findViewById(R.id.tv_no_internet_msg)
        val tryAgainButton: Button = container.findViewById(R.id.button_try_again)
        iconView.setImageResource(errorIconRes)
        iconView.visibility = View.VISIBLE
        if (errorTitle == null) title.visibility = View.GONE else {
            title.text = errorTitle
            title.visibility = View.VISIBLE
        }
        if (errorInfo == null) info.visibility = View.GONE else {
            info.text = errorInfo
            info.visibility = View.VISIBLE
        }
        retry.visibility = View.GONE
        if (retryActionString == null) {
            tryAgainButton.visibility = View.GONE
        } else {
            with(tryAgainButton) {
                visibility = View.VISIBLE
                text = retryActionString
                setOnClickListener {
                    scripPageViewModel.fetchScripDetails(
                            holderType,
                            scripRequest,
                            scripUrl
                    )
                }
            }
        }
    }

    /**
     * Null until scrip details have arrived; after that, the sort fields allowed by the loaded
     * view.
     */
    val sortFields: List<ScripSortData?>?
        get() {
            val detailUiModel = scripPageViewModel.scripViewDetail.value
            detailUiModel?.let {
                return detailUiModel.allowSortFields
            }
            return null
        }

    private fun setupRecyclerView() {
        val context = binding.rvScrips.context
        // Clicks that need login, watchlist changes or navigation are routed back into this
        // fragment and its view model.
        val scripItemClickListener = object : ScripListAdapter.ScripItemClickListener {
            override fun initiateLogin() {
                launchLogin()
            }

            override fun onAddClick(item: ScripDetailUiModel, action: Int, position: Int) {
                // A verified mobile-only user is blocked with a snack bar only when the root feed
                // switch exists and its portfolio flag is exactly false. A null switch or a null
                // flag lets the action through.
                if (Utils.verifiedMobileOnlyUser()) {
                    val mobileLoggedInUserSwitch =
                            RootFeedManager.getInstance().getMobileLoggedInUserSwitch()
                    if (mobileLoggedInUserSwitch != null) {
                        if (mobileLoggedInUserSwitch.isPortfolioEnabled == false) {
                            (this@ScripPageFragment.context as BaseActivity).showSnackBar(
                                    getString(R.string.unverified_email_feature_access_msg)
                            )
                            return
                        }
                    }

                }
                scripPageViewModel.onAddClick(item, action, position)
            }

            override fun onScripNameClick(item: ScripDetailUiModel) {
                // Only watchlist pages send this click event; every page opens the company page.
                if (holderType == Utils.ScripHolderType.Watchlist) {
                    AnalyticsTracker.getInstance().trackEvent(
                            "AOS Watchlist Clicks",
                            "Clicks-company-Stock",
                            "WL:watchlist-stocks-Company:" + item.scripName + "-View:" + scripPageViewModel.mScripViewName,
                            GADimensions.getWatchlistGaDimension("watchlist-stocks"),
                            AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                }
                openCompanyPage(item.scripId.toString(), item.scripType)
            }
        }

        // Built after onCreate, so mScripViewId already holds the id from the arguments.
        mScripsAdaptor =
                ScripListAdapter(
                        context,
                        scripItemClickListener,
                        scripPageViewModel.mScripViewId
                )
        mScripsAdaptor.setHolderType(holderType)
        binding.rvScrips.adapter = mScripsAdaptor
        mScripsAdaptor.attachToRecycler(binding.rvScrips)

        // Load-more starts enabled, and the loadMoreEndReached observer switches it. Each
        // load-more re-runs fetchScripDetails with the current request and URL.
        mScripsAdaptor.setUseLoadingMore(true)
        mScripsAdaptor.setLoadMoreListener {
            scripPageViewModel.fetchScripDetails(holderType, scripRequest, scripUrl)
        }
        // Records the first fully visible row into the shared view model as the user scrolls.
        binding.rvScrips.addOnScrollListener(VisibleItemScrollListener())
    }

    /**
     * Maps exceptions to three panels. Timeouts and unknown hosts show the no-internet panel with
     * retry. NoContentException shows a no-stocks message without a button. Anything else shows a
     * generic failure with retry. In every case the list is hidden and the panel shown.
     */
    fun showError(exception: Exception) {
        val isConnectionTimeOut = exception is SocketTimeoutException
        val isNoInternet = exception is UnknownHostException
        if (isConnectionTimeOut || isNoInternet) {
            setupError(
                    binding.layoutNoInternet, R.drawable.ic_no_internet,
                    getString(R.string.no_internet), getString(R.string.offline_snackbar),
                    getString(R.string.retry)
            )
        } else if (exception is NoContentException) {
            setupError(
                    binding.layoutNoInternet,
                    R.drawable.ic_no_follows,
                    null,
                    getString(R.string.no_stocks_found_message),
                    null
            )
        } else {
            setupError(
                    binding.layoutNoInternet,
                    R.drawable.ic_no_content,
                    null,
                    getString(R.string.process_failed_snackbar),
                    getString(R.string.retry)
            )
        }
        binding.rvScrips.visibility = View.GONE
        binding.layoutNoInternet.visibility = View.VISIBLE
    }

    private fun updateScripList(scripList: List<ScripDetailUiModel>) {

        // The list is shown even when empty, and the shared position is reapplied so new data
        // opens at the row recorded by scrolling.
        binding.rvScrips.visibility = View.VISIBLE
        binding.layoutNoInternet.visibility = View.GONE
        // Set dataset
        mScripsAdaptor.swapData(scripList)
        scrollToPosition()
    }

    fun refresh() {
        // Clears the rows at once, so old data is not shown while the view model reloads with the
        // current request.
        mScripsAdaptor.swapData(ArrayList())
        scripPageViewModel.refresh(scripRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including the login result started by launchLogin, is handed to the view
        // model.
        scripPageViewModel.handleActivityResult(requestCode, resultCode, data)
    }

    fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs only the base class handling; unlike onActivityResult, it does not forward to the
        // view model.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setIScripRequestData(iScripRequestData: IScripRequestData?) {
        requestDataListener = iScripRequestData
    }

    fun setLoginRequestListener(loginRequestListener: ILoginRequestListener?) {
        this.loginRequestListener = loginRequestListener
    }

    /**
     * onScrolled calls that come before any scroll state change are ignored, so an initial layout
     * does not overwrite the shared position.
     */
    inner class VisibleItemScrollListener : RecyclerView.OnScrollListener() {
        var firstVisiblePosition = 0
        var isCapturePosition = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            isCapturePosition = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isCapturePosition)
                return
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            firstVisiblePosition =
                    linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
            // postValue delivers on the main thread later, and when scrolls post several values
            // quickly, observers may see only the last one.
            sharedViewModel.syncVisiblePosition.postValue(firstVisiblePosition)
        }
    }

    companion object {
        /**
         * Writes the three keys getBundleArguments reads, so a page built here gets its view name,
         * id and holder type in onCreate.
         */
        fun getInstance(
                scripViewName: String,
                scripViewId: Int,
                parentView: Utils.ScripHolderType
        ): ScripPageFragment {
            val b = Bundle()
            b.putString("TabbedHeader", scripViewName)
            b.putInt("scrip_view_id", scripViewId)
            b.putSerializable("scrip_parent_view", parentView)
            val scripDashboardFragment = ScripPageFragment()
            scripDashboardFragment.arguments = b
            return scripDashboardFragment
        }
    }
}
