/*
 * Hosts a user's watchlists and switches between them. From its arguments it takes a section, the
 * navigation and an optional deeplink, asks WatchlistMainVM for the watchlist data at the
 * section's defaultUrl, and observes the results through a StateObserver. showSelectedTab puts the
 * child fragment for the watchlist at tabPosition into watchlist_container: WatchlistV3Fragment
 * for index 0 and WatchlistOthersFragment for any other index. It also sets the toolbar title to
 * that watchlist's nm. The watchlist, tab, deeplink, list and edit section are saved in
 * onSaveInstanceState and read back both in onCreateView and in onViewStateRestored. release()
 * only marks a refresh, which onResume then carries out.
 */
package com.et.reader.watchlist.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.watchlist.models.EditSection
import com.et.reader.watchlist.models.Watchlist
import java.util.ArrayList
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import unnamed.ClickHandler3
import com.et.reader.activities.databinding.FragmentWatchlistMainBinding
import unnamed.Releasable6
import unnamed.StateObserver
import com.et.reader.util.Utils
import com.et.reader.watchlist.viewmodels.WatchlistMainVM

class WatchlistMainFragment : BaseFragment(), Releasable6 {
    lateinit var binding: FragmentWatchlistMainBinding
    lateinit var viewModel: WatchlistMainVM
    private var editActionView: View? = null
    private var watchlist: Watchlist? = null
    /**
     * Set by release() and cleared in onResume once the tab has been rebuilt.
     */
    private var needsRefresh = false
    private var deeplinkUrl = ""
    private lateinit var currentFragment: BaseFragment
    var tabPosition = DEFAULT_TAB_INDEX
    var allWatchlists: ArrayList<Watchlist> = ArrayList()
    private val stateObserver: StateObserver = StateObserver(this, 12)
    var editSection: EditSection? = null

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionItem = arguments?.getSerializable("section") as? SectionItem
        (arguments?.getSerializable("navigation") as? NavigationControl)?.let { navigationControl = it }
        deeplinkUrl = arguments?.getString("key_deeplink_url", "") ?: ""
        // A deeplink containing "otherswatchlist" starts on index 1, while an empty or other
        // deeplink starts on DEFAULT_TAB_INDEX 0.
        tabPosition = if (!TextUtils.isEmpty(deeplinkUrl) && deeplinkUrl.contains("otherswatchlist")) {
            1
        } else {
            DEFAULT_TAB_INDEX
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit menu exists only for logged-in users, and editActionView is kept so
        // onPrepareOptionsMenu can attach its click handler.
        if (Utils.isUserLoggedIn()) {
            inflater.inflate(R.menu.menu_edit, menu)
            editActionView = menu.findItem(R.id.menu_action_edit).actionView
            // Editing needs the edit section of the loaded watchlists.
            menu.findItem(R.id.menu_action_edit).isVisible = editSection != null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Only the first call inflates, creates the ViewModel and starts the load. binding and
        // viewModel are lateinit, so later calls rely on the values from that first pass.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_watchlist_main, container, false)

            viewModel = ViewModelProvider(this).get(WatchlistMainVM::class.java)

            // With no section, the epoch argument becomes the string "null", since toString on a
            // null value gives that text.
            viewModel.getWatchListData(
                viewLifecycleOwner, sectionItem?.defaultUrl, sectionItem?.epochTime.toString())
            fragmentView = binding.root
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer is attached again on every call, each time tied to the current
        // viewLifecycleOwner.
        viewModel.watchlistLiveData.observe(viewLifecycleOwner, stateObserver)
        binding.setRetryClickListener(ClickHandler3(this, 25))
        (requireActivity() as BaseActivity2).setToolbarTitle(getString(R.string.watchlist_title), false)
        binding.executePendingBindings()

        // The !! on the list throws if the saved bundle has no "all_watchlist" entry.
        if (savedInstanceState != null) {
            watchlist = savedInstanceState.getParcelable("watchlist")
            deeplinkUrl = savedInstanceState.getString("key_deeplink_bundle", "")?: ""
            tabPosition = savedInstanceState.getInt("tab_position")
            allWatchlists = savedInstanceState.getParcelableArrayList("all_watchlist")!!
            editSection = savedInstanceState.getParcelable("edit_section")
        }
        if (watchlist != null) {
            (requireActivity() as BaseActivity2).setToolbarTitle(watchlist!!.nm, true)
        }
        return fragmentView!!
    }

    override fun onRefresh() {}


    /**
     * The title passed in is stored as deeplinkUrl, and null becomes an empty string.
     */
    override fun setPageTitle(pageTitle: String?) {
        deeplinkUrl = pageTitle ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 9001 reloads the ViewModel data and rebuilds
        // the shown tab.
        if (resultCode == Activity.RESULT_OK && requestCode == 9001) {
            viewModel.updateWatchlist()
            showSelectedTab()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            watchlist = savedInstanceState.getParcelable("watchlist")
            setPageTitle(savedInstanceState.getString("key_deeplink_bundle", "")?: "")
            tabPosition = savedInstanceState.getInt("tab_position")
            allWatchlists = savedInstanceState.getParcelableArrayList("all_watchlist")!!
            editSection = savedInstanceState.getParcelable("edit_section")
        }
        if (watchlist != null) {
            (requireActivity() as BaseActivity2).setToolbarTitle(watchlist!!.nm, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checked before requireActivity(), which throws once the fragment is detached.
        if (isAdded()) {
            (requireActivity() as BaseActivity2).titleWLTextView?.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is consumed without any action here. Opening the editor goes through the action
        // view's click listener set in onPrepareOptionsMenu.
        if (item.itemId == R.id.menu_action_edit) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        editActionView?.setOnClickListener { openEditWatchlist() }
    }

    /**
     * These keys must match the ones read in onCreateView and onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("watchlist", watchlist)
        outState.putInt("tab_position", tabPosition)
        outState.putString("key_deeplink_bundle", deeplinkUrl)
        outState.putParcelableArrayList("all_watchlist", allWatchlists)
        outState.putParcelable("edit_section", editSection)
        super.onSaveInstanceState(outState)
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarState(isNavigationHidden)
    }

    override fun onResume() {
        super.onResume()
        // A one-shot refresh: the flag is cleared after a single rebuild.
        if (needsRefresh) {
            showSelectedTab()
            needsRefresh = false
        }
    }

    /**
     * Opens a dropdown under the toolbar title listing every watchlist by name; picking one other
     * than the shown one switches to it.
     */
    fun showWatchlistDropDown(anchor: View) {
        // Does nothing when detached or when no watchlists have loaded yet.
        if (!isAdded || allWatchlists.isEmpty()) {
            return
        }
        val popup = android.widget.PopupMenu(requireContext(), anchor)
        allWatchlists.forEachIndexed { index, item ->
            popup.menu.add(0, index, index, item.nm)
        }
        // Item ids are list indexes, so the chosen id becomes the new tabPosition directly.
        // Choosing the tab already shown rebuilds nothing.
        popup.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId != tabPosition) {
                tabPosition = menuItem.itemId
                showSelectedTab()
            }
            true
        }
        popup.show()
    }

    fun showSelectedTab() {
        if (!isAdded) {
            return
        }
        binding.setLoading(false)
        // An out-of-range position swaps no fragment but still sends the analytics event. For
        // example, with 2 watchlists and tabPosition 2, only the tracking runs.
        if (tabPosition < allWatchlists.size) {
            watchlist = allWatchlists[tabPosition]
            (requireActivity() as BaseActivity2).setToolbarTitle(watchlist!!.nm, true)
            val selectedWatchlist = watchlist!!
            val fragmentTag: String
            when (tabPosition) {
                0 -> {
                    val fragment = WatchlistV3Fragment()
                    val bundle = Bundle()
                    bundle.putParcelable("watchlist", selectedWatchlist)
                    bundle.putSerializable("navigation", navigationControl)
                    bundle.putString("key_deeplink_url", deeplinkUrl)
                    fragment.arguments = bundle
                    currentFragment = fragment
                    fragmentTag = "WatchlistStocks"
                }
                else -> {
                    val fragment = WatchlistOthersFragment()
                    val bundle = Bundle()
                    // Here the watchlist goes in with putSerializable, while index 0 uses
                    // putParcelable under the same key, so each child has to read it the matching
                    // way.
                    bundle.putSerializable("watchlist", selectedWatchlist)
                    bundle.putSerializable("navigation", navigationControl)
                    bundle.putBoolean("from_deeplink", false)
                    fragment.arguments = bundle
                    currentFragment = fragment
                    fragmentTag = "WatchlistOthers"
                }
            }
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.watchlist_container, currentFragment, fragmentTag)
            // commit() is asynchronous, so the child fragment is attached on a later pass of the
            // main loop.
            fragmentTransaction.commit()
        }
        // The event label is "WL:Stocks" for index 0 and "WL:OTHER_ASSETS" for any other index.
        val assetType = if (tabPosition == 0) "Stocks" else "OTHER_ASSETS"
        AnalyticsTracker2.track("AOS Watchlist Clicks", "Clicks-Watchlist Section-Select", "WL:$assetType",
            GADimensions.getWatchlistGaDimension("watchlist-$assetType"),
            AnalyticsTarget.SELDELIX
        )
    }

    /**
     * The edit action opens the edit screen for the shown watchlist, with the edit section of the
     * loaded watchlists.
     */
    private fun openEditWatchlist() {
        val fragment = WatchlistEditFragment()
        fragment.arguments = Bundle().apply {
            putString("key_title", watchlist?.nm)
            // editSection may still be null if the watchlists have not loaded.
            putParcelable("item", editSection)
            putInt("item_position", tabPosition)
        }
        fragment.setNavigationControl(navigationControl)
        (requireActivity() as BaseActivity2).changeFragment(fragment)
    }

    override fun release() {
        // The work waits until the next onResume, when showSelectedTab rebuilds the current tab.
        needsRefresh = true
    }

    companion object {
        /**
         * The index of the stocks watchlist, which the when in showSelectedTab maps to
         * WatchlistV3Fragment.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
