package com.et.reader.primeTab.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.databinding.FragmentHomePrimeTabBinding
import com.et.reader.base.DataResponse
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItems
import com.et.reader.primeTab.viewmodel.PrimeTabViewModel

/**
 * Modular prime home (used when the remote config flag "is_prime_modular_enabled" is on): the
 * prime menu strip (HomeMenuSectionItemView, from the prime nav feed) above the prime home news
 * list of this fragment's section, hosted as a child NewsListFragment. Widgets in that list, such
 * as HomeStockReportFragment, reach this fragment as their parentFragment.
 * The page reloads when the user's subscription state changed while it was away.
 */
class HomePrimeTabFragment : BaseFragment() {

    var binding: FragmentHomePrimeTabBinding? = null
    private var viewModel: PrimeTabViewModel? = null
    private var menuSectionItemView: HomeMenuSectionItemView? = null
    private var newsListContainer: FrameLayout? = null
    private var newsListFragment: NewsListFragment? = null
    val homeNavigationControl = NavigationControl()

    /**
     * Subscription state seen when the page was last loaded.
     */
    private var wasSubscribed = false

    override fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentHomePrimeTabBinding.inflate(inflater, container, false)
        binding = newBinding
        newBinding.retryClickListener = OnRetryPageRefreshListener { reloadFeed() }
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding ?: return
        wasSubscribed = PrimeHelper.getInstance().isUserSubscribed()

        val container = FrameLayout(requireContext())
        container.id = View.generateViewId()
        currentBinding.listContainer.addView(
            container,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        newsListContainer = container
        attachNewsList(container)

        val vm = ViewModelProvider(this).get(PrimeTabViewModel::class.java)
        viewModel = vm
        vm.primeTopTabsResponse.observe(viewLifecycleOwner) { response -> onMenuResponse(response) }
        vm.fetchPrimeTopTabsData(context)
    }

    /**
     * The news list shows the prime home feed named by this fragment's section item.
     */
    private fun attachNewsList(container: FrameLayout) {
        val fragment = NewsListFragment()
        fragment.sectionItem = sectionItem
        fragment.setNavigationControl(homeNavigationControl)
        newsListFragment = fragment
        childFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Status 0 shows the loader, 1 the list and 2 the error layout.
     */
    private fun onMenuResponse(response: DataResponse<NewsItems>?) {
        val currentBinding = binding ?: return
        when {
            response == null -> currentBinding.fetchStatus = 2
            response.loading -> currentBinding.fetchStatus = 0
            response is DataResponse.Success && response.data != null -> {
                showMenu(response.data!!)
                currentBinding.fetchStatus = 1
            }
            else -> {
                currentBinding.errorType = response.error
                currentBinding.fetchStatus = 2
            }
        }
    }

    /**
     * The menu strip is the first child of the list container; a reload replaces it.
     */
    private fun showMenu(menuItems: NewsItems) {
        val listContainer = binding?.listContainer ?: return
        val itemView = menuSectionItemView ?: HomeMenuSectionItemView(requireContext(), homeNavigationControl)
        menuSectionItemView = itemView
        val oldView = if (listContainer.childCount > 1) listContainer.getChildAt(0) else null
        val menuView = itemView.getPopulatedView(oldView, listContainer, menuItems)
        if (oldView == null) {
            listContainer.addView(menuView, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        val subscribed = PrimeHelper.getInstance().isUserSubscribed()
        if (subscribed != wasSubscribed) {
            wasSubscribed = subscribed
            reloadFeed()
        } else {
            menuSectionItemView?.updateBackgroundColor()
        }
    }

    /**
     * Fetches the menu again and reloads the news list, e.g. after a purchase was restored.
     */
    fun reloadFeed() {
        viewModel?.fetchPrimeTopTabsData(context)
        newsListFragment?.onRefresh()
    }

    /**
     * The toolbar refresh action fetches the menu and the news list again, as reloadFeed does.
     */
    override fun onRefresh() {
        reloadFeed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        reloadFeed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        menuSectionItemView = null
        newsListContainer = null
        newsListFragment?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        newsListFragment = null
    }
}
