/*
 * Drives a RecyclerView of investor overview sections, one row per InvestorDetailDataItem in
 * items, choosing a layout from each item's InvestorOverviewType. getItemViewType turns an item's
 * template into its ordinal. onCreateViewHolder turns that ordinal back into the template,
 * inflates the matching data-binding layout and wraps it in a holder. onBindViewHolder switches on
 * the same template to fill that holder, reading the row back through the holder's absolute
 * adapter position and getItem. Several sections rebuild child rows inside a container on every
 * bind, and two of them pass lists to nested adapters held by their bindings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.Filters;
import com.et.reader.sharkPortfolio.data.models.InvestorDetailDataItem;
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType;
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem;
import com.et.reader.sharkPortfolio.data.models.KeyValuePair;
import com.et.reader.sharkPortfolio.data.models.PieChartData;
import com.et.reader.sharkPortfolio.data.models.SectorHoldingData;
import com.et.reader.sharkPortfolio.data.models.StockBestPickData;
import com.et.reader.sharkPortfolio.data.models.StockEntryExitData;
import com.et.reader.sharkPortfolio.data.models.StockIncreaseDecreaseData;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.SubSection;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment;
import com.et.reader.views.LockTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class InvestorOverviewAdapter extends RecyclerView.Adapter {
  public final String investorName;
  public final ActionListener itemListener;
  /**
   * Raw list of InvestorDetailDataItem rows; getItem casts each element, so any other type placed
   * here fails with ClassCastException when that row is shown. Nothing in this class adds to it,
   * and RecyclerView only sees changes after a notify call.
   */
  public final ArrayList items;
  /**
   * Last StockBestPickData seen by getItemViewType. It is set only as a side effect of view-type
   * lookups, so it stays null until a best-pick row's type has been asked for, and nothing here
   * clears it.
   */
  public StockBestPickData bestPickData;
  public final SubSection subSection;
  public final SPInvestorOverviewFragment overviewFragment;
  public final Context context;
  public final long investorId;
  public final String investorSlug;

  public final SynchronizedLazy<android.graphics.Typeface> primaryLazy;
  public final SynchronizedLazy<android.graphics.Typeface> secondaryLazy;
  /**
   * Duration whose name labels the entry/exit section. It starts as the subsection's default
   * duration or null, and because it is mutable a later bind shows whatever value it holds then.
   */
  public KeyValuePair selectedDuration;
  /**
   * Duration choices from the subsection's filters, or a new empty list when the subsection, its
   * filters, the duration filter or its list is null.
   */
  public final ArrayList durationList;

  public InvestorOverviewAdapter(
      Context context, long investorId, String investorSlug, String investorName, SubSection subSection,
      SPInvestorOverviewFragment overviewFragment, ActionListener listener) {
    // getClass() on a null reference throws NullPointerException, so these three lines reject a
    // null context, slug or name before any field is set; subSection, overviewFragment and
    // listener may be null.
    context.getClass();
    investorSlug.getClass();
    investorName.getClass();
    this.context = context;
    this.investorId = investorId;
    this.investorSlug = investorSlug;
    this.investorName = investorName;
    this.subSection = subSection;
    this.overviewFragment = overviewFragment;
    this.itemListener = listener;
    this.items = new ArrayList();

    // Walks subSection, filters, duration filter and default duration in turn, stopping at the
    // first null so selectedDuration becomes null instead of throwing.
    KeyValuePair defaultDuration = null;
    if (subSection != null) {
      Filters filters = subSection.getFilters();
      if (filters != null && filters.getDurationFilter() != null && filters.getDurationFilter().getDefaultDuration() != null)
        defaultDuration = filters.getDurationFilter().getDefaultDuration();
    }
    this.selectedDuration = defaultDuration;

    ArrayList pairs = subSection != null
        && subSection.getFilters() != null
        && subSection.getFilters().getDurationFilter() != null
        && subSection.getFilters().getDurationFilter().getDurationList() != null
        ? subSection.getFilters().getDurationFilter().getDurationList() : new ArrayList();
    this.durationList = pairs;

    // Nothing is built here: each lazy holder keeps an AdapterLazyInitializer with selector 0 or 1
    // and runs it on first access.
    this.primaryLazy = LazyFactory3.create(new AdapterLazyInitializer(this, 0));
    this.secondaryLazy = LazyFactory3.create(new AdapterLazyInitializer(this, 1));
  }

  /**
   * Bounds-checked lookup that returns null for any index outside 0..size-1. This includes
   * RecyclerView.NO_POSITION (-1), which getAbsoluteAdapterPosition reports for a holder that is
   * not tied to a position, so callers must handle a null item.
   */
  public final InvestorDetailDataItem getItem(int index) {
    return 0 <= index && index < this.items.size() ? (InvestorDetailDataItem) this.items.get(index) : null;
  }

  @Override
  public final int getItemViewType(int position) {
    // Besides computing the type, this remembers a best-pick item in bestPickData.
    // onBindViewHolder calls this method too, so binding a best-pick row also refreshes that
    // field.
    InvestorDetailDataItem item = this.getItem(position);
    if (item instanceof StockBestPickData)
      this.bestPickData = (StockBestPickData) item;
    // A null item (out-of-range position) or a missing template both give 0, the first
    // InvestorOverviewType entry, so such a row is created and bound as whatever section sits at
    // ordinal 0.
    if (item != null) {
      InvestorOverviewType template = item.getTemplate();
      if (template != null)
        return template.ordinal();
    }
    return 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    parent.getClass();
    // viewType is an ordinal from getItemViewType, so indexing getEntries() recovers the same
    // template; the order of the entries is what ties the two methods together.
    InvestorOverviewType template = (InvestorOverviewType) InvestorOverviewType.getEntries().get(viewType);
    switch (template) {
      case EntryExit: {
        int flag = AbstractSectionBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        // Each layout is inflated with attachToParent false because RecyclerView attaches item
        // views itself. The getClass() call that follows fails fast if inflation returned null.
        AbstractSectionBinding binding =
            (AbstractSectionBinding) DataBindingBase2.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_investor_overview_entry_exit, parent, false,
                null);
        binding.getClass();
        return new ClickableViewHolder2(this, binding);
      }

      case IncreaseDecrease: {
        int flag = ItemTextBinding2.VIEW_TYPE;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        ItemTextBinding2 binding =
            (ItemTextBinding2) DataBindingBase2.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_investor_increase_decrease, parent, false,
                null);
        binding.getClass();
        return new ClickableViewHolder3(this, binding);
      }

      case BestPick: {
        int flag = BaseBinding4.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        BaseBinding4 binding =
            (BaseBinding4) DataBindingBase2.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_investor_overview_best_pick, parent, false,
                null);
        binding.getClass();
        return new BestPickViewHolder(this, binding);
      }

      case SectorHolding: {
        int flag = SectorHoldingBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBinderRegistry.registry;
        SectorHoldingBinding binding =
            (SectorHoldingBinding) DataBindingBase2.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_investor_overview_sector_holding, parent, false,
                null);
        binding.getClass();
        return new SectorHoldingViewHolder(this, binding);
      }

      case Disclaimer:
        // The disclaimer row is inflated through its binding class's own inflate method, and
        // Objects.requireNonNull throws if that returns null.
        return new EmptyViewHolder(
            Objects.requireNonNull(
                DisclaimerItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent)));

      // Any template without a case here lands in this branch, so adding an InvestorOverviewType
      // value needs a matching case both here and in onBindViewHolder.
      default:
        Assertions.noWhenBranchMatched();
        return null;
    }
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    holder.getClass();
    // The template is recomputed from position here, while each case reads its item again through
    // the holder's absolute adapter position; normally both name the same row.
    switch ((InvestorOverviewType) InvestorOverviewType.getEntries().get(this.getItemViewType(position))) {
      case EntryExit: {
        ClickableViewHolder2 entryHolder = (ClickableViewHolder2) holder;
        // viewModel holds this adapter, passed in by onCreateViewHolder, so the item, context,
        // listener and selectedDuration all come from it.
        InvestorDetailDataItem item = entryHolder.viewModel.getItem(entryHolder.getAbsoluteAdapterPosition());
        StockEntryExitData entryItem = (StockEntryExitData) item;
        InvestorOverviewAdapter adapter = entryHolder.viewModel;
        AbstractSectionBinding sectionBinding = entryHolder.binding;
        KeyValuePair duration = adapter.selectedDuration;
        sectionBinding.setLabel(duration != null ? duration.getName() : null);
        // Holders are recycled, so rows from a previous bind are removed before new ones are
        // added; without this, each rebind would append duplicate rows.
        sectionBinding.container.removeAllViews();
        // The labelled block lets the empty case break out early and still reach
        // executePendingBindings below.
        bindEntries:
        {
          if (entryItem != null) {
            sectionBinding.setTitle(entryItem.getTitle());

            // count items
            int dataCount = 0;
            ArrayList stockEntryExitListData = entryItem.getStockEntryExitListData();
            if (stockEntryExitListData != null) {
              dataCount = stockEntryExitListData.size();
            }

            sectionBinding.tertiaryText.getClass();
            // Load-more text is VISIBLE when the item's flag is true and GONE otherwise. It is set
            // before the empty check, so it also applies when there are no rows.
            sectionBinding.tertiaryText.setVisibility(entryItem.getLoadMoreFlag() ? View.VISIBLE : View.GONE);

            // If no data
            if (dataCount == 0) {
              sectionBinding.setVisible(true);
              sectionBinding.setTitle(adapter.context.getString(R.string.empty_string));
              sectionBinding.setSubtitle(adapter.context.getString(R.string.fresh_entry_no_data_desc));
              break bindEntries;
            }
            // With data present, the empty state is hidden and the title and subtitle strings are
            // set to null.
            sectionBinding.setVisible(false);
            sectionBinding.setTitle(null);
            sectionBinding.setSubtitle(null);

            // Get the entry/exit stock data list
            stockEntryExitListData = entryItem.getStockEntryExitListData();
            if (stockEntryExitListData != null) {
              int index = 0;
              for (Object element : stockEntryExitListData) {
                // index++ on an int would wrap to a negative value after Integer.MAX_VALUE
                // elements; this guard throws instead of handing a negative position to a row.
                if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
                }
                InvestorStockDataItem stockItem = (InvestorStockDataItem) element;
                // Post-increment gives each row its zero-based index (0, 1, 2 …), which the row
                // binding receives together with the adapter's listener.
                int actualPos = index++;
                LayoutInflater inflater = LayoutInflater.from(sectionBinding.container.getContext());
                int resId = R.layout.bigshark_investors_overview;
                int flag = OverviewItemBinding.DEFAULT_FLAG;
                DataBinderMapperImpl mapper = DataBinderRegistry.registry;
                // Each row is inflated against the container for its layout params but is not
                // attached until addView at the end of the iteration.
                OverviewItemBinding overviewBinding =
                    (OverviewItemBinding) DataBindingBase2.inflateInternal(inflater, resId, sectionBinding.container, false, null);
                overviewBinding.getClass();

                UIData uiData = stockItem.getQtrDate();
                overviewBinding.setQuarterDate(uiData != null ? uiData.getText() : null);
                uiData = stockItem.getTradType();
                overviewBinding.setTradeType(uiData != null ? uiData.getText() : null);
                overviewBinding.setCompanyData(stockItem.getCompanyData());
                overviewBinding.setPosition(actualPos);
                overviewBinding.setListener(adapter.itemListener);
                overviewBinding.setExpanded(false);
                overviewBinding.lockTextView.getClass();
                // The lock view's investor name comes from the row binding's investorLabel text,
                // falling back to "" when that label or its text is null. The tab name is fixed to
                // "overview" and fromSource to false.
                uiData = overviewBinding.investorLabel;
                String lockText = uiData != null ? uiData.getText() : null;
                overviewBinding.lockTextView.investorName = lockText != null ? lockText : "";
                LockTextView linkStyleTextView = overviewBinding.lockTextView;
                linkStyleTextView.tabName = "overview";
                linkStyleTextView.fromSource = false;

                ArrayList list = stockItem.getStockData();
                if (list == null) {
                  list = new ArrayList();
                }

                // Only the first three CardItems are shown, because getOrNull returns null past
                // the end. A list of two fills item1 and item2 and leaves item3 null, and a list
                // of five ignores the last two.
                StockItemsGroup stockItemsGroup = new StockItemsGroup(null, null, null);
                stockItemsGroup.setItem1((CardItem) CollectionsKt.getOrNull(list, 0));
                stockItemsGroup.setItem2((CardItem) CollectionsKt.getOrNull(list, 1));
                stockItemsGroup.setItem3((CardItem) CollectionsKt.getOrNull(list, 2));
                overviewBinding.setGroup(stockItemsGroup);
                // Bindings are flushed at once so the row's views hold their values before the row
                // joins the container.
                overviewBinding.executePendingBindings();
                sectionBinding.container.addView(overviewBinding.getRoot());
              }
            }
            break bindEntries;
          }
        }

        // Reached on the empty path, the populated path, and when entryItem is null; in the null
        // case only the label has been set.
        sectionBinding.executePendingBindings();
        return;
      }

      case IncreaseDecrease: {
        ClickableViewHolder3 decreaseHolder = (ClickableViewHolder3) holder;
        StockIncreaseDecreaseData decreaseData =
            (StockIncreaseDecreaseData) decreaseHolder.adapter.getItem(decreaseHolder.getAbsoluteAdapterPosition());
        ItemTextBinding2 bindingRef = decreaseHolder.binding;
        bindingRef.setSubtitle(decreaseData != null ? decreaseData.getTitle() : null);
        // Existing rows are cleared only when there are any, for the same recycling reason as in
        // the entry/exit section.
        int childCount = bindingRef.container.getChildCount();
        if (childCount != 0)
          bindingRef.container.removeAllViews();

        InvestorDetailDataItem item = decreaseHolder.adapter.getItem(decreaseHolder.getAbsoluteAdapterPosition());
        // Unlike the null-tolerant read above, this re-read must not be null: getClass() throws
        // NullPointerException when the holder has no valid position.
        item.getClass();

        StockIncreaseDecreaseData increaseData = (StockIncreaseDecreaseData) item;

        ArrayList stockIncreaseList = increaseData.getStockIncreaseList();
        if (stockIncreaseList == null) {
          stockIncreaseList = new ArrayList();
        }

        View loadMoreView = bindingRef.subtitleView;
        loadMoreView.getClass();
        // subtitleView is shown or hidden by the item's load-more-increase flag.
        loadMoreView.setVisibility(increaseData.getLoadMoreIncreaseFlag() ? View.VISIBLE : View.GONE);
        // A null or empty increase list shows the no-data title and adds no rows. Otherwise the
        // title is cleared and one stock row is added per element.
        if (stockIncreaseList.size() == 0) {
          bindingRef.setTitle(decreaseHolder.adapter.context.getString(R.string.sp_increase_decrease_no_data));
        } else {
          bindingRef.setTitle(null);
          Iterator iterator = stockIncreaseList.iterator();
          iterator.getClass();

          while (iterator.hasNext()) {
            Object element = iterator.next();
            // A null element is rejected with NullPointerException rather than skipped.
            element.getClass();
            InvestorStockDataItem stockItem = (InvestorStockDataItem) element;
            LayoutInflater inflater = LayoutInflater.from(bindingRef.container.getContext());
            int resId = R.layout.bigshark_most_held_item_view;
            int flag = StockItemsBinding.DEFAULT_VALUE;
            DataBinderMapperImpl mapper = DataBinderRegistry.registry;
            StockItemsBinding stockItemsBinding =
                (StockItemsBinding) DataBindingBase2.inflateInternal(inflater, resId, bindingRef.container, false, null);
            stockItemsBinding.getClass();

            View root = stockItemsBinding.getRoot();
            root.getClass();
            root.setVisibility(View.VISIBLE);
            stockItemsBinding.setUiData(stockItem.getCompanyData());
            ArrayList stockData = stockItem.getStockData();
            if (stockData == null) {
              stockData = new ArrayList();
            }
            // As in the entry/exit rows, only the first three CardItems fill the group, and
            // missing positions stay null.
            StockItemsGroup stockGrp = new StockItemsGroup(null, null, null);
            stockGrp.setItem1((CardItem) CollectionsKt.getOrNull(stockData, 0));
            stockGrp.setItem2((CardItem) CollectionsKt.getOrNull(stockData, 1));
            stockGrp.setItem3((CardItem) CollectionsKt.getOrNull(stockData, 2));
            stockItemsBinding.setStockItemsGroup(stockGrp);
            stockItemsBinding.lockTextView.getClass();
            UIData label = stockItemsBinding.uiData;
            String text = label != null ? label.getText() : null;
            // The lock view's investor name is the bound company UIData text, or "" when that is
            // null.
            stockItemsBinding.lockTextView.investorName = text != null ? text : "";
            stockItemsBinding.lockTextView.tabName = "overview";
            stockItemsBinding.lockTextView.fromSource = false;
            // Each row's container forwards clicks to a StockItemClickListener built from that
            // row's stock item with selector 0.
            stockItemsBinding.container.setOnClickListener(new StockItemClickListener(stockItem, 0));
            stockItemsBinding.executePendingBindings();
            bindingRef.container.addView(stockItemsBinding.getRoot());
          }
        }
        bindingRef.executePendingBindings();
        bindingRef.executePendingBindings();
        return;
      }

      case BestPick: {
        BestPickViewHolder bestPickHolder = (BestPickViewHolder) holder;
        StockBestPickData bestPickItem =
            (StockBestPickData) bestPickHolder.adapter.getItem(bestPickHolder.getAbsoluteAdapterPosition());
        BaseBinding4 bestPickBinding = bestPickHolder.binding;
        // A null item (no valid position) leaves the previous bind's content in place.
        if (bestPickItem != null) {
          bestPickBinding.setTitle(bestPickItem.getTitle());
          Collection dealList = bestPickItem.getStockBestDealList();
          // The empty message is cleared, then set when the deal list is null or empty.
          bestPickBinding.setEmptyMessage(null);
          if (dealList == null || dealList.isEmpty()) {
            bestPickBinding.setEmptyMessage(bestPickHolder.adapter.context.getString(R.string.best_pick_no_data));
          }

          // The nested best-pick list lives in an adapter held by the binding; if there is none,
          // only the title and empty message change. Otherwise its items are replaced wholesale,
          // with null deals becoming an empty list, and notifyDataSetChanged redraws it.
          WatchlistItem bestPickAdapter = bestPickBinding.bestPickAdapter;
          if (bestPickAdapter != null) {
            ArrayList deals = bestPickItem.getStockBestDealList();
            if (deals == null) {
              deals = new ArrayList();
            }
            ArrayList adapterItems = bestPickAdapter.items;
            adapterItems.clear();
            adapterItems.addAll(deals);
            bestPickAdapter.notifyDataSetChanged();
          }
        }
        return;
      }

      case SectorHolding: {
        SectorHoldingViewHolder sectorHoldingHolder = (SectorHoldingViewHolder) holder;
        SectorHoldingBinding sectorHoldingBinding = sectorHoldingHolder.binding;
        SectorHoldingData sectorHoldingData =
            (SectorHoldingData) sectorHoldingHolder.adapter.getItem(sectorHoldingHolder.getAbsoluteAdapterPosition());
        if (sectorHoldingData != null) {
          sectorHoldingBinding.setTitle(sectorHoldingData.getTitle());
          InvestorOverviewAdapter adapter = sectorHoldingHolder.adapter;
          Context appContext = adapter.context;
          appContext.getClass();
          // Chart background is 0e0e0e when AppUtilities.isNightTheme reports night, and ffffff
          // otherwise.
          Color2 darkColor = Color2.fromHex("0e0e0e");
          Color2 lightColor = Color2.fromHex("ffffff");
          SharedPreferences prefs = AppPreferences.prefs;
          if (!AppUtilities.isNightTheme(appContext)) darkColor = lightColor;

          sectorHoldingBinding.setEmptyMessage(null);
          ArrayList sectorList = sectorHoldingData.getSectorHoldingDataList();
          if (sectorList == null) {
            sectorList = new ArrayList();
          }

          // With no sectors, the no_data_found message is shown, but the chart is still built with
          // an empty data series.
          if (sectorList.isEmpty()) {
            sectorHoldingBinding.setEmptyMessage(adapter.context.getString(R.string.no_data_found));
          }

          // Builds a pie chart config with spacing reset, the chosen background and shadows
          // cleared; credits, exporting, tooltip and legend options are each disabled, and the
          // title comes from a cleared text option.
          ChartOptions2 chartOptions = new ChartOptions2();
          ChartOptions primaryChart = new ChartOptions();
          primaryChart.setType("pie");
          primaryChart.resetSpacingTop();
          primaryChart.resetSpacingLeft();
          primaryChart.resetSpacingBottom();
          primaryChart.resetSpacingRight();
          primaryChart.setBackgroundColor(darkColor);
          primaryChart.clearShadow();
          primaryChart.clearPlotShadow();
          chartOptions.setChart(primaryChart);

          ChartFlagOptions creditsOptions = new ChartFlagOptions(0);
          creditsOptions.setEnabled(false);
          chartOptions.setCredits(creditsOptions);

          WrapperTextProperty exportingOptions = new WrapperTextProperty(2);
          exportingOptions.clear();
          chartOptions.setTitle(exportingOptions);

          ChartFlagOptions navigationOptions = new ChartFlagOptions(1);
          navigationOptions.setEnabled(false);
          chartOptions.setExporting(navigationOptions);

          ChartOption legendOptions = new ChartOption(3);
          legendOptions.setEnabled(false);
          chartOptions.setTooltip(legendOptions);

          WrapperStyle tooltipOptions = new WrapperStyle(1);
          tooltipOptions.setEnabled(false);
          chartOptions.setLegend(tooltipOptions);

          DataLabelsOptions labelsOptions = new DataLabelsOptions();
          labelsOptions.setEnabled(false);

          ChartSeries seriesOptions = new ChartSeries();
          // The inactive, hover and select state options are all disabled and reach the chart
          // through seriesOptions inside the plot options set below.
          ChartOption statesOptions = new ChartOption(2);
          ChartFlagOptions inactiveOptions = new ChartFlagOptions(4);
          ChartFlagOptions hoverOptions = new ChartFlagOptions(2);
          ChartFlagOptions selectOptions = new ChartFlagOptions(3);
          inactiveOptions.setEnabled(false);
          selectOptions.setEnabled(false);
          hoverOptions.setEnabled(false);

          statesOptions.setInactive(inactiveOptions);
          statesOptions.setHover(hoverOptions);
          statesOptions.setSelect(selectOptions);
          seriesOptions.setStates(statesOptions);

          PieSeries pie = new PieSeries();
          ArrayList pieDataList = new ArrayList();
          ArrayList dataMapList = new ArrayList();
          // Colours come from a string-array resource by position, and sectors beyond its length
          // use "#0DA2B5". With 8 colours, sectors 0–7 take colors[0..7], while a 9th and a 10th
          // both get the fallback.
          String[] colors = adapter.context.getResources().getStringArray(R.array.pie_chart_colors);
          colors.getClass();

          int iteratorIndex = 0;
          for (Object element : sectorList) {
            CardItem cardItem = (CardItem) element;
            // Missing label text becomes "" and missing value text becomes "0.0%", so every sector
            // yields a PieChartData.
            UIData uiLabel = cardItem.getUiLabel();
            String label = uiLabel != null ? uiLabel.getText() : null;
            if (label == null) label = "";
            UIData uiValue = cardItem.getUiValue();
            String value = uiValue != null ? uiValue.getText() : null;
            if (value == null) value = "0.0%";

            String color;
            color = iteratorIndex < colors.length ? colors[iteratorIndex] : "#0DA2B5";
            // One PieChartData feeds both lists: pieDataList for the legend adapter, and its
            // toMap(index) form for the chart series, so legend order matches slice order.
            PieChartData newDataPoint = new PieChartData(label, value, color);
            pieDataList.add(newDataPoint);
            dataMapList.add(newDataPoint.toMap(iteratorIndex));
            iteratorIndex++;
          }

          pie.setData(dataMapList);
          pie.resetSlicedOffset();
          pie.setInnerSizeHalf();
          pie.resetDepth();
          pie.disableShadow();
          // Slice borders are 1E1E1E when hasNightThemeBool reports night and FFFFFF otherwise;
          // this check and shade differ from the ones used for the background.
          darkColor = Color2.fromHex("1E1E1E");
          lightColor = Color2.fromHex("FFFFFF");
          prefs = AppPreferences.prefs;
          if (AppUtilities.hasNightThemeBool(appContext)) lightColor = darkColor;
          pie.setBorderColor(lightColor);
          // Data labels are switched off through the single disabled labelsOptions entry.
          pie.setDataLabels(kotlin.collections.CollectionsKt.arrayListOf(new DataLabelsOptions[]{labelsOptions}));
          pie.setShowInLegend(false);
          pie.resetBorderWidth();
          pie.disallowPointSelect();
          pie.enableClip();
          pie.disableAnimation();
          pie.enableIgnoreHiddenPoint();

          ChartOption drilldownOptions = new ChartOption(1);
          drilldownOptions.setPie(pie);
          drilldownOptions.setSeries(seriesOptions);
          chartOptions.setPlotOptions(drilldownOptions);

          // The same pie object is both the plot options' pie config and the chart's only series.
          chartOptions.setSeries(new ArrayList(java.util.Collections.singletonList(pie)));
          sectorHoldingBinding.chartView.setOptions(chartOptions);
          // The legend adapter receives the same PieChartData list and is redrawn. If the binding
          // holds no legend adapter, the chart is still set and control falls through to break.
          SectorLegendAdapter legendAdapter = sectorHoldingBinding.legendAdapter;
          if (legendAdapter != null) {
            ArrayList legendItems = legendAdapter.items;
            legendItems.clear();
            legendItems.addAll(pieDataList);
            legendAdapter.notifyDataSetChanged();
            return;
          }
        }
        break;
      }

      case Disclaimer:
        EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
        DisclaimerItemViewBinding emptyBinding = emptyHolder.binding;
        // The disclaimer is collapsed on every bind, so a recycled holder never shows an earlier
        // expanded state.
        emptyBinding.setExpanded(false);
        return;

      default:
        Assertions.noWhenBranchMatched();
    }
  }
}
