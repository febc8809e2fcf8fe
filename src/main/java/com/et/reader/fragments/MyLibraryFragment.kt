/*
 * Shows a two-tab library, saved stories and history, in a ViewPager with a themed TabLayout, and
 * sends a screen-view event when a tab is selected. onCreateView inflates the binding and styles
 * the tabs. onActivityCreated builds the adapter and links the tabs to the pager. Activity results
 * are forwarded to the child pages and may set a flag. When that flag is set, going back (or
 * pressing the home/up button) swaps the home tab fragment into ETActivity. binding is lateinit,
 * so anything touching the tabs must run after onCreateView.
 */
package com.et.reader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.manager.AppThemeChanger
import com.et.reader.activities.BaseActivity
import com.et.reader.manager.AppThemeChanger.DataType
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utility
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.fragments.TabbedFragment
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.activities.databinding.MyLibraryFragmentBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsTarget

class MyLibraryFragment : NewsBaseFragment() {
    /**
     * Resolved on first access, in onActivityCreated. requireActivity throws if the fragment is
     * not attached at that moment.
     */
    val activityLazy by lazy { requireActivity() }

    /**
     * Written only by onActivityResult and read by onBackPressed.
     */
    var isHomePageRefresh = false
    /**
     * Assigned in onCreateView. Calling applyTabStyle or onActivityCreated earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MyLibraryFragmentBinding

    companion object {}

    override fun setupActionBar() {
        super.setupActionBar()
        (this.hostActivity() as BaseActivity).setToolbarVisibility(true)
        (this.hostActivity() as BaseActivity).handleBottomNavigation(false)
        (this.hostActivity() as BaseActivity).setToolbarTitle(if (sectionItem != null) {
            // Falls back to "My Library" when sectionItem is null or its name is empty.
            if (!TextUtils.isEmpty(sectionItem?.name)) sectionItem?.name else "My Library"
        } else "My Library",
            false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling. The home swap happens only when a result set the flag
        // and the host is ETActivity.
        if (isHomePageRefresh && hostActivity() is ETActivity) {
            (hostActivity() as ETActivity).changeFragment((hostActivity() as ETActivity).getHomeFragment(TabbedFragment()), null, true, true, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data1: Intent?) {
        super.onActivityResult(requestCode, resultCode, data1)
        // A null Intent leaves the flag unchanged, so an earlier true survives later results that
        // carry no data.
        if (data1 != null) {
            isHomePageRefresh = data1.getBooleanExtra("isHomePageRefresh", false)
        }
        // The tabs are restyled on every result, before it is passed to the children.
        applyTabStyle()
        val fragmentsList
            = childFragmentManager.fragments
        // Each child fragment, such as the bookmark and history pages, receives the same result.
        for (f in fragmentsList) {
            f.onActivityResult(requestCode, resultCode, data1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_library_fragment, container, false)
        applyTabStyle()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up button goes through onBackPressed, so it also honors the home-refresh flag.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // fragmentList and titleList are parallel lists: the entry at each index is one tab. Tab
        // positions index titleList below.
        val adapter
            = MyLibraryFragmentAdapter(childFragmentManager)
        var fragment: Fragment = BookmarkFragment()
        var title = (activityLazy as BaseActivity).getString(com.et.reader.activities.R.string.title_tab_saved_stories)
        adapter.fragmentList.add(fragment)
        adapter.titleList.add(title)
        fragment = HistoryFragment()
        title = (activityLazy as BaseActivity).getString(com.et.reader.activities.R.string.title_tab_history)
        adapter.fragmentList.add(fragment)
        adapter.titleList.add(title)
        // The adapter is set before setupWithViewPager, which builds the tabs from the pager's
        // adapter.
        binding.pagerTabs.setAdapter(adapter)
        binding.tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Resets the tab text from titleList by position, so the title used below always
                // matches the adapter's entry.
                tab.setText(adapter.titleList[tab.position] as CharSequence)
                val title = tab.text.toString()
                val screenType: String
                val screenName: String
                // A title equal to "saved stories", ignoring case, is tracked as type "bookmark"
                // and name "bookmarks". Any other title is type "my_library", with the title
                // itself as the screen name.
                if ("saved stories".equals(title, ignoreCase = true)) {
                    screenType = "bookmark"
                    screenName = "bookmarks"
                } else {
                    screenType = "my_library"
                    screenName = title
                }

                AnalyticsTracker.getInstance()
                val section = FirebaseAnalyticsManager.getInstance().getSectionName(this@MyLibraryFragment.sectionItem)
                val dimension = Utility.createMapForClickStream(title, screenType, screenName, false, null)
                ClickStreamCustomDimension.setCommonProperties(dimension)
                // Copied into a new HashMap so the event gets its own map rather than the one
                // returned.
                val commonDimensions = HashMap(GADimensions.getCommonGADimension(false))
                val screenTypeMap = AnalyticsUtil.getSeldeLixProperties(screenType)
                AnalyticsTracker.getInstance()
                val ga4Map = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(screenType, section)
                this@MyLibraryFragment.trackScreenView(
                    AnalyticsScreenViewModel(screenName, commonDimensions, screenTypeMap, dimension, ga4Map),
                    AnalyticsTarget.GA_SELDELIX
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // autoRefresh is false, so the tabs are not rebuilt automatically when the adapter's data
        // changes.
        binding.tabs.setupWithViewPager(binding.pagerTabs,false)
    }
    /**
     * Needs binding to be inflated. It passes the possibly null context straight to
     * AppThemeChanger.
     */
    fun applyTabStyle() {
        val adRequestHandler = AppThemeChanger.getInstance()
        adRequestHandler.setTabTheme(context, binding.tabs, DataType.NEWS, null)
    }
}
