package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewCryptoMarketsWidgetBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.models.CryptoCurrencyResponse
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.CryptoBechmarksHorizontalItemView

/**
 * Recycler item view for a crypto market widget: binds a NewsItem's divider and logo settings,
 * then fetches market stats and fills a horizontal scroll view with one item view per entry.
 */
@StabilityInferred(parameters = 0)
class CryptoMarketsWidgetView(context: Context?) : BaseRecyclerItemView(context) {
    val TAG = this.javaClass.simpleName

    /**
     * General API Service for to fetch the data from the server.
     */
    val apiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * At most one fetch job per binding; loadData cancels the previous job for the same binding so
     * a recycled row never gets an older response. Weak keys let a binding that is no longer
     * referenced drop out with its entry.
     */
    private val fetchJobs = java.util.WeakHashMap<ViewCryptoMarketsWidgetBinding, Job>()
    /**
     * Uses the navigation control's parent section when it is non-empty, so "Markets" yields
     * "Markets Impression"; a null or empty section falls back to the generic category.
     */
    private fun getImpressionCategory(): String {
        mNavigationControl?.parentSection?.let {
            if (it.isNotEmpty()) {
                return "${mNavigationControl?.parentSection} Impression"
            }
        }
        return "Crypto Widget Impression"
    }


    /**
     * Does nothing when the result list is null or empty. The first entry's latest timestamp sets
     * the "As On" label, and the scroll view is told the list size and how to build the view for
     * each position.
     */
    private fun prepareScrollView(
        response: CryptoCurrencyResponse,
        binding: ViewCryptoMarketsWidgetBinding
    ) {
        if (!response.cryptoSearchresult.isNullOrEmpty()) {
            val list = response.cryptoSearchresult
            (list?.get(0) as? CryptoCurrencyResponse.CryptoSearchresult)?.getLatestTimestamp()?.let { latestTimestamp ->
                val date = "As On " + Utils.getFormattedDateWithTimeZone(
                    latestTimestamp.toLong()
                )
                binding.marketTime.text = date
            }
            binding?.hScrollView?.apply {
                setViewRecycleListener(
                    list?.size ?: 0,
                    object : CustomHScrollView.ViewRecycleListner {
                        // Builds a fresh item view on every call, giving it the navigation control
                        // and position, and lets getPopulatedView bind the entry at that position,
                        // passing along the recycled view it was given.
                        override fun getCompatibleView(
                            position: Int,
                            listItemView: View?,
                            parent: ViewGroup?
                        ): View? {
                            val view = CryptoBechmarksHorizontalItemView(mContext)
                            view.navigationControl = mNavigationControl
                            view.setPosition(position)
                            return view.getPopulatedView(
                                listItemView,
                                parent,
                                list?.get(position) as CryptoCurrencyResponse.CryptoSearchresult?
                            )
                        }

                        // Every position reports view type 0, so any recycled view can be reused
                        // for any entry.
                        override fun getItemViewType(
                            position: Int
                        ): Int {
                            return 0
                        }

                    })
            }
        }

    }

