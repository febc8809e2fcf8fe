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
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeMarketDashboardViewBinding as MarketsBinding
import com.et.reader.activities.databinding.ViewStockItemBinding as StockItemBinding
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem

class MarketsWidget(context: Context) : BaseItemView(context) {
    var firstSection: SectionItem? = null
    var loadingBar: ProgressBar? = null
    var bindingMap: MutableMap<Int, StockItemBinding> = LinkedHashMap()
    private var selectedItemBinding: ReaderListItemBinding? = null
    val viewModel: TopicsViewState by lazy {
        etFragmentViewModel.getViewModel(context, TopicsViewState::class.java)
    }

    lateinit var binding: MarketsBinding
    private var selectedSection: SectionItem? = null
    private lateinit var homeNewsItemList: NewsItems
    private var selectedPosition: Int = 0

    private var errorView: View? = null
    override fun getLayoutId(): Int
        = R.layout.home_market_dashboard_view
    private var defaultMarketExchange: String = ""
    private var filterId: String = ""

    private var filterName = ""
    private var lifecycleHash = -100
    private val boldTypeface by lazy { EtTypeface.getBold(context) }
    private val regularTypeface by lazy { EtTypeface.getRegular(context) }


    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_icon -> {
                // The owner's hash is recorded on each observe, so observers are registered again
                // only when the lifecycle owner has changed. Without an owner, observeViewModel
                // does nothing.
                if (lifecycleHash != lifecycleOwnerInstance?.hashCode()?:0) {
                    observeViewModel()
                }
                var event: com.et.reader.analytics.GaModel? = null
                val item = view.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                val holder = view.getTag(R.string.tag_item_binding) as? StockItemBinding
                // A missing position tag makes this cast throw; showData always sets it before a
                // click can arrive.
                val position = view.getTag(R.string.tag_item_position) as Int
                // The !! throws before the item null check below when the binding tag is absent.
                bindingMap[position] = holder!!
                if (item == null)
                    return
                if (isUserLoggedIn()) {
                    holder.setShowProgressBar(true)
                    // This toggles the entry: a stock already known is removed, otherwise added.
                    // The outcome arrives through tertiaryState.
                    if (CompanyPermissionChecker.containsKeyCode(item.companyId, item.companyType)) {
                        viewModel.removeTopicOnServer(
                            item = item,
                            position = position
                        )
                    } else {
                        viewModel.addTopicOnServer(
                            item = item,
                            position = position
                        )
                    }
                } else {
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

                    var intent = Intent(mContext, LoginActivity::class.java)
                    intent.putExtra("INTENT_EXTRA_LOGIN_GA4",
                        mLoginData)
                    (mContext as? HostActivity)?.startActivityForResult(intent, 9001)
                }
            }

