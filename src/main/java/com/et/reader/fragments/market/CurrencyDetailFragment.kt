/*
 * Shows the forex detail screen for one currency inside a generic container layout, and lets the
 * user add that currency to or remove it from the watchlist. onCreateView builds the view only
 * once, handing a ForexListingView the fragment's navigation control, section item and
 * currencyName, and later reuses the cached root. currencyName must therefore be set before the
 * first onCreateView. A watchlist click registers follow and unfollow observers on the view model,
 * then either calls handleAddToWatchList or opens the login screen. The observers invalidate the
 * options menu, and its icon is then reread from EquityRegistry.
 */
package com.et.reader.fragments.market

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import unnamed.AnalyticsTracker
import unnamed.BaseActivity2
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import unnamed.EquityRegistry
import unnamed.ForexListingView
import com.et.reader.util.Utils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class CurrencyDetailFragment : MarketBaseFragment() {

    private var parentLayout: LinearLayout? = null
    private var sectionView: ForexListingView? = null
    /**
     * The generated setter is renamed because the explicit setCurrencyName(String) below would
     * otherwise have the same JVM signature as the property setter.
     */
    @set:JvmName("setCurrencyNameProperty")
    var currencyName: String? = null
    private var rootView: View? = null
    private var title = "Forex"

    private var viewModel: CompanyDetailViewModel? = null

    fun setCurrencyName(currencyName: String) {
        this.currencyName = currencyName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val factory = defaultViewModelProviderFactory
        // The view model is scoped to this fragment's viewModelStore, so every onCreateView gets
        // the same instance while that store lives.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(CompanyDetailViewModel::class.java)
        // The root view is cached across view recreation, so the section view is created only on
        // the first call and keeps its state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, null)
            parentLayout = rootView!!.findViewById(R.id.llParent)
            parentLayout!!.removeAllViews()
            sectionView = ForexListingView(hostContext)
            sectionView!!.setNavigationControl(navigationControl)
            sectionView!!.setSectionItem(sectionItem)
            // init receives currencyName only here, so a name set after the first onCreateView
            // never reaches the section view.
            sectionView!!.init(currencyName)
            parentLayout!!.addView(sectionView)
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned for reattachment.
            val parent = rootView!!.parent
            if (parent != null) (parent as ViewGroup).removeView(rootView)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_other_assets, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
      
        if (menu.findItem(R.id.action_add_to_watchlist)!=null) {
            // The icon is chosen with the same arguments (currencyName, null, 13) that
            // handleAddToWatchList receives, so after invalidateOptionsMenu the icon reflects the
            // registry's new state.
            if (EquityRegistry.INSTANCE.containsEntry(currencyName, null, 13)) {
                menu.findItem(R.id.action_add_to_watchlist).setIcon(R.drawable.ic_added_in_watchlist_cta)
            } else {
                menu.findItem(R.id.action_add_to_watchlist).setIcon(R.drawable.ic_add_watchlist_cta)
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

   
     /**
      * Runs on each followSuccessEvent value: it invalidates the menu so that onPrepareOptionsMenu
      * swaps the icon, then shows a snack bar with the currency name.
      */
     private val followObserver = Observer<Any?> { o ->
        val isFollowingSuccess = o as Boolean
        (hostContext as BaseActivity2).invalidateOptionsMenu()
        (hostContext as BaseActivity2).showSnackBar(currencyName + " " + getString(R.string.has_been_successfully_added_to_watchlist))
    }
    private val unFollowObserver = Observer<Any?> { o ->
        val isUnFollowingSuccess = o as Boolean
        (hostContext as BaseActivity2).invalidateOptionsMenu()
        (hostContext as BaseActivity2).showSnackBar(currencyName + " " + getString(R.string.has_been_successfully_deleted_from_watchlist))
    }

    /**
     * Both observers are fields and are observed with this fragment as owner, and LiveData ignores
     * a repeated observe of the same observer and owner, so repeated clicks add no duplicates.
     */
    override fun onAddToWatchlistClicked() {
        viewModel!!.followSuccessEvent.observe(this, followObserver)
        viewModel!!.unfollowSuccessEvent.observe(this, unFollowObserver)
        if (Utils.isUserLoggedIn()) viewModel!!.handleAddToWatchList(
               currencyName, null, 13)
        else{
            // When the user is logged out, no watchlist call is made; the login model is built and
            // passed to LoginActivity, which is started from the host activity with request code
            // 9001.
            AnalyticsTracker.createLoginModel(
                "currency", "currency",
                "watchlist", "currency_detail",
                "currency_detail watchlist", "currency", "currency_detail"
            ).apply {
                lastClickSource = "currency_detail"
                val intent = Intent(hostContext, LoginActivity::class.java)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", this)
                intent.putExtra("LABEL_LOGIN_POSITION", "currency_detail")
                (hostContext as BaseActivity2).startActivityForResult(intent, 9001)
            }

        }

    }

    override fun onRefresh() {
        // The footer ad is served only when the section view's context is a BaseActivity2, but the
        // detail reload always runs; both require onCreateView to have created sectionView.
        val viewContext = sectionView!!.mContext
        if (viewContext is BaseActivity2) viewContext.serveFooterAd(sectionView!!.sectionItem)
        sectionView!!.loadCurrencyDetail()
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarState(true)
        // The title falls back to "Forex" only while no non-empty name has been set; otherwise it
        // takes the current name.
        if (!TextUtils.isEmpty(currencyName)) title = currencyName!!
        (hostContext as BaseActivity2).setToolbarTitle(
            title, false
        )
    }
}