    /**
     * Inflates without attaching to a parent and populates immediately, so the returned root
     * already has its data load started.
     */
    override fun getItemView(dataObject: Any): View {
        val binding: ViewCryptoMarketsWidgetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), layoutId, null, false
        )
        populateView(dataObject, binding)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.view_crypto_markets_widget
    }

    /**
     * A non-empty url replaces the built-in stats URL; a null or empty url keeps the built-in one.
     */
    fun loadData(binding: ViewCryptoMarketsWidgetBinding, url: String?) {
        var myStatsUrl =
            "https://crypto.example/Cryptocurrency/cryptocurrencystats.json?statstype=marketcap&pagesize=3"
        if (!url.isNullOrEmpty()) {
            myStatsUrl = url
        }

        if (!TextUtils.isEmpty(myStatsUrl)) {
            // Cancel before storing the new job; otherwise two requests for the same binding could
            // finish in either order and the older one could overwrite the newer.
            fetchJobs.remove(binding)?.cancel()
            // The job runs on the main dispatcher, so the suspending API call does not block it
            // and the bindings are updated on the UI thread.
            fetchJobs[binding] = MainScope().launch {
                try {
                    myStatsUrl?.let {
                        val cryptoCurrencyResponse =
                            apiService.getCryptoCurrencyResponse(it)
                        // A null response leaves the current visibility unchanged instead of
                        // hiding or showing the widget.
                        if (null != cryptoCurrencyResponse) {
                            prepareScrollView(cryptoCurrencyResponse, binding)
                            binding.hScrollView.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so a cancelled fetch ends quietly and is not
                    // treated as a failure that hides the widget.
                    if (e is CancellationException) throw e
                    // Any other error, such as a network or parse failure, hides the scroll view
                    // and divider.
                    binding?.hScrollView?.visibility = View.GONE
                    binding?.divider?.visibility = View.GONE
                }

            }

        }
    }

    /**
     * The holder's binding is cast to this widget's binding type; a null data object leaves the
     * previous content in place.
     */
    override fun setViewData(dataObject: Any?, holder: ThisViewHolder?) {
        val binding = holder?.binding as ViewCryptoMarketsWidgetBinding
        dataObject?.let {
            populateView(dataObject, binding)
        }

    }

    /**
     * The impression event and click-stream dimension are recorded on every call, even when the
     * object is not a NewsItem; only a NewsItem drives the divider, logo and data load.
     */
    fun populateView(buisnessObject: Any, binding: ViewCryptoMarketsWidgetBinding) {
        AnalyticsTracker.getInstance().trackEvent(getImpressionCategory(),
            "Crypto Widget", "", null, AnalyticsStrategy.GA_SELDELIX)

        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,mapCdpProperties?.get("page_template") ?: "", "crypto_widget")
        if (buisnessObject is NewsItem) {
            val widgetItem = buisnessObject as NewsItem
            // Matching ignores case, so "Top" selects DIVIDER_TOP; any other value, or null,
            // clears the divider type.
            if (widgetItem.seperatorPos != null && widgetItem.seperatorPos.equals("bottom", ignoreCase = true)) {
                binding.type = PrimeHomeListingDivider.DIVIDER_BOTTOM
            } else if (widgetItem.seperatorPos != null && widgetItem.seperatorPos.equals("top", ignoreCase = true)) {
                binding.type = PrimeHomeListingDivider.DIVIDER_TOP
            } else {
                binding.type = null
            }

            val widgetURL = widgetItem.wu

            val im = widgetItem.im
            // The logo needs all three conditions: the remote flag enabled, a non-empty image URL,
            // and a user who is not subscribed.
            if (RemoteConfigHelper.getBooleanValue("enable_logo_in_crypto_section") && im != null && im.isNotEmpty() && !PrimeHelper.getInstance().isUserSubscribed) {
                binding.imageUrl = widgetItem.im
                binding.imageUrlDark = widgetItem.im_dark
                binding.widgetLogo.visibility = View.VISIBLE

                // With a widget URL, a click records a logo event and then opens that URL in a
                // browser tab. Without one, the listener is cleared so a recycled view keeps no
                // handler from an earlier item.
                if (widgetURL != null && widgetURL.isNotEmpty()) {
                    binding.widgetLogo.setOnClickListener(View.OnClickListener {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Logo Clicked",
                            "Mudrex",
                            "crypto_widget",
                            GADimensions.getETHomePageGADimension(),
                            AnalyticsStrategy.GA_SELDELIX
                        )
                        Utils.openGenericChromeTab(context as BaseActivity, widgetItem.wu, "")
                    })
                } else {
                    binding.widgetLogo.setOnClickListener(null)
                }
            } else {
                // Hiding the logo in every other case stops a recycled view from still showing a
                // previous item's logo.
                binding.widgetLogo.visibility = View.GONE
            }
            // A null or empty defaultUrl makes loadData fall back to its built-in stats URL.
            loadData(binding, widgetItem.defaultUrl)
        }
    }

}
