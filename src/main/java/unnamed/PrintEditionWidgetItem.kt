/*
 * Renders the print edition card in a multi-type home feed list. On bind it collapses the card to
 * zero height and starts a fetch in the activity-scoped PrintEditionViewModel, keyed by the feed
 * item's du. It observes the view model's response once per view, so the card expands only when
 * news items arrive. A GA impression is sent once per du, with the bound adapter's selectedItems
 * set recording which cards have already been seen.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import java.util.HashMap
import com.et.reader.printEdition.viewModel.PrintEditionViewModel

class PrintEditionWidgetItem(context: Context) : BaseItemView(context) {

    lateinit var binding: DataBindingBase2
    var adapter: MultiTypeAdapter? = null
    lateinit var printEditionWidgetFeed: CheckFeedItems.PrintEditionWidgetFeed
    override fun getLayoutId(): Int = R.layout.item_view_print_edition_prime_home

    lateinit var newsMap: Map<String, List<NewsItem>>

    /**
     * Fetched from the hosting activity's ViewModelStore, so every card in the same activity
     * shares one PrintEditionViewModel. The context must be a BaseActivity2, or the cast fails at
     * construction.
     */
    val viewModel: PrintEditionViewModel = (context as BaseActivity2).let {
        val viewModelStore = it.viewModelStore
        val defaultViewModelProviderFactory = it.defaultViewModelProviderFactory
        val creationExtras = it.defaultViewModelCreationExtras
        androidx.lifecycle.ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, creationExtras
        ).get(PrintEditionViewModel::class.java)
    }

    val analyticsParams: HashMap<String, Any?> = HashMap()

    /**
     * Prevents a second observer from being added when this view is rebound to another item.
     */
    private var isObservingResponse = false

    override fun onItemVisible(position: Int, item: Any) {

        trackHomeFeedEvent(
            "Print Edition Card",
            false,
            false,
            HashMap(analyticsParams),
            item,
            position
        )

    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?, position: Int, viewType: Any?) {
        this.adapter = adapter as MultiTypeAdapter?
    }

    override fun bind(item: Any?, holder: ItemHolder2?) {
        binding = holder!!.binding as DataBindingBase2
        // The card stays hidden until the response shows news items, so an empty or null list
        // leaves it collapsed.
        setContentVisible(false)
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, cdpProperties?.get("page_template").toString(), "HomePrintEdition")
        if (item != null) {
            printEditionWidgetFeed = item as CheckFeedItems.PrintEditionWidgetFeed
            val du = printEditionWidgetFeed.du
            with(viewModel) {
                if (!isObservingResponse) {
                    isObservingResponse = true
                    printEditionWidgetResponse.observe(mContext as BaseActivity2, androidx.lifecycle.Observer { response -> setContentVisible(!response?.newsItemsList.isNullOrEmpty()) })
                }
                // Launches the fetch in the view model's own scope.
                fetchDataForEntryWidgets(du)
            }



            // Needs onBindPosition to have run first; if the adapter is still null, no impression
            // is sent.
            if (adapter != null && !adapter!!.selectedItems.contains(printEditionWidgetFeed.du)) {
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.trackEvent(
                    "HP_Print Edition",
                    "Impression",
                    "",
                    GADimensions.getSubscriberHomeGADimension(null, mContext),
                    AnalyticsTarget.GA_SELDELIX
                )
                if (adapter != null)
                    adapter!!.selectedItems.add(printEditionWidgetFeed.du)
            }
        }
    }

    fun setContentVisible(visible: Boolean) {
        val layoutParams = binding.root.layoutParams
        // Zero height hides the card without removing it from the list; passing true restores
        // wrap-content height.
        layoutParams.height = if(!visible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.setLayoutParams(layoutParams)
    }

}
