/*
 * Shows a company's mutual fund data. It builds a request URL from the parent's overview model and
 * the feed config, and enqueues it so the response lands in the view model's live data. The
 * binding status moves between loading (0), success, and an error panel. loadMfData reads
 * companyDetailViewModel, so onViewCreated must assign it first.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel

class CompanyMfFragment : BindingFragment<ProgressNoInternetBinding>() {
    var adapter: MultiTypeAdapter? = null
    lateinit var mfViewModel: MfViewModel
    lateinit var companyDetailViewModel: CompanyDetailViewModel
    var navigator: MultiItemRecyclerView? = null
    var mfList: ArrayList<Any?>? = null

    /**
     * Sets status 2 and a retry handler that reloads. With no network it shows index 1 with the
     * no-internet texts; otherwise index 2 with the generic error texts.
     */
    fun showErrorState() {
        binding.status = 2
        binding.setData(RetryDispatcher { this.loadMfData() })
        val pref = PrefUtils.prefs
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.index = 1
            binding.noInternetBinding.titleView.text =
                hostContext.resources
                    .getString(R.string.No_internet_connection)
            binding.noInternetBinding.descriptionView.text =
                hostContext.resources
                    .getString(R.string.No_internet_connection_description)
        } else {
            binding.index = 2
            binding.noInternetBinding.titleView.text =
                hostContext.resources
                    .getString(R.string.Oops_Something_went_wrong)
            binding.noInternetBinding.descriptionView.text =
                hostContext.resources
                    .getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mfViewModel = ViewModelProvider(this)[MfViewModel::class.java]
        // Scoped to the parent fragment, so this fragment reads the overview the parent loaded;
        // parentFragment!! throws if there is no parent.
        companyDetailViewModel =
            ViewModelProvider(parentFragment!!)[CompanyDetailViewModel::class.java]
        mfViewModel.liveData?.observe(viewLifecycleOwner) { listResource: List<Any?>? ->
            if (listResource != null && listResource.isEmpty()) {
                showErrorState()
            } else {
                binding.status = Resource.Status.SUCCESS
            }
        }
        loadMfData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_mf
    }

    override fun initViews2() {
        loadMfData()
    }

    override fun initData() {
        loadMfData()
    }

    fun loadMfData() {
        binding.status = 0
        val overviewModel = companyDetailViewModel.overviewLiveData?.value as OverviewModel?
        val companyId = if ((overviewModel != null)) overviewModel.companyId else null
        val companyType = if ((overviewModel != null)) overviewModel.companyType else null
        // With no overview model, or an empty company id, no request is made and the error state
        // is shown.
        if (!TextUtils.isEmpty(companyId)) {
            val feedConfig = FeedConfigRepository.shared.rootFeedItems
            var mutualFundUrl = ""
            if (feedConfig != null && feedConfig.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                    feedConfig.newCompanyDetailFeeds!!.mfUrl
                )
            ) mutualFundUrl = feedConfig.newCompanyDetailFeeds!!.mfUrl
            // mfUrl is a template whose <companyId> placeholder is replaced. For example, a
            // template ending in id=<companyId>, with id 123 and type equity, gives
            // id=123&companytype=equity.
            var url = mutualFundUrl.replace("<companyId>", companyId!!)
            if (!TextUtils.isEmpty(companyType)) {
                url = url + "&companytype=" + companyType
            }
            val liveData = mfViewModel.liveData
            // The response is delivered into the view model's live data
            ApiClient.getService().getMfData(url).enqueue(LiveDataCallback(liveData, 0))
        } else {
            showErrorState()
        }
    }
}
