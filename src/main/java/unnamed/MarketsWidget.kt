/*
 * Shows a home-screen markets dashboard: a header, a column of section tabs taken from the first
 * section of the bound NewsItems, and up to four stock rows for the selected tab. bind builds the
 * tabs, resolves the index filter from user settings or the section's defaults, subscribes to the
 * view model and starts a fetch. Results come back through two LiveData observers, which draw
 * stock rows, an error view, or the outcome of a watchlist change. Tab taps go through
 * selectSection, which restyles the tabs, updates the selection and fetches again, and refreshView
 * fetches again after re-reading the stored filter. bind must run with a non-empty section list
 * before refreshView or any fetch, because those use binding and selectedSection without null
 * checks.
 */
package unnamed
import com.et.reader.analytics.GaModel

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import android.widget.Toast
import com.et.fonts.FontFactory
import com.et.markets.traderecos.DrawableHelper.DrawableResolver
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMarketDashboardViewBinding as MarketsBinding
import com.et.reader.activities.databinding.ViewStockItemBinding as StockItemBinding
import com.et.reader.activities.databinding.ViewItemMarketSectionBinding as ReaderListItemBinding
import com.et.reader.activities.databinding.HomeMarketItemsErrorViewBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.DataResponse
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.viewmodel.HomeMarketDashboardVM
import com.et.reader.util.Utils
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem

class MarketsWidget(context: Context) : BaseItemView(context) {
    var firstSection: SectionItem? = null
    var loadingBar: ProgressBar? = null
    /**
     * Row bindings that the watchlist-result observer looks up by key. onClick stores the clicked
     * row under its section-index tag, and showData stores each row under its numeric company id.
     * Both kinds of key share this map, so a later put for the same key replaces the earlier
     * binding.
     */
    var bindingMap: MutableMap<Int, StockItemBinding> = LinkedHashMap()
    /**
     * Tab binding currently shown as selected; selectSection sets it back to the regular style
     * before moving the selection.
     */
    private var selectedItemBinding: ReaderListItemBinding? = null
    /**
     * Created on first use from the view-model store owner, so repeated gets for the same owner
     * return the same instance.
     */
    val viewModel: HomeMarketDashboardVM by lazy {
        ViewModelProvider(getViewModelStoreOwnerInstance()).get(HomeMarketDashboardVM::class.java)
    }

    lateinit var binding: MarketsBinding
    private var selectedSection: SectionItem? = null
    private lateinit var homeNewsItemList: NewsItems
    /**
     * Index of the selected tab. It is written into each row's add-icon tag and compared with the
     * position in a watchlist result to decide whether a toast or snackbar appears.
     */
    private var selectedPosition: Int = 0

    private var errorView: View? = null
    override fun getLayoutId(): Int
        = R.layout.home_market_dashboard_view
    /**
     * Exchange, filter id and filter name are set in bind and refreshView; the first two go into
     * the section URL built in fetchSectionData.
     */
    private var defaultMarketExchange: String = ""
    private var filterId: String = ""

