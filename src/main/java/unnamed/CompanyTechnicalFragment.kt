/*
 * Builds a technical-analysis request URL for the company symbol held by the parent fragment's
 * CompanyDetailViewModel and enqueues it, so the response lands in TechnicalViewModel's live data,
 * which onViewCreated observes. loadTechnicalData is called from onViewCreated, initViews2 and
 * initData. It first sets connection state 0 and falls back to showErrorState when no symbol is
 * available. showErrorState chooses between a no-connection message and a generic error message,
 * and its retry goes back through loadTechnicalData. periodIndex picks the period key from a
 * string array, and excludeItems add extra query parameters.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.ExcludeItem
import com.et.reader.company.model.NseBseModel
import com.et.reader.models.RootFeedItems
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class CompanyTechnicalFragment : BindingFragment<CompanyContentBinding>(),
    TechnicalItemChangeListener {


    private lateinit var technicalViewModel: TechnicalViewModel

    private var listItems: ArrayList<Any>? = null
    private var listView: MultiItemRecyclerView? = null
    private var listAdapter: MultiTypeAdapter? = null
    private var excludeItems: ArrayList<ExcludeItem>? = null
    private var periodIndex: Int = INITIAL_PERIOD
    private var companyDetailViewModel: CompanyDetailViewModel? = null

    /**
     * The retry listener reruns loadTechnicalData, so a retry rebuilds the whole URL from the
     * current periodIndex and excludeItems.
     */
    fun showErrorState() {
        binding!!.connectionState = 2
        binding!!.retryCount = ResetListener { loadTechnicalData() }
        // errorType is 1 when the device is offline and 2 when it is online but the request could
        // not be made.
        if (!NetworkUtil.isNetworkConnected(fragmentContext())) {
            binding!!.errorType = 1
            binding!!.layoutNoConnection.title.setText(fragmentContext().resources.getString(R.string.No_internet_connection))
            binding!!.layoutNoConnection.description.setText(fragmentContext().resources.getString(R.string.No_internet_connection_description))
        } else {
            binding!!.errorType = 2
            binding!!.layoutNoConnection.title.setText(fragmentContext().resources.getString(R.string.Oops_Something_went_wrong))
            binding!!.layoutNoConnection.description.setText(fragmentContext().resources.getString(R.string.Oops_Something_went_wrong_description))
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // This must be assigned before loadTechnicalData runs, because the request callback reads
        // technicalViewModel.liveData, and reading the lateinit property earlier throws.
        technicalViewModel = ViewModelProvider(this)[TechnicalViewModel::class.java]
        technicalViewModel.liveData?.observe(viewLifecycleOwner, LambdaObserver(this, 23))
        loadTechnicalData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_technical
    }

    override fun initViews2() {
        loadTechnicalData()
    }

    override fun initData() {
        loadTechnicalData()
    }


    /**
     * Requires a non-null binding and a parent fragment, since both are dereferenced with !!.
     */
    fun loadTechnicalData() {
        binding!!.setConnectionState(0)

            // The view model is scoped to the parent fragment, so the model here is the same
            // instance the parent and its other children get from that owner.
            val modelFromShareLivePrice: NseBseModel? = ViewModelProvider(
                parentFragment!!
            )[CompanyDetailViewModel::class.java].getModel()
            var symbol: String? = modelFromShareLivePrice?.getSymbol()
            // A missing model or symbol becomes "", which still encodes to "", so the empty check
            // below routes it to showErrorState.
            val symbol1 = symbol ?: ""
            // Encode the symbol before passing it into the technicalURL
            try {
                // Encoding keeps reserved characters out of the query; for example "A&B" becomes
                // "A%26B" and so does not split into a separate parameter. If encoding throws,
                // symbol keeps its unencoded value.
                symbol = URLEncoder.encode(symbol1, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        var activeItem = ""
            if (symbol != null && symbol.isNotEmpty()) {
                val items: RootFeedItems? = RootFeedManager.instance.rootFeedItems
                if (items != null && items.getNewCompanyDetailFeeds() != null
                    && !TextUtils.isEmpty(items.getNewCompanyDetailFeeds().getTechnicalUrl())) {
                    activeItem = items.getNewCompanyDetailFeeds().getTechnicalUrl()!!
                }
                    // Every "<scripCode>" placeholder in the feed's technical URL is replaced with
                    // the encoded symbol.
                    activeItem = activeItem.replace("<scripCode>", symbol)
                    var technicalUrls = activeItem
                    val mPeriodKeys =
                        fragmentContext().resources.getStringArray(R.array.technical_pa_period_array_keys)

                    // Example: with excludeItems [(a,1),(b,2)] and periodIndex 0, the URL gains
                    // "&period=" + keys[0] + "&a=1&b=2". periodIndex must stay within the bounds
                    // of the period key array.
                    if ((excludeItems != null) && excludeItems!!.size > 0) {
                        val str1 = StringBuilder()
                        for (i in excludeItems!!.indices) {
                            val excludeItem: ExcludeItem = excludeItems!!.get(i)
                            str1.append("&")
                            str1.append(excludeItem.getParameterName())
                            str1.append("=")
                            str1.append(excludeItem.getParameterValue())
                        }
                        technicalUrls =
                            technicalUrls + "&period=" + mPeriodKeys[this.periodIndex] + str1
                    } else {
                        technicalUrls =
                            technicalUrls + "&period=" + mPeriodKeys[this.periodIndex] + ""
                    }


                    activeItem = technicalUrls
                // The result is delivered asynchronously into technicalViewModel.liveData through
                // ResultCallback12.
                SubscriptionApiHelper.apiService.getTechnical(activeItem)
                        .enqueue(
                            ResultCallback12(technicalViewModel.liveData, 1)
                        )

            } else {
                showErrorState()
            }

}


    companion object{
    /**
     * 0 selects the first entry of the period key array.
     */
    val INITIAL_PERIOD: Int = 0
    }

}
