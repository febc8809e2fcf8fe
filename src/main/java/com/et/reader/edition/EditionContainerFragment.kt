package com.et.reader.edition

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.databinding.FragmentEditionContainerBinding
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.DataResponse
import com.et.reader.edition.adapter.EditionPagerAdapter
import com.et.reader.edition.model.EditionTabModel
import com.et.reader.edition.model.Tabs
import com.et.reader.edition.view.DateDataProvider
import com.et.reader.edition.view.DateMenuItemClickListener
import com.et.reader.edition.viewmodel.EditionTabVM
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.models.NavigationControl
import com.et.reader.printEdition.view.PrintEditionFragment
import java.util.Calendar
import java.util.TimeZone

/**
 * Host of the e-paper screens: its top tabs ("Print View", "Print Edition", "Wealth Edition") come
 * from the edition feed, and each tab is a page of EditionPagerAdapter. The tab opened first is
 * named by the "l1_tab" argument; "l2_tab" and "deeplink" are handed on to the Print Edition page.
 * The container also keeps the selected date of every tab for the pages' date menus.
 */
class EditionContainerFragment : BaseFragment(), DateDataProvider, DateMenuItemClickListener {

    private var binding: FragmentEditionContainerBinding? = null
    private var pagerAdapter: EditionPagerAdapter? = null
    internal var editionTabData: EditionTabModel? = null
    private var viewModel: EditionTabVM? = null

    // shouldGoBack (BaseFragment) is set by callers that open the container from a widget, so back
    // returns to that page.

    var l1Tab: String? = null
    var l2Tab: String? = null
    var deeplink: String = ""

    /**
     * Selected date in milliseconds for each tab name; a tab with no entry uses today.
     */
    private val selectedDates = HashMap<String, Long>()
    private val defaultStartTime: Long = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30")).timeInMillis

    /**
     * The page now shown by the pager, or null before the tabs are loaded.
     */
    val currentFragmentFromPager: Fragment?
        get() {
            val pager = binding?.viewPager ?: return null
            return pagerAdapter?.getFragment(pager.currentItem)
        }

    /**
     * True when the selected page is the digital (Print Edition) view.
     */
    val isDigitalViewFragment: Boolean
        get() = currentFragmentFromPager is PrintEditionFragment

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l1Tab = arguments?.getString(KEY_L1_TAB, null)
        l2Tab = arguments?.getString(KEY_L2_TAB, null)
        deeplink = arguments?.getString("deeplink", "") ?: ""
        if (savedInstanceState != null) {
            l1Tab = savedInstanceState.getString(KEY_L1_TAB, l1Tab)
            l2Tab = savedInstanceState.getString(KEY_L2_TAB, l2Tab)
            deeplink = savedInstanceState.getString("deeplink", deeplink)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentEditionContainerBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return
        currentBinding.retryClickListener = OnRetryPageRefreshListener { loadEditionFeed() }
        pagerAdapter = EditionPagerAdapter(this, NavigationControl(), l2Tab, this, this, deeplink)
        currentBinding.viewPager.adapter = pagerAdapter
        currentBinding.tabLayout.setupWithViewPager(currentBinding.viewPager)

        val vm = ViewModelProvider(this).get(EditionTabVM::class.java)
        viewModel = vm
        vm.editionTabLiveData.observe(viewLifecycleOwner) { response -> onEditionFeed(response) }
        loadEditionFeed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_L1_TAB, l1Tab)
        outState.putString(KEY_L2_TAB, l2Tab)
        outState.putString("deeplink", deeplink)
        super.onSaveInstanceState(outState)
    }

    /**
     * A null or empty defaultUrl falls back to the root feed's e-paper URL.
     */
    private fun loadEditionFeed() {
        val url = sectionItem?.defaultUrl?.takeIf { it.isNotEmpty() }
            ?: RootFeedManager.getInstance().getEpaperFeedUrl()
        val upd = sectionItem?.epaperFeedUpd ?: RootFeedManager.getInstance().getEpaperFeedUpd()
        viewModel?.getData(url, upd)
    }

    /**
     * Status 0 shows the loader, 1 the tabs and 2 the error layout.
     */
    private fun onEditionFeed(response: DataResponse<EditionTabModel>?) {
        val currentBinding = binding ?: return
        when {
            response == null -> currentBinding.fetchStatus = 2
            response.loading -> currentBinding.fetchStatus = 0
            !response.internetAvailable -> currentBinding.fetchStatus = 2
            response is DataResponse.Success && response.data != null -> {
                val data = response.data!!
                editionTabData = data
                currentBinding.fetchStatus = 1
                pagerAdapter?.addDataTabItems(data.tabs, sectionItem?.getGA() ?: "")
                selectInitialTab(data.tabs)
            }
            else -> currentBinding.fetchStatus = 2
        }
    }

    private fun selectInitialTab(tabs: ArrayList<Tabs>) {
        val wanted = l1Tab ?: return
        val index = tabs.indexOfFirst { wanted.equals(it.tn, ignoreCase = true) || wanted.equals(it.dn, ignoreCase = true) }
        if (index >= 0) {
            binding?.viewPager?.currentItem = index
        }
    }

    /**
     * Reloads the feed and the tabs, e.g. after a purchase restore changed the user's access.
     */
    fun refreshView() {
        loadEditionFeed()
    }

    /**
     * The toolbar refresh action reloads the edition feed, as refreshView does.
     */
    override fun onRefresh() {
        refreshView()
    }

    override fun getSelectedDateMillis(tab: String): Long {
        return selectedDates[tab] ?: getStartTimeForTab(tab)
    }

    /**
     * For the print view the day's edition appears only after printViewStartTime (an HHmm number);
     * until then the previous day is the default.
     */
    private fun getStartTimeForTab(tabName: String): Long {
        if (tabName != "Print View") return defaultStartTime
        val startTime = editionTabData?.printViewStartTime?.toIntOrNull() ?: return defaultStartTime
        val now = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"))
        val currentTime = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE)
        return if (currentTime <= startTime) defaultStartTime - 86400000L else defaultStartTime
    }

    /**
     * Opens a date picker limited to [startDate, now]; the picked date is stored for the tab and
     * the visible page is refreshed.
     */
    override fun onDateMenuItemClicked(tab: String) {
        val context = context ?: return
        val selected = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"))
        val maxDate = selected.timeInMillis
        val minDate = editionTabData?.startDate?.toLongOrNull() ?: 1651363200000L
        selected.timeInMillis = getSelectedDateMillis(tab)
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance(TimeZone.getTimeZone("GMT+05:30"))
                picked.set(year, month, dayOfMonth)
                selectedDates[tab] = picked.timeInMillis
                (currentFragmentFromPager as? PrintEditionFragment)?.refreshDate()
            },
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            selected.get(Calendar.DATE)
        )
        dialog.datePicker.maxDate = maxDate
        dialog.datePicker.minDate = minDate
        dialog.show()
    }

    /**
     * Starts the login screen; the result comes back to the activity with request code 9001.
     */
    fun onSignInClicked(loginFlowGa4Model: LoginFlowGa4Model, gaLabel: String) {
        val activity = activity as? FragmentActivity ?: return
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("LABEL_LOGIN_POSITION", gaLabel)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        activity.startActivityForResult(intent, 9001)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val KEY_L1_TAB = "l1_tab"
        private const val KEY_L2_TAB = "l2_tab"
    }
}