    private var filterName = ""
    /**
     * Hash of the lifecycle owner last subscribed in observeViewModel, with -100 before any
     * subscription. onClick compares it with the current owner's hash and subscribes again when
     * they differ.
     */
    private var lifecycleHash = -100
    /**
     * Each font is loaded once, on first use; the selected tab uses bold and the others use
     * regular.
     */
    private val boldTypeface by lazy { FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf") }
    private val regularTypeface by lazy { FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf") }


    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_icon -> {
                // The comparison is made against the result of ?:, so with no lifecycle owner it
                // compares with 0, and observeViewModel then does nothing because it needs an
                // owner.
                if (lifecycleHash != lifecycleOwnerInstance?.hashCode()?:0) {
                    observeViewModel()
                }
                var event: com.et.reader.analytics.GaModel? = null
                val item = view.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                val holder = view.getTag(R.string.tag_item_binding) as? StockItemBinding
                // The position tag is the section index that showData stored. The row is put in
                // bindingMap before the item check, under the key the watchlist-result observer
                // reads back to hide the progress bar and swap the icon.
                val position = view.getTag(R.string.tag_item_position) as Int
                bindingMap[position] = holder!!
                if (item == null)
                    return
                if (Utils.isUserLoggedIn()) {
                    // The progress bar stays visible until the watchlist-result observer hides it
                    // for this position.
                    holder.setShowProgressBar(true)
                    // This toggles the entry: a stock already known is removed, otherwise added.
                    // The outcome arrives through the watchlist action event.
                    viewModel.handleWatchlistAction(item, position)
                } else {
                    // Logged-out users get the login flow instead. The same GA4 model feeds the
                    // tracked sign-in event and is passed to LoginActivity as an extra.
                    var mLoginData: LoginFlowGa4Model = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("market_dashboard",
                        "other",
                        "market_dashboard",
                        "market_dashboard",
                        "market_dashboard",
                        "market_dashboard",
                        "market_home")
                    event = com.et.reader.analytics.GaModel("ET Login",
                        "Sign in",
                        "Markets DashBoard", null, null, null,
                        com.et.reader.manager.FirebaseAnalyticsManager.getInstance()
                            .getLoginJourneyStartProperties(mLoginData), null)

                    com.et.reader.analytics.AnalyticsTracker.getInstance()
                        .trackEvent(event, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                    // The activity is started for a result only when mContext is a BaseActivity;
                    // with any other context nothing opens.
                    var intent = Intent(mContext, LoginActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4",
                        mLoginData)
                    (mContext as? BaseActivity)?.startActivityForResult(intent, 9001)
                }
            }

            else -> {
                // Any other clicked view lands here, including a row root that showData routes
                // through onClick. Items without a company id are ignored.
                val item = view.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                if (item == null || TextUtils.isEmpty(item.companyId))
                    return
                val destinationFragment: NewCompanyDetailFragment =
                    NewCompanyDetailFragment()
                destinationFragment.companyType = item.companyType
                destinationFragment.setCompanyId(item.companyId, item.companyName)
                navigationControl?.let { destinationFragment.setNavigationControl(it) }
                // The event label joins the current tab's name and the tapped company's short
                // name.
                AnalyticsTracker2.track(
                    "AOS MKT HP Clicks", "Markets DashBoard Widget",
                    "Section =  ${selectedSection?.name} | Sub-Section = ${item?.companyShortName}",
                    GADimensions.getETHomePageGADimen("Header "), AnalyticsTarget.GA_SELDELIX)
                (mContext as BaseActivity).changeFragment(destinationFragment)
            }
        }
    }

    override fun bind(list: Any?, holder: ItemHolder2) {
        // A null list leaves the widget untouched. A non-null list must be NewsItems and the
        // holder binding must be MarketsBinding, or the casts throw.
        list?:return
        binding = holder.binding as MarketsBinding
        homeNewsItemList = list as NewsItems
        binding.headerText = homeNewsItemList.sectionName
        // navigationControl must be non-null here. The page template comes from cdpProperties and
        // is an empty string when it is absent.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl!!,
            cdpProperties?.get("page_template") as String? ?: "",
            "market_dashboard"
        )

            loadingBar =
                ProgressBar(binding.root.context, null, android.R.attr.progressBarStyle)
            // errorView is built once per bind and reused whenever a fetch returns no rows. Each
            // use clears sectionDetails first, so the view is attached at most once.
            val message = ETApplication.getInstance().getString(R.string.no_data_found)
            val errorViewBinding: HomeMarketItemsErrorViewBinding = HomeMarketItemsErrorViewBinding.inflate(
                layoutInflater,
                binding.sectionDetails,
                false
            )
            errorViewBinding.error = message
            errorView = errorViewBinding.root

            // Only the first section is used. With an empty section list, no tabs are built and no
            // fetch starts; only the impression is sent.
            if (homeNewsItemList.sectionList.isNotEmpty()) {
                firstSection = homeNewsItemList.sectionList[0]
                firstSection?.let {
                    // A stored filter id takes priority, with its name and exchange read from the
                    // same settings. Without one, the section's default index is used with
                    // exchange "nse".
                    val filterQuery = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_id")
                    if (filterQuery.isEmpty()) {
                        binding.filterName = it.defaultIndexName
                        defaultMarketExchange = "nse"
                        filterId = it.defaultIndexId
                        filterName = it.defaultIndexName
                    } else {
                        binding.filterName = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_name")
                        filterName = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_name")
                        defaultMarketExchange = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_market_exchange")
                        filterId = filterQuery

                    }
                    viewModel.resetLiveData()

                    observeViewModel()
                    val sectionItems = it.sectionItems
                    binding.sectionList.removeAllViews()
                    sectionItems.forEachIndexed { index, item ->
                        val holder: ReaderListItemBinding =
                            DataBindingUtil.inflate(layoutInflater, R.layout.view_item_market_section, this, false)
                        // A literal backslash followed by n in the data becomes a real line break,
                        // so a title written as "Top\\nGainers" shows on two lines.
                        val name = item.name.let { title ->
                            if (title.contains("\\n", false)) {
                                title.replace("\\n", "\n")
                            } else title
                        }
                        holder.sectionName = name
                        val textView: TextView = holder.sectionTab
                        // The first tab starts selected, bold and dark, and sets the view-all
                        // text. The last tab hides its bottom divider, but a single tab gets only
                        // the first-tab treatment because of the else-if.
                        holder.setIsSelected(index == 0)
                        if (index == 0) {
                            selectedItemBinding = holder
                            holder.setIsSelected(true)
                            binding.viewAllText = "View All ${item.name}"
                            selectedSection = item
                            textView.setTypeface(getTextFontBold())
                            textView.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                        } else if(index == sectionItems.size - 1){
                            holder.setHideBottomDivider(true)
                        }
                        // The tag holds the index as a string; selectSection compares it with the
                        // selected tab's tag to tell whether the tap changes the selection.
                        holder.root.setOnClickListener { v -> selectSection(holder, this@MarketsWidget, item, index) }
                        holder.root.tag = index.toString()
                        binding.sectionList.addView(holder.root)
                    }
                    // With no tabs, selectedSection keeps whatever value it had before this bind.
                    if (selectedSection != null) fetchSectionData()

                }
            }

        // The impression is sent on every bind, including binds with an empty section list.
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            homeNewsItemList.sectionName + " Widget", "Impression-Widget",
            homeNewsItemList.template)
    }

    private fun getTextFontBold() = boldTypeface

    private fun getTextFontRegular() = regularTypeface

            /**
             * Subscribes both LiveData streams to the current lifecycle owner and records its
             * hash. Without an owner nothing is observed and lifecycleHash keeps its old value.
             */
            private fun observeViewModel() {
                val owner = lifecycleOwnerInstance
                if (owner != null) {
                    lifecycleHash = owner.hashCode()

                    viewModel.getFetchStockLiveData().observe(
                        owner,
                        {
                            // Loading is ignored. A Success with zero items shows errorView. A
                            // Success with null data fails the size check and skips the let, so
                            // the rows already shown stay as they were.
                            when (it) {
                                is DataResponse.Loading -> {
                                }
                                is DataResponse.Success -> {
                                    val topWatchListResponse = it.data
                                    if (topWatchListResponse?.size == 0) {
                                        binding.sectionDetails.removeAllViews()
                                        binding.sectionDetails.addView(errorView)
                                    } else {
                                        topWatchListResponse?.let { it1 -> showData(it1) }
                                    }
                                }
                                is DataResponse.Error, is DataResponse.NoInternet -> {
                                    showError(it)
                                }
                            }
                        })
                    viewModel.getWatchlistActionLiveData().observe(
                        owner,
                        { result ->
                            // (item, action, position): 1 added, 0 removed, -1 failed.
                            val (stock, action, position) = result
                            // When no binding is stored under this position, only the toast or
                            // snackbar logic applies.
                            val holder = bindingMap[position]
                            holder?.setShowProgressBar(false)
                            if (action == -1) {
                                // Only errors for the selected section are reported.
                                if (selectedPosition == position)
                                    Utils.showMessageSnackbar("Oops, something went wrong. Please try after sometime.", mContext)
                            } else {
                                holder?.addIcon?.setImageResource(if (action == 1) R.drawable.button_checked_on else R.drawable.add_to_my_stuff)
                                // The toast follows only results for the section on screen;
                                // results for other sections update just their row binding.
                                if (selectedPosition == position) {
                                    if (action == 1) {
                                        Toast.makeText(context, context.getString(R.string.home_added_to_portfolio), Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.home_removed_from_portfolio), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        })

                }
            }

    /**
     * Needs selectedSection to be set. The URL comes from the section, combined with the current
     * filter id and exchange.
     */
    private fun fetchSectionData() {
        viewModel.fetchData(
            context = context,
            url = selectedSection!!.getModifiedSectionUrl(filterId,defaultMarketExchange)
        )
    }

    /**
     * Adopts the stored filter only when it is non-empty and differs from the current one ignoring
     * case; a stored "nifty" against a current "NIFTY" keeps the current values. The fetch runs in
     * every case.
     */
    override fun refreshView() {
        val filterId = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_id")
            if (filterId.isNotEmpty() && !this.filterId.equals(filterId,true)) {
                this.filterId = filterId
                filterName = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_name")
                defaultMarketExchange = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_market_exchange")
                binding.filterName = filterName
            }
        fetchSectionData()
    }

    /**
     * Replaces the rows with a fresh error view. No internet takes priority. Otherwise an empty
     * error text gives the filter message and a non-empty one gives the generic no-data message.
     */
    private fun showError(result: DataResponse<*>) {
        binding.sectionDetails.removeAllViews()
        val errorBinding = HomeMarketItemsErrorViewBinding.inflate(
            layoutInflater, binding.sectionDetails, false)

        if (!result.internetAvailable) {
            errorBinding.error = context.getString(R.string.no_internet_connection)
            errorBinding.errorIcon = DrawableResolver.getDrawable(context, R.drawable.ic_no_internet)
        } else {
            if (TextUtils.isEmpty(result.error)) {
                errorBinding.error = context.getString(R.string.no_data_found_for_selected_filters)
            } else {
                errorBinding.error = context.getString(R.string.no_data_found)
            }
            errorBinding.errorIcon = DrawableResolver.getDrawable(context, R.drawable.no_watchlist_data)

        }
        binding.showingData = false
        binding.sectionDetails.addView(errorBinding.root)
    }

    private fun showData(response: List<HomeEquityModelItem>) {
        binding.sectionDetails.removeAllViews()

        // At most four rows are drawn. With six items, indices 0 to 3 are drawn, and at index 4
        // return@let leaves the whole loop.
        val watchListSlot = 4
        response.let { list ->

            list.forEachIndexed { index, dataItem ->
                if (index >= watchListSlot) return@let
                val stockDataBinding: StockItemBinding =
                    StockItemBinding.inflate(LayoutInflater.from(context), binding.sectionDetails, false)
                stockDataBinding.stockName = dataItem.companyShortName
                stockDataBinding.stockPrice = dataItem.current.toString()
                stockDataBinding.stockVolume = dataItem.volumeInThousand.toLong()
                stockDataBinding.stockPriceChange = dataItem.absoluteChange
                stockDataBinding.stockPercentageChange = dataItem.percentChange
                // The checked icon appears only when the user is logged in and WatchlistHelper
                // holds this company id and type; otherwise the add icon appears.
                stockDataBinding.addIcon.setImageResource(if (if (Utils.isUserLoggedIn()) WatchlistHelper.contains(dataItem.companyId, dataItem.companyType) else false) R.drawable.button_checked_on else R.drawable.add_to_my_stuff)
                stockDataBinding.addIcon.setTag(R.string.tag_business_object, dataItem)
                // read back in onClick when the add icon is clicked
                stockDataBinding.addIcon.setTag(R.string.tag_item_binding, stockDataBinding)
                // This tag holds the section index, not the row index, so every row in a tab
                // shares the same bindingMap key when its add icon is clicked.
                stockDataBinding.addIcon.setTag(R.string.tag_item_position, selectedPosition)
                stockDataBinding.addIcon.setOnClickListener(this)
                // A companyId that is not numeric is not recorded in bindingMap.
                dataItem.let { obj -> obj.companyId.toIntOrNull()?.let { id -> bindingMap.put(id, stockDataBinding) } }
                stockDataBinding.root.setTag(R.string.tag_business_object, dataItem)
                stockDataBinding.root.setOnClickListener {
                    (context as? BaseActivity)?.hideSoftKeyBoard()
                    // A row tap opens the detail sheet for its stock.
                    onClick(view = stockDataBinding.root)
                }
                // Rows alternate backgrounds: indices 0 and 2 use the first colour, and 1 and 3
                // use the second.
                if (index % 2 == 0) {
                    stockDataBinding.root.setBackgroundColor(
                            context.getColor(R.color.color_f4f4f4_3a3a3a))
                } else {
                    stockDataBinding.root.setBackgroundColor(
                            context.getColor(R.color.color_f9f9f9_373737))
                }
                binding.sectionDetails.addView(stockDataBinding.root)
            }
        }
        // Nothing was added when the list was empty, so the shared errorView fills the area.
        if (binding.sectionDetails.childCount == 0) {
            binding.sectionDetails.addView(errorView)
        }
    }

    companion object {
        /**
         * Works on the widget passed in rather than on an instance. The restyle and fetch happen
         * only when the tapped tab's tag differs from the selected one, so tapping the current tab
         * just sends analytics.
         */
        private fun selectSection(
            holder: ReaderListItemBinding,
            view: MarketsWidget,
            item: SectionItem,
            index: Int
        ) {
            val root = holder.root
            val textView: TextView = holder.sectionTab
            val selectedTag = root.tag as String
            val previousTag = view.selectedItemBinding?.root?.tag as String

            if (!selectedTag.equals(previousTag, true)) {
                view.selectedItemBinding?.setIsSelected(false)
                view.selectedItemBinding?.sectionTab?.typeface = view.getTextFontRegular()
                view.selectedItemBinding?.sectionTab?.setTextColor(view.context.getColor(R.color.color_000000_ffe9e2))
                view.selectedItemBinding = holder
                holder.setIsSelected(true)
                textView.typeface = view.getTextFontBold()
                textView.setTextColor(view.context.getColor(R.color.color_000000_e4e4e4))
                // The view model is reset and observed again. selectedSection and selectedPosition
                // are set before fetchSectionData, which reads the section to build its URL, and
                // later results are filtered against the position.
                view.viewModel.resetLiveData()
                view.observeViewModel()
                view.binding.viewAllText = "View All ${item.name}"
                view.selectedSection = item
                view.selectedPosition = index
                view.fetchSectionData()
            }
            // Sent on every tab tap, whether or not the selection changed.
            AnalyticsTracker2.track(
                "AOS MKT HP Clicks",
                "Markets DashBoard Widget",
                "Section-${item.name}",
                GADimensions.getETHomePageGADimen("Header "),
                AnalyticsTarget.GA_SELDELIX)
        }
    }

}
