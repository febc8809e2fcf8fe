/*
 * Shows a company's news feed inside a parent fragment. The company id is read from the parent's
 * CompanyDetailViewModel. The news URL template from FeedConfigRepository gets that id put in, and
 * the request is enqueued. Its LiveDataCallback posts into newsAnalysisViewModel.store, which
 * onViewCreated observes through DataObserverAdapter. Each load first resets fetchStatus to 0, and
 * a missing company id switches the binding to the error state. loadCompanyNews reads
 * newsAnalysisViewModel, so onViewCreated must assign it before any load; otherwise the lateinit
 * access throws.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.models.RootFeedItems
import com.et.reader.activities.databinding.FragmentCompanyNewsBinding as CompanyNewsBinding

class CompanyNewsFragment : BindingFragment<CompanyNewsBinding>() {
         lateinit var newsAnalysisViewModel: ViewModelHolder2
        var adapter: MultiTypeAdapter? = null
        var companyOverviewViewModel: CompanyDetailViewModel? = null

        var companyNewsAdapter: MultiItemRecyclerView? = null
        var newsItems: ArrayList<Any>? = null

        companion object {
        const val initialState = 0
    }

        override fun getLayoutId(): Int = R.layout.fragment_company_news

        fun showErrorState() {
        // fetchStatus 2 marks the error layout, and the retry listener is built with code 6.
        binding.fetchStatus = 2
        binding.retryClickListener = FragmentRetryListener(this, 6)

        val prefs = com.et.reader.util.Utils.getmSettings()
        // errorType 1 pairs with the no-internet strings, and errorType 2 with the generic failure
        // strings.
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.errorType = 1
            binding.llNoInternet.errorMessage.setText(hostContext.getResources().getString(R.string.No_internet_connection))
            binding.llNoInternet.errorDescription.setText(hostContext.getResources().getString(R.string.No_internet_connection_description))
        } else {
            binding.errorType = 2
            binding.llNoInternet.errorMessage.setText(hostContext.getResources().getString(R.string.Oops_Something_went_wrong))
            binding.llNoInternet.errorDescription.setText(hostContext.getResources().getString(R.string.Oops_Something_went_wrong_description))
        }
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own store, so the news data lives as long as this fragment.
        val provider =
            ViewModelProvider(this@CompanyNewsFragment.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        newsAnalysisViewModel = provider[ViewModelHolder2::class.java]

        // Registers nothing when store is null. Tying the observer to viewLifecycleOwner stops
        // delivery once the view is destroyed.
        newsAnalysisViewModel.store?.observe(viewLifecycleOwner, DataObserverAdapter(this, 13))

        loadCompanyNews()
    }

         override fun initViews2() {
        loadCompanyNews()
    }

        override fun initData() {
        loadCompanyNews()
    }

        fun loadCompanyNews() {
        binding.fetchStatus = initialState

        // Throws NullPointerException if this fragment is not nested in a parent fragment.
        val parentFragment: Fragment = this.parentFragment!!
        val viewModelStore = parentFragment.viewModelStore
        val viewModelProviderFactory = parentFragment.defaultViewModelProviderFactory
        // Using the parent's store returns the same CompanyDetailViewModel instance the parent
        // holds, which is how the company id reaches this fragment.
        val provider = ViewModelProvider(viewModelStore,
            viewModelProviderFactory, parentFragment.defaultViewModelCreationExtras)
        companyOverviewViewModel = provider[CompanyDetailViewModel::class.java]

        // Null when the view model, its live data value or the id itself is absent.
        val companyId = (companyOverviewViewModel?.getCompanyDetailLiveData()?.value as OverviewModel?)?.companyId

        if (!companyId.isNullOrEmpty()) {
            val rootFeedItems: RootFeedItems? = FeedConfigRepository.shared.getRootFeedItems()
            // Stays empty when the feed config lacks a news URL, and the request below is then
            // sent with an empty URL.
            var newsUrl = ""
            if (rootFeedItems != null &&
                rootFeedItems.getNewCompanyDetailFeeds() != null &&
                !TextUtils.isEmpty(rootFeedItems.getNewCompanyDetailFeeds().getNewsUrl())
            ) {
                newsUrl = rootFeedItems.getNewCompanyDetailFeeds().getNewsUrl() as String
            }

            // For example, a template "base/<companyId>" with id "123" becomes "base/123".
            val url = newsUrl.replace("<companyId>", companyId)

            // The call runs asynchronously, and its result arrives through the callback into
            // store, not here.
            com.et.reader.network.ApiClientProvider.provideApiService().getNewsAnalysisFeed(url).enqueue(
                LiveDataCallback<com.et.reader.company.model.NewsAnalysisModel>(
                    newsAnalysisViewModel.store,
                    19
                )
            )
        } else {
            showErrorState()
        }
    }
}
