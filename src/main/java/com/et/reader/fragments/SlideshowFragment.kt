/*
 * Hosts a tab bar and pager of slideshow lists for one section item. It requests content from the
 * section's default URL through a coroutine in the view model's scope and observes the view
 * model's primaryChannelAlias. onCreateView builds the lateinit views and starts the first load,
 * so loadSlideshows, showErrorState and the page listener depend on it having run. A missing
 * section item or URL switches to an error panel whose retry button calls loadSlideshows again.
 */
package com.et.reader.fragments

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.gamAds.model.GAMAds
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.google.android.material.tabs.TabLayout
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import com.et.reader.activities.BaseActivity
import unnamed.CoroutineLauncher
import unnamed.DispatchingFunction3
import com.et.reader.constants.Constants.Fonts
import unnamed.ListEntry
import unnamed.PairedLiveDataViewModel
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import unnamed.SlideshowListView
import com.et.reader.helper.PrimeHelper
import unnamed.SwitchingMapper
import unnamed.UrlLoadBlock
import com.et.reader.util.Utils

class SlideshowFragment : NewsBaseFragment() {


    lateinit var tabLayout: TabLayout
    lateinit var pager: CustomViewPager

    var sectionItems: ArrayList<SectionItem>? = null
    lateinit var noInternetLayout: LinearLayout
    lateinit var noInternetText: TextView
    lateinit var tryAgainButton: Button
    var rootView: View? = null
    var currentPageView: View? = null
    lateinit var viewModel: PairedLiveDataViewModel

    /**
     * Subscription state from when the views were last built; onCreateView compares it with the
     * current state to decide whether the cached rootView can be reused.
     */
    private var isSubscribed: Boolean

    init {
        PrimeHelper.getInstance()
        isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
    }

