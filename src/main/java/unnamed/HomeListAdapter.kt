/*
 * Feeds one load-more list with rows of one of three kinds, fixed by the constructor used:
 * screener filter fields with sub-category headings, stock report company cards in one of three
 * templates, or selectable scrip rows. Each constructor stores a callback in host and a starting
 * value in data. viewKind then steers getItemViewType, onCreateItemViewHolder and
 * onBindItemViewHolder down the matching branch. The base adapter supplies items, context and
 * layoutInflater. For the stock report kind, data holds a template key that is read both when
 * holders are created and when they are bound. Row taps and checks go back through host, cast to
 * the type its constructor stored.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding as ItemSrTemplate1Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding as ItemSrTemplate2Binding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemFieldScreenerBinding
import com.et.reader.activities.databinding.ItemViewSrTemplate3Binding
import com.et.reader.activities.databinding.ItemWatchlistHomeOverviewViewBinding
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.view.FieldViewHolder
import com.et.reader.stockreport.view.SRPlusView2Holder
import com.et.reader.stockreport.view.SRPlusView3Holder
import com.et.reader.watchlist.adapter.WatchlistEditAdapter
import com.et.reader.watchlist.adapter.viewholders.WatchlistEditItemViewHolder
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.stockreport.models.response.CompaniesList
import com.google.android.material.checkbox.MaterialCheckBox
import com.et.reader.activities.databinding.ItemSubCategoryScreenerBinding
import com.et.reader.screener.adapter.ScreenerFieldAdapter.SubCategoryViewHolder
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener as CompanyActions

class HomeListAdapter : com.et.reader.base.BaseLoadMoreAdapter<Any?> {

    // 0 -> screener filter fields, 1 -> scrip cards, 2 -> stock report templates, 3 -> selectable scrips
    val viewKind: Int
    /**
     * Per-kind state: the selected scrips for kind 3, the template key string for kind 2, and for
     * kind 0 a list handed whole to every field row when it binds.
     */
    var data: Any? = null
    /**
     * Holds the callback given to the constructor; each branch casts it back, so a host of another
     * type fails with a ClassCastException at that cast.
     */
    var host: Any? = null

    /**
     * Screener kind: the screen goes to the base adapter, and data starts as an empty list.
     */
    constructor(screen: ScreenerManageFilterScreen, host: RefreshTask) : super(screen) {
        viewKind = 0
        this.host = host
        data = ArrayList<String?>()
    }

    /**
     * Stock report kind: data starts as an empty key, which matches neither "type-2" nor "type-3",
     * so rows fall to template 1 until another key is set.
     */
    constructor(context: Context, host: CompanyActions) : super(context) {
        viewKind = 2
        this.host = host
        data = ""
    }

    /**
     * Selectable scrip kind: data starts as an empty selection, so no box shows checked until
     * scrips are added to it.
     */
    constructor(context: Context, host: WatchlistEditAdapter.StockSelectListener) : super(context) {
        viewKind = 3
        this.host = host
        data = ArrayList<ScripDetailUiModel>()
    }

    /**
     * Every kind defers to the base adapter here, because the when has only its else branch.
     */
    override fun getItemType(position: Int): Int {
        when (viewKind) {
            else -> return super.getItemType(position)
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // context and layoutInflater come from the base adapter; the screener branch inflates from
        // the parent's context instead.
        val context = context
        val inflater = layoutInflater
        return when (viewKind) {
            0 -> {
                val holder: RecyclerView.ViewHolder
                // viewType is the layout id chosen by getItemViewType, so the same id also decides
                // which holder is built.
                if (viewType == R.layout.item_field_screener) {
                    val binding = ItemFieldScreenerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    // Field rows report to the RefreshTask kept in host: a check and a click both
                    // hand the field and its position on.
                    val refreshTask = host as RefreshTask
                    holder = FieldViewHolder(binding, object : ScreenerFieldListener {
                        override fun onItemChecked(item: ScreenerCategoryField?, pos: Int, toRemove: Boolean) =
                            refreshTask.onItemClick(null, pos, item)

                        override fun onItemClicked(item: ScreenerCategoryField?, pos: Int) =
                            refreshTask.onItemClick(null, pos, item)
                    })
                } else if (viewType == R.layout.item_sub_category_screener) {
                    val binding = ItemSubCategoryScreenerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                    holder = SubCategoryViewHolder(context, binding)
                } else {
                    // Any other type, such as the 0 returned for a position past the end of items,
                    // gets an empty placeholder row.
                    val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_view_empty, parent, false
                    )
                    holder = SimpleViewHolder(view)
                }
                holder
            }

            2 -> {
                // The template key must be a String here; any other value in data throws at this
                // cast.
                when (data as String) {
                    "type-2" -> {
                        val binding = ItemSrTemplate2Binding.inflate(
                            inflater, parent, false
                        )
                        SRPlusView2Holder(context, binding)
                    }

                    "type-3" -> {
                        val binding = ItemViewSrTemplate3Binding.inflate(
                            inflater, parent, false
                        )
                        SRPlusView3Holder(context, binding)
                    }

                    else -> {
                        val binding = ItemSrTemplate1Binding.inflate(
                            inflater, parent, false
                        )
                        ContextViewHolder(context, binding)
                    }
                }
            }

            else -> {
                // Every kind other than 0 and 2 builds a watchlist row wired to the stock select
                // listener held in host.
                val binding = ItemWatchlistHomeOverviewViewBinding.inflate(
                    inflater, parent, false
                )
                WatchlistEditItemViewHolder(binding, host as WatchlistEditAdapter.StockSelectListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewKind) {
            0 -> {
                // Items are read only when position is in range. For example, with three items,
                // position 5 returns 0, which onCreateItemViewHolder turns into the empty row.
                if (items.size > 0 && items.size > position) {
                    val refreshTask = items[position] as ScreenerCategoryField
                    val viewType = refreshTask.viewType
                    // A field whose viewType is null or any nonzero value renders as a field row;
                    // only exactly 0 marks a sub-category heading.
                    if (viewType == null || viewType != 0) {
                        R.layout.item_field_screener
                    } else {
                        R.layout.item_sub_category_screener
                    }
                } else {
                    0
                }
            }

            else -> return super.getItemViewType(position)
        }
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        itemData: Any?,
        position: Int
    ) {
        when (viewKind) {
            0 -> {
                val refreshTask = itemData as ScreenerCategoryField
                // The layout is recomputed from position so that the cast below matches the holder
                // onCreateItemViewHolder built for that same type.
                val viewType = getItemViewType(position)
                if (viewType == R.layout.item_field_screener) {
                    val listener = holder as FieldViewHolder
                    // data!! throws if data was set to null; the whole list goes to each field row
                    // along with its position.
                    listener.bindViewHolder(refreshTask, position, data!! as ArrayList<ScreenerCategoryField>)
                } else if (viewType == R.layout.item_sub_category_screener) {
                    // The impression below fires on every bind of a heading, so scrolling a
                    // heading back into view reports it again.
                    val subCategoryViewHolder =
                        holder as SubCategoryViewHolder
                    // GA
                    AnalyticsTracker2.track(
                        "AOS Screener Impression",
                        "Filter-Tab-Category-Scroll",
                        CompatHelpers.concatTwo("Category-", refreshTask.displayName),
                        GADimensions.getScreenerGaDimension(
                            "screener-view-filter",
                            "",
                            "screener-detail"
                        ), AnalyticsTarget.GA_SELDELIX
                    )
                    // Sets the heading text and flushes the binding at once, so a recycled row
                    // shows the new name without waiting for the next frame.
                    subCategoryViewHolder.binding.setContainerHeading(refreshTask.displayName)
                    subCategoryViewHolder.binding.executePendingBindings()
                }
            }

            2 -> {
                val companiesList = itemData as CompaniesList
                val template = data as String
                val companyActions = host as CompanyActions
                // Holders were built from the template key in data at creation time, so data must
                // not change once rows exist, or an existing holder is cast to the wrong type.
                // Any key other than "type-2" or "type-3" is bound as template 1, matching the
                // holder createItemViewHolder builds for it.
                when (if (template == "type-2" || template == "type-3") template else "type-1") {
                    "type-1" -> {
                        val binding =
                            holder as ContextViewHolder
                        // Access to the ETSRP feature is checked on each bind, so a change in
                        // access shows once rows rebind.
                        val hasAccess = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                        val view = binding.binding
                        view.setName(companiesList.uiData.companyName)
                        view.setData(companiesList.uiData)
                        view.setIsPrime(hasAccess)
                        val context = binding.context
                        // The blurred lock background is set only outside night theme; in night
                        // theme this code leaves the background as the layout or an earlier bind
                        // left it.
                        if (!com.et.reader.util.Utils.isNightTheme(context)) {
                            view.nameLock.setBackground(
                                context.getDrawable(
                                    R.drawable.ic_blur_large
                                )
                            )
                        }
                        // Each template passes its own pair of codes to its two listeners: 0 and 1
                        // here, 2 and 3 for template 2, and 4 and 5 for template 3. The six codes
                        // are therefore distinct across templates and tap targets.
                        view.asrViewReport.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                0
                            )
                        )
                        view.root.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                1
                            )
                        )
                        view.executePendingBindings()
                    }

                    "type-2" -> {
                        val viewHolder = holder as SRPlusView2Holder
                        val context = viewHolder.context
                        val hasAccess = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                        val binding = viewHolder.binding
                        binding.setName(companiesList.uiData.companyName)
                        binding.setData(companiesList.uiData)
                        // The safe calls leave a scale null when its score is absent, instead of
                        // throwing.
                        binding.ssrScale1.scale = companiesList.uiData.sr_analystScore?.value
                        binding.ssrScale2.scale = companiesList.uiData.sr_fundScore?.value
                        binding.ssrScale3.scale = companiesList.uiData.sr_rvScore?.value
                        binding.ssrScale4.scale = companiesList.uiData.sr_riskScore?.value
                        binding.ssrScale5.scale = companiesList.uiData.sr_techScore?.value
                        binding.setIsPrime(hasAccess)
                        if (!com.et.reader.util.Utils.isNightTheme(context)) {
                            binding.nameLock.setBackground(
                                context.getDrawable(R.drawable.ic_blur_large)
                            )
                        }
                        // llPreScore shows only when sr_avgScore3m is present; both branches set
                        // visibility, so a recycled row never keeps a stale state.
                        binding.llPreScore.setVisibility(
                            if (companiesList.uiData.sr_avgScore3m == null) View.GONE else View.VISIBLE
                        )
                        // Unlike the other templates, template 2 puts its first listener on
                        // scoreContainer rather than on asrViewReport.
                        binding.scoreContainer.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                2
                            )
                        )
                        binding.root.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                3
                            )
                        )
                        binding.executePendingBindings()
                    }

                    "type-3" -> {
                        val viewHolder2 = holder as SRPlusView3Holder
                        val hasAccess = com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")
                        val view1 = viewHolder2.binding
                        view1.setName(companiesList.uiData.companyName)
                        view1.setData(companiesList.uiData)
                        val graphView = view1.asrGraph
                        // The graph takes graphData as given, null included, each time the row
                        // binds.
                        graphView.graph = (companiesList.uiData.graphData)
                        view1.setIsPrime(hasAccess)
                        val context2 = viewHolder2.context
                        if (!com.et.reader.util.Utils.isNightTheme(context2)) {
                            view1.nameLock.setBackground(
                                context2.getDrawable(R.drawable.ic_blur_large)
                            )
                        }
                        view1.asrViewReport.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                4
                            )
                        )
                        view1.root.setOnClickListener(
                            CompanyClickListener(
                                companyActions,
                                companiesList,
                                5
                            )
                        )
                        view1.executePendingBindings()
                    }
                }
            }

            else -> {
                val model = itemData as ScripDetailUiModel
                val selectableViewHolder = holder as WatchlistEditItemViewHolder
                // This position shadows the parameter and is read from the holder at bind time;
                // the check listener below reports it.
                val position = selectableViewHolder.absoluteAdapterPosition
                val selectedIds = data as ArrayList<*>
                val binding = selectableViewHolder.binding
                binding.data = model
                binding.isEditMode = true
                val cardContainer = binding.llItems
                // Removes child views that a recycled row may still hold from an earlier bind.
                cardContainer.removeAllViews()
                val checkListener = binding.selectItem
                // The old listener is removed before isChecked is set; otherwise restoring a
                // recycled row's state would call onChecked for the item it showed before.
                checkListener.setOnCheckedChangeListener(null)
                binding.showBottomDivider = false
                binding.showSeparator = true
                binding.mainView.setTag(R.string.tag_business_object, model)
                // Matching uses equals on the models held in data; an empty selection
                // short-circuits to unchecked.
                checkListener.isChecked = !selectedIds.isEmpty() && selectedIds.contains(model)
                // The lambda captures this bind's model and position, so each toggle reports the
                // row's current item and its new checked state to the host.
                checkListener.setOnCheckedChangeListener { _, isChecked ->
                    (host as WatchlistEditAdapter.StockSelectListener).onChecked(model, position, isChecked)
                }
                binding.executePendingBindings()
            }
        }
    }
}
