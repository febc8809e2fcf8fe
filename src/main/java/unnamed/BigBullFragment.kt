/*
 * A screen that reads a section item from its arguments, builds its view once and asks the view
 * model for the item's data, then shows the view model's investor data through a shared observer.
 * The request is made only when the item has a default URL and post data. Without post data but
 * with a URL, the binding is put straight into an error state. Card taps open an investor or
 * company detail screen. Each tap first sends an analytics event through trackCardClick.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.helper.PrimeHelper
import androidx.lifecycle.viewModelScope
import com.et.reader.util.Utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.activities.databinding.HomeStockReportFragmentBinding as InvestmentDisclaimerBinding2

class BigBullFragment : BaseFragment() {
    lateinit var binding: InvestmentDisclaimerBinding2
    lateinit var viewModel: com.et.reader.sharkPortfolio.viewmodels.SPDataVM
    // sectionItem is BaseFragment's (set from the "key_data" argument in onCreate).
    val observer = ViewUpdateObserver(this, 11)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so it is set before onCreateView needs it. A missing argument leaves it
        // null, and then no request is made at all.
        sectionItem = arguments?.getParcelable("key_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        // The built view is kept in fragmentView and reused, so inflation, the view model lookup
        // and the data request run only on the first pass; binding and viewModel are assigned only
        // here.
        if (fragmentView == null) {
            binding = InvestmentDisclaimerBinding2.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this)[com.et.reader.sharkPortfolio.viewmodels.SPDataVM::class.java]
            binding.dataContainer.removeAllViews()
            sectionItem?.let { item ->
                val articleUrl = item.defaultUrl
                if (articleUrl != null) {
                    val postData = item.bigBullPostData
                    if (postData != null) {
                        // The flag is set on the post data before the request: 1 when the feature
                        // is accessible, otherwise 0.
                        postData.primeFlag = if (PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0
                        // Runs in the view model's scope.
                        viewModel.getPrimeHomeDataList(articleUrl, postData, item.tn ?: "")
                    } else {
                        // With a URL but no post data, the binding gets fetch status 2 and error
                        // type "error" instead of a request. A null URL skips both.
                        binding.setFetchStatus(2)
                        binding.setErrorType("error")
                    }
                }
            }
            binding.viewAllContainer.setOnClickListener(ViewClickListener(this, 14))
            fragmentView = binding.root
        }
        return fragmentView
    }

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared observer is attached only when the live data has no active observers, so a
        // reused view does not register it twice. It is bound to viewLifecycleOwner.
        if (!viewModel.investorsLiveData.hasActiveObservers()) {
            viewModel.investorsLiveData.observe(viewLifecycleOwner, observer)
        }
    }


    /**
     * Tracks the tap using the section's dn, or "Big Bull" when that is missing, and then swaps in
     * the detail screen. The fragment's context must be a BaseActivity2, or the cast throws.
     */
    fun openInvestorDetail(sharkId: Long, sharkName: String, investorType: String) {
        val fragment = SPInvestorDetailFragment().apply {
            arguments = Bundle().apply {
                putLong("key_shark_id", sharkId)
                putString("key_shark_name", sharkName)
                putString("investor_type", investorType)
            }
        }

        val dn = sectionItem?.dn ?: "Big Bull"
        trackCardClick(dn)

        fragment.isNavigationHidden = true
        (context as BaseActivity2).changeFragment(fragment)
    }

    /**
     * Does nothing when data or its companyId is null. Tracking happens inside apply, while the
     * detail fragment is being configured and before it is shown.
     */
    fun openCompanyDetail(view: View, data: UIData?) {
        data?.companyId?.let {
            val fp = CompanyDetailFragment().apply {
                companyId = it.toLong().toString()
                val dn = this@BigBullFragment.sectionItem?.dn ?: "Big Bull"
                this@BigBullFragment.trackCardClick(dn)
                companyType = data.companyType
            }
            (view.context as BaseActivity2).changeFragment(fp)
        }
    }

    override fun onRefresh() {}

    /**
     * Example: ctn "Big Bull" gives action "Card Click_Big Bull". The analytics label is the
     * section's ga when present, otherwise ctn.
     */
    fun trackCardClick(ctn: String){
        val action = "Card Click_$ctn"
        val dimensions = GADimensions.getPrimeL2ProductGaDimension(context, "Big Bull Prime Page")
        val ga = sectionItem?.ga ?: ctn
        val params = Utility.buildAnalyticsParams(ctn,"Prime-Home Page V2",ga, null)
        val qv = GaModel("AOS Big Bull Impression Prime Page", action, "", dimensions, null, params, null, null)
        AnalyticsTracker2
            .dispatch(
                qv,
                AnalyticsTarget.GA_SELDELIX,
            )
    }
}
