/*
 * Shows a home-page widget listing live streams, kept at zero height until there are items to
 * show. bind gets or creates a LiveStreamViewModel from the hosting context's store. setData then
 * launches a fetch for the stored source and observes the view model's liveStreamData with an
 * observer created once per holder. onLiveStreamResult takes a UiResult, collapses the widget on
 * failure or an empty list, and otherwise hands the response to setLiveNewsList, which logs an
 * analytics event and fills the list. The context is cast to ViewModelStoreOwner and to
 * LifecycleOwner, so it must be both.
 */
package unnamed

import unnamed.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import android.content.Context
import android.view.ViewGroup

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.ResultItem

import java.util.Objects

class LiveStreamWidgetHolder(context: Context) : BaseItemView(context) {
    lateinit var binding: LiveStreamWidgetBinding
    /**
     * Created on the first bind and then reused, so later binds only start a new fetch.
     */
    var viewModel: LiveStreamViewModel? = null
    var mViewHolder: ItemHolder? = null
    /**
     * Latest list taken from a response; while it is null or empty, bind keeps the widget
     * collapsed.
     */
    var itemList: ArrayList<com.et.reader.views.liveStream.ResultItem>? = null
    /**
     * Set by bind and read by the analytics calls, so bind must run before setLiveNewsList or
     * onLiveStreamResult.
     */
    lateinit var homeNewsItemList: NewsItems
    lateinit var dataObserver: ValueObserver

    override fun getLayoutId(): Int {
        return R.layout.view_home_market_live_streaming
    }

    /**
     * While viewModel is null, neither the fetch nor the source update happens.
     */
    fun setData(value: String) {
        viewModel?.let {
            CoroutineLauncher.launch(
                it.viewModelScope,
                null,
                null,
                LiveStreamFetchLambda(it, value, AppUtilities.getLiveStreamParams(false), null, 17),
                3
            )
        }
        viewModel?.source = value

        // LiveData ignores a second observe of the same observer with the same owner, so reusing
        // one instance keeps repeated binds from adding observers.
        if (!::dataObserver.isInitialized) {
            dataObserver = DataObserverLambda(this, 16)
        }

        viewModel?.liveStreamData?.observe((context as LifecycleOwner), dataObserver)
    }

    override fun bind(item: Any?, holder: ItemHolder2) {
        // The item must be a non-null NewsItems; a null throws here.
        homeNewsItemList = (item as NewsItems?)!!
        // binding is assigned before setHeightVisible runs, because that method reads binding.
        binding = holder.binding as LiveStreamWidgetBinding
        if (viewModel == null) {
            // The widget is collapsed first, so nothing shows while the first fetch runs.
            setHeightVisible(false)
            val owner = context as ViewModelStoreOwner
            val viewModelStore = owner.viewModelStore
            val hasDefaults = owner is HasDefaultViewModelProviderFactory
            // When the owner provides no defaults, a plain default factory and empty creation
            // extras are used instead.
            val defaultViewModelProviderFactory = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            } else {
                DefaultViewModelFactory.instance
            }
            val defaultViewModelCreationExtras = if (hasDefaults) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.instance
            }
            // The provider returns the instance already held in the owner's store, if there is
            // one, so holders under the same owner share one view model.
            viewModel = ViewModelProvider(
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
            ).get(LiveStreamViewModel::class.java)
            viewModel!!.liveStreamConfig = UserSession.instance.getLiveStreamConfig()
        }
        setData(UserSession.instance.getLiveStreamSource())
        // On the first bind itemList is still null, so the widget stays collapsed until results
        // arrive.
        if (itemList == null || itemList!!.isEmpty()) {
            setHeightVisible(false)
        }
        NavigationControlUtils.setPageTemplate(
            navigationControl,
            pageParams["page_template"].toString(),
            "LiveStreamingV3"
        )
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            homeNewsItemList.sectionName + " Widget",
            "Impression-Widget",
            homeNewsItemList.getTemplate()
        )
    }

    fun setFromHome(isFromHome: Boolean) {}
    /**
     * Height 0 hides the widget while keeping it in the layout; WRAP_CONTENT lets it take the
     * height of its content.
     */
    fun setHeightVisible(isVisible: Boolean) {
        val params: ViewGroup.LayoutParams = binding.root.layoutParams
        params.height = if (!isVisible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }

    override fun refreshView() {
        // Fetches again for the current source; results reach the widget through the observer that
        // setData registered.
        viewModel?.fetchLiveStreams(UserSession.instance.getLiveStreamSource(), AppUtilities.getLiveStreamParams(false), false)
    }

    private fun setLiveNewsList(liveStreamDataResponse: LiveStreamDataResponse?) {
        // The widget is expanded before the emptiness check, so a null or empty result leaves it
        // expanded with nothing drawn.
        itemList = liveStreamDataResponse?.result
        setHeightVisible(true)
        if (itemList == null || itemList!!.size <= 0) return
        AnalyticsManager.getInstance()
        AnalyticsManager.trackEvent(
            "AOS MKT HP Clicks",
            homeNewsItemList.sectionName + " widget",
            "LiveStream",
            GADimensions.getEtLiveStreamGaDimensions("", "", ""),
            LogFlag.GA_SELDELIX
        )
        // The list receives the item count and a content builder over itemList; requireNonNull
        // throws if itemClickListener is null.
        binding.liveStreamList.showItems(
            itemList!!.size,
            LiveStreamContentLambda(9, LiveStreamItemClickHandler(Objects.requireNonNull(itemClickListener)), itemList!!)
        )
    }

    companion object {
        @JvmStatic
        fun onLiveStreamResult(
            holder: LiveStreamWidgetHolder,
            uiResult: UiResult
        ) {
            // Only a successful, non-error result with a non-empty list is shown; for example, a
            // successful result with zero items still collapses the widget.
            if (!uiResult.isSuccess || uiResult.isError) {
                holder.setHeightVisible(false)
                return
            }
            val response: LiveStreamDataResponse? =
                uiResult.data as LiveStreamDataResponse?
            if (response != null && response.result != null) {
                if (response.result.size > 0) {
                    holder.setLiveNewsList(response)
                } else {
                    holder.setHeightVisible(false)
                }
            } else {
                holder.setHeightVisible(false)
            }
        }
    }
}
