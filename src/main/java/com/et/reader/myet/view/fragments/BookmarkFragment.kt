/*
 * Hosts the bookmark list inside a MyET page and reports a screen view when the page becomes
 * visible. onCreateView builds the binding and the list view only once. It wires the list to this
 * fragment's lifecycle, a navigation control, the fragment-scoped view model and the section item,
 * and later calls return the same root. setMenuVisibility(true) uses the section item's GA value
 * to send click-stream and page-view analytics. releaseView lets the host end the list's select
 * mode when the page is left.
 */
package com.et.reader.myet.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.interfaces.OnToggleChangeListener
import com.et.reader.views.BookmarkListView as BookmarkView
import com.et.reader.bookmarks.BookmarkViewModel
import com.et.reader.activities.databinding.FragmentBookmarkBinding
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.util.Utility

class BookmarkFragment : MyETBaseFragment() {

    private var bookmarkView: BookmarkView? = null
    private lateinit var binding: FragmentBookmarkBinding
    /**
     * Created per fragment by viewModels(), so it outlives view recreation. It is a separate
     * object from the base class's lateinit viewModel, which has another type.
     */
    private val viewModel2: BookmarkViewModel by viewModels()
    private val navigationControl = NavigationControl()
    // The list only reports leaving select mode; this page shows no select-mode controls.
    private val bookmarkListener = OnToggleChangeListener { }

    fun releaseView() {
        // Leaving the page ends the list's select mode and clears its selection.
        bookmarkView?.toggleSelectOption(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Replaces the context given to newInstance. That field is not saved, so after the system
        // recreates the fragment it would otherwise be null.
        mContext = requireContext()
        // The binding and list view are kept across view destruction, so returning to this page
        // reuses them instead of building and loading a new list.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark, container, false)
            binding.setFetchStatus(1)
            bookmarkView = BookmarkView(mContext, bookmarkListener).apply {
                setLifecycleOwner(this@BookmarkFragment)
                setNavigationControl(navigationControl)
                // A retry runs initView again on the same list view rather than creating a new
                // one.
                setOnRetryPageRefreshListener {
                    this@BookmarkFragment.bookmarkView?.initView()
                }
                setBookmarkViewModel(viewModel2)
                setSectionItem(this@BookmarkFragment.getSectionItem())
                initView()
            }
            binding.listContainer.addView(bookmarkView)
        }
        return binding.root
    }

    /**
     * Analytics run only for a call with true and only when the section item has a non-empty GA
     * value, which also serves as the page name.
     */
    override fun setMenuVisibility(menuVisibility: Boolean) {
        super.setMenuVisibility(menuVisibility)
        if (menuVisibility) {
            getSectionItem()?.apply {
                if (getGA().isNullOrEmpty().not()) {
                    val map = Utility.createMapForClickStream(
                        "myet", dn.orEmpty(),
                        getGA(),
                        true,
                        null
                    )
                    ClickStreamCustomDimension.setCommonProperties(map)
                    val pageName = getGA()
                    val defaultProperties =
                        GADimensions.getMyETGaDimension(true) as HashMap<String, String>
                    val basePVDegal = AnalyticsUtil.getSeldeLixProperties("")
                    val pageViewEvent = AnalyticsScreenViewModel(pageName, defaultProperties, basePVDegal, map)
                    AnalyticsTracker.getInstance().trackScreenView(pageViewEvent, AnalyticsStrategy.GA_SELDELIX)
                }

            }
        }
    }

    companion object {
        private const val ARG_SHOW_BOTTOM_NAVIGATION = "show_bottom_navigation"

        @JvmStatic
        fun newInstance(context: Context?, sectionItem: SectionItem?, showBottomNavigation: Boolean): BookmarkFragment {
            val fragment = BookmarkFragment()
            fragment.mContext = context
            fragment.setSectionItem(sectionItem)
            val args = Bundle()
            args.putBoolean(ARG_SHOW_BOTTOM_NAVIGATION, showBottomNavigation)
            fragment.arguments = args
            return fragment
        }
    }
}
