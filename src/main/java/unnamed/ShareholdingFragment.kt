/*
 * Shows a company's shareholding data inside a parent fragment. onViewCreated obtains its own
 * ViewStateHolder and the parent's CompanyDetailViewModel, observes the loading state, then calls
 * loadShareholdingData. That method builds the feed URL from the parent's company id and type and
 * enqueues a request whose ResponseHandler reports into the same loading state. Without a company
 * id it shows an error view chosen by connectivity. initViews2 and initData also call
 * loadShareholdingData, which needs companyDetailViewModel to have been assigned in onViewCreated
 * first.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.models.RootFeedItems

class ShareholdingFragment : BindingFragment<LoadingBinding>() {
    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
    lateinit var shViewModel: ViewStateHolder
    lateinit var companyDetailViewModel: CompanyDetailViewModel
    var stateView: MultiItemRecyclerView? = null
    var  adapter: MultiTypeAdapter? = null
    var items: ArrayList<Any>?=null

    fun showErrorState(){
        // Status 2 marks the error layout, while loadShareholdingData sets 0 when a load starts.
        binding.status =2
        binding.model = RetryDispatcher(this, 6)
        val prefs: SharedPreferences = AppUtils.prefs
        // Position 1 with the no-internet strings is used when offline, and position 2 with the
        // generic error strings otherwise.
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.position = 1
            binding.includedBinding.errorTitle.text =hostContext.resources.getString(R.string.No_internet_connection)
            binding.includedBinding.errorDescription.text = hostContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            binding.position = 2
            binding.includedBinding.errorTitle.text = hostContext.resources.getString(R.string.Oops_Something_went_wrong)
            binding.includedBinding.errorDescription.text = hostContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(ViewStateHolder::class)
        // The fragment must have a parent fragment. Scoping the view model to the parent's store
        // lets this fragment read the overview the parent holds.
        val parent: Fragment = parentFragment!!

        companyDetailViewModel = ViewModelProvider(
            parent.viewModelStore,
            parent.defaultViewModelProviderFactory,
            EnumUtils.getCreationExtras(parent, parent.viewModelStore, parent.defaultViewModelProviderFactory)
        ).get(CompanyDetailViewModel::class)
        shViewModel.loadingState?.observe(viewLifecycleOwner, DataObserverAdapter(this,21))

        loadShareholdingData()

    }

    // BindingFragment overrides
    override fun getLayoutId(): Int {
        return R.layout.fragment_company_shareholding
    }
    override fun initViews2() {
        loadShareholdingData()
    }
    override fun initData() {
        loadShareholdingData()
    }

    fun loadShareholdingData() {
        binding.status =0
         // A null overview leaves companyId null, which fails the emptiness check and shows the
         // error state.
         val  overview: OverviewModel? = companyDetailViewModel.overview?.value
        val companyId = overview?.companyId
        val companyType = overview?.companyType
        if (!TextUtils.isEmpty(companyId)){
            val rootFeedItems: RootFeedItems? = FeedConfigRepository.shared.rootFeedItems
            // Falls back to an empty string when the root feed or its shareholding URL is missing.
            var shareholingUrl = if(rootFeedItems?.newCompanyDetailFeeds != null
                && !TextUtils.isEmpty(rootFeedItems.newCompanyDetailFeeds.shUrl)){
                rootFeedItems.newCompanyDetailFeeds.shUrl
            }else{
                ""
            }
            // Replaces every case-sensitive "<companyId>" placeholder. For example,
            // "sh?id=<companyId>" with id "123" becomes "sh?id=123".
            shareholingUrl  = shareholingUrl.replace("<companyId>", companyId!!,false)
            // The company type parameter is appended only when the type is non-empty.
            if (!TextUtils.isEmpty(companyType)) {
                shareholingUrl = StringUtils.appendParam(shareholingUrl, "&companytype=", companyType)
            }
            // The request runs asynchronously, and its outcome reaches the observer registered in
            // onViewCreated through loadingState.
            HttpClientHolder.getApiService().getFeed(shareholingUrl).enqueue(ResponseHandler(shViewModel.loadingState, 2))

        }else{
            showErrorState()
        }
    }



}
