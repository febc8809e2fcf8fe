/*
 * Builds a home-page card listing up to four screeners from a collection passed in the fragment's
 * arguments, plus a view-more control. onCreateView reads the collection, inflates a new binding
 * on every call and fills one row per screener through bindScreenerItem. Each row carries its
 * ScreenerMaster as the view tag, and onClick reads that tag to open the screener's detail
 * fragment and log an analytics event. Without the argument, or with an empty list, no row is
 * bound and the view-more control is not set up.
 */
package com.et.reader.market.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.models.GADimensions
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.model.ScreenerMaster
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import unnamed.ClickActionListener3
import com.et.reader.activities.databinding.HomeScreenersItemViewBinding
import com.et.reader.screener.fragment.ScreenerParticularsFragment as ScreenerDetailFragment
import com.et.reader.activities.databinding.HomeNewsCountItemViewBinding

class HomeScreenerFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: HomeScreenersItemViewBinding
    private var screenerCollection: ScreenerCollection? = null
    private var companyList: MutableList<String> = ArrayList()
    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    override fun initViews() {

    }


    /**
     * A null screener id becomes 0 in the "screener_id" argument; otherwise the id is converted
     * with toInt(). Navigation control is handed to the detail fragment, and the host activity
     * then swaps fragments.
     */
    override fun onClick(v: View) {
        val master = v.tag as ScreenerMaster
        val screenerId = master.getScreenerId()
        val sceernerdetailFragment = ScreenerDetailFragment()
        val id = screenerId?.toInt() ?: 0
        val args = Bundle()
        args.putInt("screener_id", id)
        sceernerdetailFragment.setArguments(args)
        AnalyticsTracker2.track("AOS MKT HP Clicks",
            "Screeners widget",
            "section=${screenerCollection?.collectionName}" +
                    "|sub_section=${master.getName()}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTarget.GA_SELDELIX
        )
        sceernerdetailFragment.navigationControl = navigationControl
        (hostContext as BaseActivity2).changeFragment(sceernerdetailFragment)
    }

    /**
     * The binding is inflated again on each call, with no cached view, so rows are rebound from
     * the arguments every time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val args = arguments
        screenerCollection = args?.getSerializable("screener_section") as? ScreenerCollection
        binding =
            HomeScreenersItemViewBinding.inflate(inflater, null, false)
        var aList = screenerCollection?.listScreenerMaster
        // With five screeners, only the first four fill screenerItem1 to screenerItem4.
        if (null != aList && aList!!.isNotEmpty()) {
            val listSize = aList!!.size
            bindScreenerItem(binding.screenerItem1, aList!![0])
            if (listSize > 1) bindScreenerItem(binding.screenerItem2, aList!![1])
            if (listSize > 2) bindScreenerItem(binding.screenerItem3, aList!![2])
            if (listSize > 3) bindScreenerItem(binding.screenerItem4, aList!![3])
            // The label depends only on whether the collection has a name.
            if (null != screenerCollection?.collectionName) {
                getBinding().setViewAllTxt("View More Screeners")
            } else {
                getBinding().setViewAllTxt("View More")
            }
            getBinding().viewAll.setVisibility(View.VISIBLE)
            getBinding().viewAll
                .setOnClickListener(
                    ClickActionListener3(6,
                        this,
                        screenerCollection))
        }
        setHasOptionsMenu(false)
        return getBinding().getRoot()
    }

    override fun onRefresh() {}

    /**
     * The count is capped for display: 1500 shows "999+", 999 shows "999" and a null count shows
     * "0". The master is stored as the row's tag for onClick, and the row is made visible.
     */
    fun bindScreenerItem(oi: HomeNewsCountItemViewBinding, master: ScreenerMaster) {
        oi.setContainerTitle(master.getName())
        oi.setContainerSummary(master.getDescription())
        oi.setContainerCount(if ((master.resultsCompanyCount ?: 0) > 999) "999+" else (master.resultsCompanyCount ?: 0).toString())
        oi.getRoot().tag = master
        oi.getRoot().setOnClickListener(this)
        oi.getRoot().setVisibility(View.VISIBLE)
    }

    fun getBinding(): HomeScreenersItemViewBinding {
        return binding
    }

    companion object {
        /**
         * The collection travels in the arguments under "screener_section", which onCreateView
         * reads back; navigation and section are set on the fragment directly.
         */
        @JvmStatic
        fun newInstance(
            screenerCollection: ScreenerCollection,
            navigationControl: NavigationControl,
            sectionItem: SectionItem
        ): HomeScreenerFragment {
            val fragment = HomeScreenerFragment()
            val args = Bundle()
            args.putSerializable("screener_section", screenerCollection)
            fragment.arguments = args
            fragment.setNavigationControl(navigationControl)
            fragment.sectionItem = sectionItem
            return fragment
        }
    }
}
