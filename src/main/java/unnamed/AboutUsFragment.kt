/*
 * Shows a company's "about us" data inside a parent company-detail fragment. loadAboutUs reads the
 * company id, exchange and company type from the parent's shared CompanyDetailViewModel. It builds
 * the request URL from the feed configuration and asks AboutUsRepository to fill this fragment's
 * AboutUsViewModel live data, which onViewCreated observes. initViews2, initData and onViewCreated
 * each call loadAboutUs, but a fetch starts only while that live data is still empty. A missing
 * company id switches the binding to the error state that showErrorState sets up.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.repository.AboutUsRepository
import com.et.reader.company.viewmodel.AboutUsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel

class AboutUsFragment : BindingFragment<CompanyNoInternetConnectionBinding>() {
    private var adapter: MultiTypeAdapter? = null
    private var items: ArrayList<Any>? = null
    private var recyclerView: MultiItemRecyclerView? = null
    private var overviewViewModel: CompanyDetailViewModel? = null

    lateinit var mAboutUsViewModel: AboutUsViewModel

    /**
     * Chooses between the offline and the generic error texts by checking connectivity at call
     * time, and installs a retry handler bound to this fragment.
     */
    fun showErrorState() {
        binding.setConnectionState(2)

        binding.setViewModel(RetryDispatcher(this@AboutUsFragment, 6))
        if (!NetworkUtils.isNetworkConnected(hostContext)) {
            binding.setRetries(1)

            binding.includedBinding.errorMessage.text =
                hostContext.resources.getString(R.string.No_internet_connection)
            binding.includedBinding.errorDescription.text =
                hostContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            binding.setRetries(2)
            binding.includedBinding.errorMessage.text =
                hostContext.resources.getString(R.string.Oops_Something_went_wrong)
            binding.includedBinding.errorDescription.text =
                hostContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_about

    override fun initViews2() {
        loadAboutUs()
    }

    override fun initData() {
        loadAboutUs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before super.onCreateView so the lateinit field is set before onViewCreated and
        // loadAboutUs read it; reading it earlier throws UninitializedPropertyAccessException.
        mAboutUsViewModel = ViewModelProvider(this)[AboutUsViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAboutUsViewModel.aboutUsLiveData.observe(viewLifecycleOwner, SwitchObserver(this, 1))
        loadAboutUs()
    }

    fun loadAboutUs() {
        binding.setConnectionState(0)
        // Scoping the view model to the parent fragment shares one CompanyDetailViewModel instance
        // with it; the non-null assertion throws when this fragment has no parent.
        val parentFragment = parentFragment!!
        overviewViewModel = ViewModelProvider(parentFragment)[CompanyDetailViewModel::class.java]
        val resp = overviewViewModel?.companyDetailLiveData?.value as OverviewModel?
        val companyId = resp?.companyId
        val exchangeId: String? = overviewViewModel?.getSelectedNseBseModel()?.exchangeID
        val companyType = (overviewViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
        if (companyId == null || companyId.length == 0) {
            showErrorState()
            return
        }
        //api call
        val rootFeedItems = FeedConfigRepository.shared.getRootFeedItems()
        var url = ""
        if (rootFeedItems != null && rootFeedItems.newCompanyDetailFeeds != null
            && !TextUtils.isEmpty(rootFeedItems.newCompanyDetailFeeds!!.aboutUsUrl)
        ) {
            url = rootFeedItems.newCompanyDetailFeeds!!.aboutUsUrl!!
        }
        // For example, a template ending "?id=<companyId>" with company id 13554 and exchange id
        // 50 becomes "?id=13554&exchangeid=50"; an empty exchange id or company type is not
        // appended.
        url = url.replace("<companyId>", companyId, false)
        if (exchangeId != null && exchangeId.length != 0) {
            url = url + "&exchangeid=" + exchangeId
        }
        if (companyType != null && companyType.length != 0) {
            url = url + "&companytype=" + companyType
        }
        val status = mAboutUsViewModel.aboutUsLiveData
        // A non-null value means a response has already arrived, so repeated calls and
        // configuration changes reuse it instead of fetching again.
        if (status.value == null) {
            AboutUsRepository().fetchAboutUsData(url, status)
        }
    }
}
