/*
 * Hosts a tab bar and view pager with one page for each section of the watchlist passed in the
 * arguments. onCreate unpacks the watchlist, durations, navigation and deep link. The first
 * onCreateView fills the pager adapter, ties the tabs to the pager and chooses the start tab from
 * the deep link. It then gives each tab a custom text view whose font marks the chosen tab.
 * setPageTitle overwrites deepLink, which matters only before the view is first built.
 */
package com.et.reader.watchlist.views

import com.et.reader.manager.AppThemeChanger
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.et.reader.activities.R
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.watchlist.models.Watchlist

import java.util.ArrayList

import com.et.fonts.FontFactory
import unnamed.WatchlistPagerAdapter
import com.et.reader.activities.databinding.FragmentWatchlistV3Binding as TabViewPagerBinding
import unnamed.PagerChangeListener
import unnamed.TabSelectedDispatcher

class WatchlistV3Fragment : BaseFragment() {


    private lateinit var pagerAdapter: WatchlistPagerAdapter
    private var watchlist: Watchlist?=null
    private var durationList = ArrayList<DurationData>()
    var sectionItems = ArrayList<SectionItem>()
    private lateinit var binding: TabViewPagerBinding

    /**
     * Lazy, so the font loads on first use inside onCreateView, when requireContext succeeds; a
     * loading failure yields null, and the TextView falls back to its default typeface.
     */
    val selectedTypeface by lazy {
        try {
            FontFactory.getFont(requireContext(), "fonts/Montserrat-Bold.ttf")
        }catch (e:Exception){
            null
        }
    }
    val unselectedTypeface by lazy {
        try {
            FontFactory.getFont(requireContext(), "fonts/Montserrat-Regular.ttf")
        }catch (e:Exception){
            null
        }
    }
    private var selectedTab = DEFAULT_INDEX
    private var deepLink=""
    private val pageChangeListener = TabSelectedDispatcher(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        watchlist= arguments?.getParcelable("watchlist")
        durationList = arguments?.getParcelableArrayList("duration_list") ?: ArrayList()
        val durationItem = arguments?.getParcelable<DurationData>("duration")
        (arguments?.getSerializable("navigation") as? NavigationControl)?.let {
            navigationControl = it
        }
        deepLink=arguments?.getString("key_deeplink_url")?:""
        // This is assignment without a copy, so sectionItems is the watchlist's own ss list when
        // one exists.
        sectionItems = watchlist?.ss?:ArrayList()


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        if(fragmentView==null){
            binding =  TabViewPagerBinding.inflate(inflater, container, false)
            binding.lifecycleOwner=viewLifecycleOwner
            pagerAdapter=WatchlistPagerAdapter(this, navigationControl)
            binding.viewPager.adapter=pagerAdapter
            fragmentView=binding.root
            // Re-register the tab listener around clearing the old tabs
            binding.tabLayout.removeOnTabSelectedListener(pageChangeListener)
            binding.tabLayout.removeAllTabs()
            binding.tabLayout.addOnTabSelectedListener(pageChangeListener)
            // Both lists are filled before notifyDataSetChanged and setupWithViewPager; TabLayout
            // builds its tabs from the adapter, so getTabAt below finds one tab per section.
            pagerAdapter.pendingSections.clear()
            pagerAdapter.pendingSections.addAll(durationList)
            pagerAdapter.sections.clear()
            pagerAdapter.sections.addAll(sectionItems)
            pagerAdapter.notifyDataSetChanged()
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            val navigation=AppThemeChanger.DataType.NEWS
            AppThemeChanger.getInstance().setTabTheme(getFragmentContext(), binding.tabLayout, navigation, null)

            // Matching is a case-insensitive contains, and the loop never breaks, so the last
            // matching section wins. For example, a link matching sections 0 and 2 selects tab 2;
            // with no match, the tab stays at DEFAULT_INDEX.
            if(!TextUtils.isEmpty(deepLink)){
                sectionItems.forEachIndexed{index, item ->
                    if(deepLink.contains(item.deepLink, true)) selectedTab = index
                }
            }
            // The pager is positioned before styling, so the bold font goes on the same tab the
            // pager shows.
            binding.viewPager.currentItem = selectedTab
            sectionItems.forEachIndexed{index, item ->
                val tab= binding.tabLayout.getTabAt(index)
                // Inflated without a parent, because the tab takes the view as its customView.
                val tabView = LayoutInflater.from(context).inflate(R.layout.view_tab_item_text, null)
                val tabTextView = tabView.findViewById<TextView>(android.R.id.text1)?:null
                tabTextView?.text = item.name
                tab?.customView=tabView
                if(selectedTab == index){
                    tabTextView?.typeface = selectedTypeface
                }else {
                    tabTextView?.typeface = unselectedTypeface
                }
                binding.tabLayout.invalidate()
            }
            binding.viewPager.addOnPageChangeListener(PagerChangeListener(this, 6))

        }
        binding.executePendingBindings()
        // fragmentView was set in the block above on the first call and is kept afterwards, so the
        // !! holds.
        return fragmentView!!
    }


    override fun setPageTitle(title: String?) {
        // Stores the given title as the deep link; since only the first onCreateView reads it, a
        // later call does not change the selected tab.
        deepLink=title?:""
    }




    override fun initViews() {

    }



    override fun onRefresh() {
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (menu.findItem(R.id.menu_action_edit)?:null)?.let {
            it.isVisible=true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
