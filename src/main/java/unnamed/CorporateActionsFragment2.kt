/*
 * Loads the corporate actions list for the company that the parent fragment shows, and switches
 * the bound layout between loading and error states. onViewCreated creates this fragment's own
 * view model and observes its live data through SwitchObserver tied to the view lifecycle. It then
 * calls loadCorporateActions, which initViews2 and initData also call. loadCorporateActions needs
 * corporateActionViewModel, so it depends on onViewCreated having run first. It reads the company
 * id and type from the parent's CompanyDetailViewModel and fills them into a URL from the feed
 * config. It then starts the fetch, or calls showErrorState when the id is missing.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.CorporateActionsViewModel as CorporateActionViewModel

class CorporateActionsFragment2 : BindingFragment<CompanyListBinding>() {

    @JvmField
    var loadingView: View? = null
    /**
     * Assigned only in onViewCreated; loadCorporateActions reads it only when a non-empty company
     * id is found.
     */
    lateinit var corporateActionViewModel: CorporateActionViewModel

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_corporate_actions

    override fun initViews2() = loadCorporateActions()

    override fun initData() = loadCorporateActions()

    fun loadCorporateActions() {
        // Resets the layout to state 0 before each attempt, because showErrorState may have left
        // it at 2.
        binding.status = INITIAL_STATE
        // Throws if this fragment is not nested inside a parent fragment.
        val parentF = parentFragment!!
        val extras =
            StringUtils2.getCreationExtras(
                parentF,
                parentF.viewModelStore,
                parentF.defaultViewModelProviderFactory
            )
        // Taken from the parent's store, so this is the same CompanyDetailViewModel instance the
        // parent already holds.
        val companyDetailVM: CompanyDetailViewModel = ViewModelProvider(
            parentF.viewModelStore,
            parentF.defaultViewModelProviderFactory,
            extras
        ).get(CompanyDetailViewModel::class)
        // Null when the live data or its value is null, which sends control to showErrorState.
        val companyId = (companyDetailVM.companyDetailLiveData?.value as OverviewModel?)?.companyId
        val companyType = (companyDetailVM.companyDetailLiveData?.value as OverviewModel?)?.companyType

        if (companyId != null && companyId.isNotEmpty()) {
            val rootFeedItems = FeedConfigRepository.shared.getRootFeedItems()
            // Falls back to an empty string when the feed config, its company feeds or the URL is
            // missing or empty.
            var url =
                (rootFeedItems?.newCompanyDetailFeeds?.corporateActionUrl?.takeIf {
                    !TextUtils.isEmpty(
                        it
                    )
                } ?: "")
            // Case-sensitive replace of every placeholder, e.g. "...?id=<companyId>" with id "123"
            // becomes "...?id=123".
            url = url.replace("<companyId>", companyId, false)


            // Appends with '&', so the configured URL is expected to already carry a query part.
            if (companyDetailVM.isCompanyPPorDVR())
                url = "$url&companytype=$companyType"
            corporateActionViewModel.fetchCorporateActions(url)
        } else {
            showErrorState()
        }

    }

    /**
     * Hides the loading view and sets state 2 with a retry model, then picks the message by
     * connectivity: index 1 when offline, index 2 otherwise.
     */
    fun showErrorState() {
        loadingView?.visibility = View.GONE
        binding.status = 2
        binding.model = RetryDispatcher(this, 6)

        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.index = 1
            binding.noInternetBinding.errorMessage.text =
                hostContext.resources.getString(R.string.No_internet_connection)
            binding.noInternetBinding.errorDescription.text =
                hostContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            binding.index = 2
            binding.noInternetBinding.errorMessage.text =
                hostContext.resources.getString(R.string.Oops_Something_went_wrong)
            binding.noInternetBinding.errorDescription.text =
                hostContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        corporateActionViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(CorporateActionViewModel::class)

        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        corporateActionViewModel.corporateActionsLiveData.observe(viewLifecycleOwner, SwitchObserver(this, 5))
        loadCorporateActions()
    }


}
