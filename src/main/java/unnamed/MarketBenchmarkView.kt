/*
 * Shows the market benchmark widget for one home-page section. bind gets a shared view model from
 * the store owner, starts a load in the view model's scope and observes the LiveData it reads
 * from. benchmarkObserver turns each result into one child view inside binding.llView, using the
 * large or the minimal layout according to the result's template. A null result shows an error
 * message instead. refreshView runs the same load again for the section saved by bind, so bind
 * must run first.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import com.facebook.ads.internal.bench.Benchmark

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.NewsItems
import kotlinx.coroutines.launch

class MarketBenchmarkView(context : Context) : BaseItemView(context), BenchmarkBindable {

    var retryCount = 0
    /**
     * Comes from a ViewModelProvider over the store owner, so every view bound under the same
     * owner gets the same instance.
     */
    lateinit var benchmarkVM: BenchmarkViewModel
    private lateinit var binding: HomeMarketBenchmarkBinding
    private var visibilityFlag: Int = View.VISIBLE
    override fun getLayoutId(): Int {
        return R.layout.home_market_benchmark_view
    }
    var benchmarkView: SingleBenchmarkView? = null

    private lateinit var homeNewsItemList : NewsItems

    /**
     * Runs for each value posted to the current liveData. A null value means the load gave nothing
     * and leads to the error state. A result whose top and bottom lists are both empty leaves any
     * earlier child of llView in place.
     */
    private val benchmarkObserver = Observer<Benchmark> { benchmarks ->

        binding.showContent = true
        binding.showProgress = false

        if (!::binding.isInitialized) return@Observer


        if (null != benchmarks) {
            binding.showContent = true
            binding.showProgress = false

            if (benchmarks.top.isNotEmpty() || benchmarks.bottom.isNotEmpty()) {

                    // Cleared first so that a refresh or rebind replaces the previous benchmark
                    // view instead of stacking a second one.
                    binding.llView.removeAllViews()
                    // The template match ignores case, so an upper-case template still picks
                    // SingleBenchmarkView. Any other template gets BenchmarkMinimalView. Both
                    // constructors need mContext to be an Activity, or the cast throws.
                    if (benchmarks.template.toLowerCase() == AppConstants.LARGE_HOMEPAGE_BENCHMARK.toLowerCase()) {
                        benchmarkView =
                                SingleBenchmarkView(mContext as Activity,homeNewsItemList.sectionName, this.navigationControl, benchmarks)
                    } else {
                        benchmarkView =
                                BenchmarkMinimalView(
                                        mContext as Activity,homeNewsItemList.sectionName,
                                        this.navigationControl,
                                        benchmarks
                                )
                    }

                    ViewCompat.setNestedScrollingEnabled(binding.rclView, true)

                binding.llView.addView(benchmarkView)


            } else {
                binding.showContent = true
                binding.showProgress = false
            }
        } else {
            showErrorState()
        }

    }

    /**
     * Null data returns before any setup. benchmarkVM, binding and homeNewsItemList are set only
     * by a non-null bind, which refreshView depends on.
     */
    override fun bind(data: Any?, holder: ItemHolder2) {
       if(data == null) {
           return
       }
        benchmarkVM = (viewModelStoreOwnerInstance as ViewModelStoreOwner).let {
            ViewModelProvider(it)[BenchmarkViewModel::class]
        }
        this.homeNewsItemList = data as NewsItems
        binding = holder.binding as HomeMarketBenchmarkBinding
        navigationControl?.let {
            if(!TextUtils.isEmpty(homeNewsItemList.ga)){
                it.setCurrentSection(homeNewsItemList.ga)
            }
        }
        // The !! requires navigationControl to be non-null here. A missing page_template entry is
        // sent as an empty string.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl!!, cdpProperties["page_template"] ?: "", "BenchmarksV3"
        )
        binding.showProgress = true
        // Each load gets a fresh LiveData, so the observer never receives a value left over from
        // an earlier load. LiveData replays its latest value to new observers.
        benchmarkVM.benchmarkLiveData = MutableLiveData()
        benchmarkVM.liveData = benchmarkVM.benchmarkLiveData
        benchmarkVM.viewModelScope.launch {

            benchmarkVM.getMarketBenchmarkData(homeNewsItemList)


        }
        // With no lifecycle owner nothing observes the result, so the progress flag set above
        // stays on.
        this.lifecycleOwnerInstance?.let { benchmarkVM.liveData.observe(it,benchmarkObserver) }
        // A section named Markets, for example, is reported as Markets Widget.
        val secName = homeNewsItemList.sectionName+" Widget"
        sendWidgetImpressionGA("AOS MKT HP Impression",secName, "Impression-Widget",homeNewsItemList.template)
    }

    private fun showErrorState() {
        binding.showContent = true

        // The message depends on connectivity at the moment of failure. The chart is hidden in
        // both cases.
        if (!AppUtilities.isNetworkConnected(ETApplication.instance)) {
            binding.errorMessageView.setText(
                    context.resources.getString(
                        R.string.No_internet_connection
                    )
            )
        } else {
            binding.errorMessageView.setText(context.resources.getString(R.string.Oops_Something_went_wrong))
        }
        binding.benchmarkChart.visibility = View.GONE
    }

    /**
     * Message code 0 triggers refreshView. Every message returns true, whether it matched or not.
     */
    private val refreshHandler = Handler.Callback {
        when (it.what) {
            0 -> refreshView()
        }
        true
    }

    // Replaces the live data with a fresh one and loads the benchmarks again.
    override fun refreshView() {
        // Reads the section saved by bind; homeNewsItemList is lateinit, so this throws if bind
        // never got non-null data.
        val sec = homeNewsItemList

        benchmarkVM.benchmarkLiveData = MutableLiveData()
        benchmarkVM.liveData = benchmarkVM.benchmarkLiveData
        benchmarkVM.viewModelScope.launch {

            benchmarkVM.getMarketBenchmarkData(sec)


        }

        // The earlier LiveData keeps its own registration; only the new one receives this load's
        // result.
        this.lifecycleOwnerInstance?.let { benchmarkVM.liveData.observe(it,benchmarkObserver) }
    }

    override fun isMultiTypedItem(): Boolean {
       return true
    }
}