            else -> {
                val item = view.getTag(R.string.tag_business_object) as? HomeEquityModelItem
                // A stock without a company id cannot open the detail sheet.
                if (item == null || TextUtils.isEmpty(item.companyId))
                    return
                val destinationFragment: CorporateActionDetailSheet =
                    CorporateActionDetailSheet()
                destinationFragment.companyType = item.companyType
                destinationFragment.companyId = item.companyId
                navigationControl?.let { destinationFragment.setNavigationControl2(it) }
                AnalyticsTracker2.track(
                    "AOS MKT HP Clicks", "Markets DashBoard Widget",
                    "Section =  ${selectedSection?.name} | Sub-Section = ${item?.companyShortName}",
                    GADimensions.getETHomePageGADimen("Header "), AnalyticsTarget.GA_SELDELIX)
                (mContext as HostActivity).showFragment(destinationFragment)
            }
        }
    }

    override fun bind(list: Any?, holder: ItemHolder2) {
        // A null list leaves the widget unbound; binding stays uninitialised until a non-null list
        // arrives.
        list?:return
        binding = holder.binding as MarketsBinding
        homeNewsItemList = list as NewsItems
        binding.headerText = homeNewsItemList.sectionName
        // navigationControl must be set before binding, or the !! throws.
        AnalyticsTracker2.trackScreenView(
            navigationControl!!,
            pageParams["page_template"] as String? ?: "",
            "market_dashboard"
        )

            loadingBar =
                ProgressBar(binding.root.context, null, android.R.attr.progressBarStyle)
            val message = ETApplication.getInstance().getString(R.string.no_data_found)
            val errorViewBinding: ErrorViewBinding = ErrorViewBinding.inflate(
                inflater,
                binding.sectionDetails,
                false
            )
            errorViewBinding.message = message
            errorView = errorViewBinding.root

            // With no sections, nothing is fetched and only the subtitle and the impression are
            // produced.
            if (homeNewsItemList.sectionList.isNotEmpty()) {
                firstSection = homeNewsItemList.sectionList[0]
                firstSection?.let {
                    // A stored filter id overrides the section defaults. When it is empty, the
                    // section's default index is used on the nse exchange.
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
                    // init runs before observing and fetching so the first fetch starts from a
                    // fresh state.
                    viewModel.init()

                    // These taps re-click the selected tab, so they only send its analytics event.
                    binding.leftShadowTextView.setOnClickListener {
                        selectedItemBinding?.root?.performClick()
                    }

                    binding.rightShadowTextView.setOnClickListener {
                        selectedItemBinding?.root?.performClick()
                    }

                    observeViewModel()
                    val sectionItems = it.sectionItems
                    // Old tabs are cleared first so rebinding does not duplicate them.
                    binding.sectionList.removeAllViews()
                    sectionItems.forEachIndexed { index, item ->
                        val holder: ReaderListItemBinding =
                            ReaderListItemBinding.inflate(inflater, this, false)
                        // Section names carry a literal backslash-n, turned here into a real line
                        // break; "Top\nGainers" is shown on two lines.
                        val name = item.name.let { title ->
                            if (title.contains("\\n", false)) {
                                title.replace("\\n", "\n")
                            } else title
                        }
                        holder.title = name
                        val textView: TextView = holder.titleView
                        // The first tab starts selected and bold, and the last tab is highlighted.
                        holder.setSelected(index == 0)
                        if (index == 0) {
                            selectedItemBinding = holder
                            holder.setSelected(true)
                            binding.viewAllText = "View All ${item.name}"
                            selectedSection = item
                            textView.setTypeface(getTextFontBold())
                            textView.setTextColor(context.getColor(R.color.color_000000_e4e4e4))
                        } else if(index == sectionItems.size - 1){
                            holder.setHighlighted(true)
                        }
                        holder.root.setOnClickListener { v -> selectSection(holder, this@MarketsWidget, item, index) }
                        // selectSection compares these string tags to detect a tap on the tab that
                        // is already selected.
                        holder.root.tag = index.toString()
                        binding.sectionList.addView(holder.root)
                    }
                    fetchSectionData()

                }
            }

        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            homeNewsItemList.sectionName + " Widget", "Impression-Widget",
            homeNewsItemList.template)
    }

    private fun getTextFontBold() = boldTypeface

    private fun getTextFontRegular() = regularTypeface

            private fun observeViewModel() {
                val owner = lifecycleOwnerInstance
                if (owner != null) {
                    lifecycleHash = owner.hashCode()

                    viewModel.currentState.observe(
                        owner,
                        {
                            when (it) {
                                is State.Initial -> {
                                }
                                is State.Data<*> -> {
                                    val topWatchListResponse =
                                        it.data as? EquitiesWidgetResponse
                                    // A null result does not match size 0, so it falls to
                                    // showData, which then finds no topList and shows the same
                                    // errorView.
                                    if (topWatchListResponse?.result?.size == 0) {
                                        binding.sectionDetails.removeAllViews()
                                        // errorView is one shared view that can have only one
                                        // parent, so the container is cleared before it is
                                        // re-added; rebinding never attaches it twice.
                                        binding.sectionDetails.addView(errorView)
                                    } else {
                                        topWatchListResponse?.let { it1 -> showData(it1) }
                                    }
                                }
                                is State.Error -> {
                                    // An error that is not an ApiResult makes this cast throw.
                                    val handleError = it.error as ApiResult<*>
                                    showError(handleError)
                                }
                            }
                        })
                    viewModel.tertiaryState.observe(
                        owner,
                        {
                            when (it) {
                                is State.Initial -> {
                                    // Clicks stay disabled from Initial until an add or remove
                                    // result arrives, which blocks overlapping toggles.
                                    sharedViewsInteractor.enableClick(false, null)
                                }
                                is State.Data<*> -> {
                                    sharedViewsInteractor.enableClick(true, null)
                                    val result = it.data as StockTopicsResponse?
                                    result?.resultData?.let { stock ->
                                        val holder = bindingMap[result.position]
                                        (holder as StockItemBinding?)?.addIcon?.setImageResource(if (stock.result == true) R.drawable.button_checked_on else R.drawable.add_to_my_stuff)
                                        binding.isBookmarked = stock.result
                                        // The watchlist cache and the toast follow only results
                                        // for the section on screen; results for other sections
                                        // update just their row binding.
                                        if (selectedPosition == result.position) {

                                            TopicWatchList.update(
                                                tag = result.stockTopicCode,
                                                status = stock.result
                                            )
                                            if (stock.result) {
                                                context.toast(context.getString(R.string.home_added_to_portfolio))
                                            } else {
                                                context.toast(context.getString(R.string.home_removed_from_portfolio))
                                            }
                                        }
                                    }
                                }
                                is State.Error -> {
                                    // The pending toggle is identified by viewModel.currentIndex,
                                    // and only errors for the selected section are handled.
                                    val holder = bindingMap[viewModel.currentIndex]
                                    if (selectedPosition == viewModel.currentIndex)
                                        viewModel.handleAddRemoveFollowError(
                                            result = it,
                                            itemBinding = holder,
                                            sharedViewsInteractor = sharedViewsInteractor,
                                            context = context,
                                            currentPosition = viewModel.currentIndex
                                        )
                                }
                            }
                        })

                }
            }

    private fun fetchSectionData() {
        viewModel.fetchSectionData(
            context = context,
            url = selectedSection!!.getModifiedSectionUrl(filterId,defaultMarketExchange)
        )
    }

    override fun refreshView() {
        val filterId = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_id")
            // An empty stored filter keeps the current one. The ids are compared ignoring case,
            // and data is refetched even when nothing changed.
            if (filterId.isNotEmpty() && !this.filterId.equals(filterId,true)) {
                this.filterId = filterId
                filterName = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_filter_name")
                defaultMarketExchange = com.et.reader.util.Utils.getUserSettingsPreferences(ETApplication.getInstance(), "default_market_exchange")
                binding.filterName = filterName
            }
        fetchSectionData()
    }

    private fun showError(result: ApiResult<*>) {
        binding.sectionDetails.removeAllViews()
        val errorBinding = ErrorViewBinding.inflate(
            inflater, binding.sectionDetails, false)

        // Being offline takes precedence. Otherwise an empty error text means no data for the
        // chosen filters.
        if (!result.internetAvailable) {
            errorBinding.message = context.getString(R.string.no_internet_connection)
            errorBinding.icon = kp2.F(context, R.drawable.ic_no_internet)
        } else {
            if (TextUtils.isEmpty(result.error)) {
                errorBinding.message = context.getString(R.string.no_data_found_for_selected_filters)
            } else {
                errorBinding.message = context.getString(R.string.no_data_found)
            }
            errorBinding.icon = kp2.F(context, R.drawable.no_watchlist_data)

        }
        // Clears the bookmark state so an error never shows a stale added flag.
        binding.isBookmarked = false
        binding.sectionDetails.addView(errorBinding.root)
    }

    private fun showData(response: EquitiesWidgetResponse) {
        binding.sectionDetails.removeAllViews()

        // At most 4 rows are shown; return@let ends the whole loop, not just one iteration.
        val watchListSlot = 4
        response.result?.topList?.let { list ->

            list.forEachIndexed { index, dataItem ->
                if (index >= watchListSlot) return@let
                val stockDataBinding: StockItemBinding =
                    StockItemBinding.inflate(LayoutInflater.from(context), binding.sectionDetails, false)
                stockDataBinding.stockName = dataItem.companyShortName
                stockDataBinding.stockPrice = dataItem.current.toString()
                stockDataBinding.stockVolume = dataItem.volumeInThousand.toLong()
                stockDataBinding.stockPriceChange = dataItem.absoluteChange
                stockDataBinding.stockPercentageChange = dataItem.percentChange
                // Logged-out users always see the add state as off.
                stockDataBinding.addIcon.setImageResource(if (if (isUserLoggedIn()) TopicWatchList.contains(dataItem.companyId) else false) R.drawable.button_checked_on else R.drawable.add_to_my_stuff)
                stockDataBinding.addIcon.setTag(R.string.tag_business_object, dataItem)
                // read back in onClick when the add icon is clicked
                stockDataBinding.addIcon.setTag(R.string.tag_item_binding, stockDataBinding)
                // The position tag is the selected section index, not the row index, so every row
                // of one section shares this key in bindingMap.
                stockDataBinding.addIcon.setTag(R.string.tag_item_position, selectedPosition)
                stockDataBinding.addIcon.setOnClickListener(this)
                // toInt throws NumberFormatException when companyId is not numeric.
                dataItem.let { obj -> bindingMap.put(obj.companyId.toInt(), stockDataBinding) }
                stockDataBinding.root.setOnClickListener {
                    (context as? HostActivity)?.hideKeyboardOnTab()
                    // A row tap reuses the add-icon handler, so it toggles the watchlist entry
                    // rather than opening the detail sheet.
                    onClick(view = stockDataBinding.addIcon)
                }
                // Rows alternate background colours, starting with row 0.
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
        // An empty topList falls back to the shared errorView.
        if (binding.sectionDetails.childCount == 0) {
            binding.sectionDetails.addView(errorView)
        }
    }

    companion object {
        /**
         * This takes the widget explicitly because a companion function has no instance of its
         * own.
         */
        private fun selectSection(
            holder: ReaderListItemBinding,
            view: MarketsWidget,
            item: SectionItem,
            index: Int
        ) {
            val root = holder.root
            val textView: TextView = holder.titleView
            val selectedTag = root.tag as String
            // A null previous binding makes this cast throw. bindData sets it to the first tab
            // whenever a section has items.
            val previousTag = view.selectedItemBinding?.root?.tag as String

            // Tapping the current tab skips the reload but still sends the click event.
            if (!selectedTag.equals(previousTag, true)) {
                view.selectedItemBinding?.setSelected(false)
                view.selectedItemBinding?.titleView?.typeface = view.getTextFontRegular()
                view.selectedItemBinding?.titleView?.setTextColor(view.context.getColor(R.color.color_000000_ffe9e2))
                view.selectedItemBinding = holder
                holder.setSelected(true)
                textView.typeface = view.getTextFontBold()
                textView.setTextColor(view.context.getColor(R.color.color_000000_e4e4e4))
                // The order matters: reset state, observe, then set selectedSection and
                // selectedPosition before fetchSectionData reads them.
                view.viewModel.init()
                view.observeViewModel()
                view.binding.viewAllText = "View All ${item.name}"
                view.selectedSection = item
                view.selectedPosition = index
                view.fetchSectionData()
            }
            AnalyticsTracker2.track(
                "AOS MKT HP Clicks",
                "Markets DashBoard Widget",
                "Section-${item.name}",
                GADimensions.getETHomePageGADimen("Header "),
                AnalyticsTarget.GA_SELDELIX)
        }
    }

}