    override fun initViews() {

    }


    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity?)!!.setToolbarBackButtonEnabled(false)
        // Falls back to "Slideshows" when there is no section item or its name is empty.
        var tabsectionName = "Slideshows"
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.getName())) {
            tabsectionName = sectionItem!!.getName()
        }
        (hostContext as BaseActivity?)!!.setToolbarTitle(tabsectionName, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks the current page and one neighbour on each side, so with currentItem 4 it checks
        // pages 3, 4 and 5; pages that are missing or not a SlideshowListView are skipped.
        if (requestCode == 3001) {
            for (itemIndex in -1..1) {
                val slideongListView: View? = pager.getPageView(pager.currentItem + itemIndex)
                if (slideongListView != null && slideongListView is SlideshowListView) {
                    val slideshowListView: SlideshowListView = slideongListView
                    val adapterParams = slideshowListView.mArrListAdapterParam
                    if (adapterParams != null) {
                        // Removes every entry whose callback reports expanded, then refreshes the
                        // adapter so rows match the pruned list; the explicit iterator allows
                        // removal during the walk without a ConcurrentModificationException.
                        val iterator = adapterParams.iterator()
                        while (iterator.hasNext()) {
                            val busObj: ListEntry = iterator.next() as ListEntry
                            if (!busObj.callback.isExpanded()) {
                                continue
                            }
                            iterator.remove()
                        }
                        slideshowListView.mMultiItemRowAdapter?.refreshAll()
                    }
                }
            }
        }
    }


    var gamAds: GAMAds? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // With existing views and unchanged subscription state, the same root is returned after
        // detaching it from its old parent, because a view can have only one parent and re-adding
        // it would throw.
        if (rootView != null) {
            PrimeHelper.getInstance()
            if (isSubscribed == SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
                if (rootView!!.parent != null) {
                    (rootView!!.parent as ViewGroup).removeView(rootView)
                }
                return rootView
            }
        }
        // Otherwise the state is refreshed and the whole hierarchy is rebuilt, replacing every
        // lateinit view and creating a new view model.
        PrimeHelper.getInstance()
        isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        rootView = inflater.inflate(R.layout.fragment_tabs, null)
        tabLayout = rootView!!.findViewById<View>(R.id.tabs) as TabLayout
        Utils.setFonts(hostContext, tabLayout)
        attachTabLayout(tabLayout)
        pager = rootView!!.findViewById<View>(R.id.pagerTabs) as CustomViewPager
        noInternetLayout = rootView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        noInternetLayout.setVisibility(View.GONE)
        noInternetText = rootView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        Utils.setFont(hostContext, Fonts.MONTSERRAT_REGULAR, noInternetText)
        tryAgainButton = rootView!!.findViewById<View>(R.id.button_try_again) as Button
        tryAgainButton.setOnClickListener(onClickListener)
        viewModel = PairedLiveDataViewModel()
        loadSlideshows()
        viewModel.primaryChannelAlias.observe(viewLifecycleOwner, Observer<Any?>(DispatchingFunction3(this, 10)::invoke))
        return rootView
    }

    private val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            if (id == R.id.button_try_again) {
                loadSlideshows()
            }
        }
    }

    override fun onDestroy() {
        // viewModel is lateinit and set only in onCreateView, so the check avoids
        // UninitializedPropertyAccessException when no view was ever created.
        if (::viewModel.isInitialized) {
            viewModel.primaryChannelAlias
                .removeObserver(Observer<Any?>(SwitchingMapper(11)::invoke))
        }
        super.onDestroy()
    }

    override fun onRefresh() {

    }

    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        // Marks the navigation as a slideshow list and, when a section item exists, carries its
        // personalised section as the parent.
        navigationControl!!.setBusinessObjectType(ScreenType.SLIDESHOWLIST)
        val sectionItem = sectionItem
        if (sectionItem != null) {
            navigationControl!!.setPersonlisedParentSection(sectionItem.getPersonlisedSection())
        }
    }


    fun loadSlideshows() {
        val sectionItem = sectionItem
        // With no section item there is nothing to request, so the error panel is shown with
        // isError true.
        if (sectionItem == null) {
            showErrorState(true)
            return
        }
        // The error panel is hidden and the pager and tabs are shown before the request, so a
        // retry clears an earlier error. If the default URL is null, the error panel is shown.
        noInternetLayout.setVisibility(View.GONE)
        pager.setVisibility(View.VISIBLE)
        tabLayout.setVisibility(View.VISIBLE)
        val defaultUrl = sectionItem.getDefaultUrl()
        if (defaultUrl == null) {
            showErrorState(true)
        } else {
            (hostContext as BaseActivity?)!!.showProgressBar()
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                UrlLoadBlock(viewModel, defaultUrl, null, 0),
                3
            )
        }
    }


    /**
     * Updates the shared navigationControl for page i and returns that same instance: the current
     * and personalised current sections take the item's dn, and the parent section takes its GA
     * value, or dn when GA is empty. With a null list or an out-of-range i the controller is
     * returned unchanged.
     */
    fun getNavigationForPage(i: Int): NavigationControl {
        val navController = navigationControl!!
        if (sectionItems != null) {
            if (sectionItems!!.size > i) {
                if (sectionItems!![i] != null) {
                    navController.setCurrentSection(sectionItems!![i].dn)
                    navController.setPersonlisedCurrentSection(sectionItems!![i].dn)
                }
            }
        }
        if (sectionItems != null) {
            if (sectionItems!!.size > i) {
                if (sectionItems!![i] != null) {
                    var googleanalytics = sectionItems!![i].getGA()
                    if (TextUtils.isEmpty(googleanalytics)) {
                        googleanalytics = sectionItems!![i].dn
                    }
                    navigationControl!!.setParentSection(googleanalytics)
                }
            }
        }
        return navController
    }

    /**
     * Hides the pager and tabs and shows the panel. A missing connection takes precedence over
     * isError, so the no-connection text shows even when isError is false, and only the no-content
     * case hides the retry button.
     */
    fun showErrorState(isError: Boolean) {
        pager.setVisibility(View.GONE)
        tabLayout.setVisibility(View.GONE)
        noInternetLayout.setVisibility(View.VISIBLE)
        val isNetworkAvailable: Boolean = Utils.hasInternetAccess(hostContext)
        if (!isNetworkAvailable) {
            tryAgainButton.setVisibility(View.VISIBLE)
            noInternetText.setText(R.string.no_internet_connection)
            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else if (isError) {
            tryAgainButton.setVisibility(View.VISIBLE)
            noInternetText.setText("Oops, something went wrong. Please try after sometime.")
            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            tryAgainButton.setVisibility(View.GONE)
            noInternetText.setText("No content available")
            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0

    }
}
