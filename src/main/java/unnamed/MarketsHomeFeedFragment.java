/*
 * Markets home-feed view that inflates its own layout, starts a section load through the
 * MarketSectionLoader singleton, and turns the loaded MarketHomeFeed into typed list entries.
 * loadFeed toggles the progress and error flags on the binding, registers a fresh LiveData
 * observer and launches the load coroutine. categorizeItems routes each feed item to a widget view
 * through widgetViewFactory. showErrorState swaps the binding into an error state whose text and
 * retry listener depend on connectivity. Every binding access is null-guarded, so these methods do
 * nothing visible before reload has inflated the layout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.models.MarketHomeFeed;
import com.et.reader.models.MarketHomeFeedItem;
import com.et.reader.models.NewsItemListModel;
import com.et.reader.models.SectionItem;

import java.util.Iterator;

public final class MarketsHomeFeedFragment extends NewsListView
{
    /**
     * Set to 1 by the constructor and passed to LoadSectionTask to pick the section to fetch.
     */
    public int sectionType;
    public int pendingCount = 0;
    /**
     * Read only by loadFeed, where true suppresses the progress indicator.
     */
    public boolean loadInProgress;
    public com.et.reader.activities.databinding.ViewMarketsHomeFeedBinding binding;
    /**
     * Field initializers run after the superclass constructor returns, so this sees whatever
     * context the superclass set.
     */
    public final WidgetViewFactory widgetViewFactory = new WidgetViewFactory(this.context, new MultiHandler(this, 16));

    public MarketsHomeFeedFragment(Context context, SectionItem sectionItem)
    {
        super(context, sectionItem, NewsItemListModel.class);
        this.sectionType = 1;
    }

    @Override
    public final void initViews()
    {
        listHelper = new MultiItemRecyclerView(context);
    }

    @Override
    public final void reload()
    {
        // Inflates the layout attached to this view and stores the binding that all later UI
        // updates go through. The retry listener registered here is variant 1.
        binding = (com.et.reader.activities.databinding.ViewMarketsHomeFeedBinding) DataBinderRegistry.inflate(inflater, R.layout.view_markets_home_feed, this, true, null);
        if(binding != null && binding.buttonTryAgain != null)
        {
            binding.buttonTryAgain.setOnClickListener(new MarketsFeedClickListener(this, 1));
        }
    }

    @Override
    public final void showErrorState(boolean flag)
    {
        // Every error starts the same way: progress hidden, no-internet panel shown, and the
        // button labelled "try again".
        if(binding != null)
        {
            binding.setShowProgress(Boolean.FALSE);
        }
        if(binding != null)
        {
            binding.setShowNoInternet(Boolean.TRUE);
        }
        if(binding != null && binding.buttonTryAgain != null)
        {
            ((TextView) binding.buttonTryAgain).setText(context.getString(R.string.try_again_small));
        }
        SharedPreferences preferences = AppPreferences.prefs;
        // With no connection, the button and the no-connection text are shown regardless of flag.
        // With a connection and flag false, only the common steps above apply, so button
        // visibility is left unchanged.
        if(!com.et.reader.util.Utils.hasInternetAccess(context))
        {
            if(binding != null && binding.buttonTryAgain != null)
            {
                binding.buttonTryAgain.setVisibility(View.VISIBLE);
            }
            if(binding != null && binding.tvNoInternet != null)
            {
                binding.tvNoInternet.setText(R.string.no_internet_connection);
            }
        } else
        {
            if(flag)
            {
                if(binding != null && binding.tvErrorHeading != null)
                {
                    binding.tvErrorHeading.setText(context.getString(R.string.something_went_wrong));
                }
                if(binding != null && binding.buttonTryAgain != null)
                {
                    binding.buttonTryAgain.setVisibility(View.VISIBLE);
                }
                if(binding != null && binding.tvNoInternet != null)
                {
                    binding.tvNoInternet.setText("The page you have requested is temporarily unavailable.");
                }
                if(binding != null && binding.buttonTryAgain != null)
                {
                    // The online error path swaps the retry handler to variant 0, replacing the
                    // one set in reload.
                    binding.buttonTryAgain.setOnClickListener(new MarketsFeedClickListener(this, 0));
                    return;
                }
            }
        }
    }

    public final BaseFeedItemView createWidgetView(WidgetType widgettype)
    {
        // Each widget view from the factory gets this fragment's navigation control and the ET
        // list tier before use.
        BaseFeedItemView basefeeditemview = (BaseFeedItemView)widgetViewFactory.getView(widgettype);
        basefeeditemview.setNavigationControl(navigationControl);
        basefeeditemview.setListType(ArticleTier.ET);
        return basefeeditemview;
    }

    public final void loadFeed(boolean flag)
    {
        if(binding != null)
        {
            // The spinner shows only when flag is false and no load is in progress. For example,
            // flag true hides it even on a first load.
            binding.setShowProgress(Boolean.valueOf(! flag && ! loadInProgress));
        }
        if(binding != null)
        {
            binding.setShowNoInternet(Boolean.FALSE);
        }
        MarketsFeedObserver observer = new MarketsFeedObserver(this, 11);
        String sectionName = MarketSectionLoader.INSTANCE.getSectionName();
        // A new LiveData is made and handed to the singleton on every call, and observed with the
        // context as lifecycle owner, which must be a BaseActivity or the cast throws.
        LiveDataHolder liveData = new LiveDataHolder();
        MarketSectionLoader.INSTANCE.setSectionLiveData(liveData);
        liveData.observe((BaseActivity) context, observer);
        // The load runs on the loader's own scope, separate from this view's lifecycle.
        CoroutineLauncher.launch(MarketSectionLoader.INSTANCE.getScope(), null, null, new LoadSectionTask(sectionType, null), 3);
    }

    public final void categorizeItems(MarketHomeFeed markethomefeed)
    {
        Object obj;
        ListEntry callstate;
        // Appends at most one entry per feed item, or several for expanded items, all with
        // viewType 1, in feed order to itemList.
        for(obj = ((Iterable)markethomefeed.getHomeNewsItem()).iterator(); ((Iterator) (obj)).hasNext();)
        {
            MarketHomeFeedItem markethomefeeditem = (MarketHomeFeedItem)((Iterator) (obj)).next();
            // This test is false, so the item is added directly below, for "Forex" (exact case) or
            // for Benchmarks, Indices or Stocks (any case) with non-null data. For example,
            // "indices" with null data passes this test and goes on to expansion.
            if((markethomefeeditem.getData() == null || !kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "Benchmarks", true) && !kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "Indices", true) && !kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "Stocks", true)) && !kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "Forex", false))
            {
                // The exact-case "mrec" and "mrec_prime" templates skip the checks below and
                // become single entries.
                if(!kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "mrec", false) && !kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "mrec_prime", false))
                {
                    String s = markethomefeeditem.getTemplateName();
                    // IPO, 52Week and Commodity items match in any case and become one entry each.
                    if(s.equalsIgnoreCase("IPO") || markethomefeeditem.getTemplateName().equalsIgnoreCase("52Week") || kotlin.text.StringsKt.equals(markethomefeeditem.getTemplateName(), "Commodity", true))
                    {
                        BaseFeedItemView basefeeditemview1 = createWidgetView(WidgetType.fromLabel(markethomefeeditem.getTemplateName()));
                        callstate = new ListEntry(markethomefeeditem, basefeeditemview1);
                        callstate.viewType = 1;
                        itemList.add(callstate);
                    } else
                    if(markethomefeeditem.getSectionItems() != null && !markethomefeeditem.getSectionItems().isEmpty())
                    {
                        // Any other template is not shown itself. Only its sub-items with non-null
                        // data and template exactly "Indices" or "Stocks" are added, so an empty
                        // or unmatched list adds nothing.
                        Iterator iterator = markethomefeeditem.getSectionItems().iterator();
                        while(iterator.hasNext()) 
                        {
                            com.et.reader.models.market.SectionItem sectionitem1 = (com.et.reader.models.market.SectionItem)iterator.next();
                            if(sectionitem1.getData() != null && (kotlin.text.StringsKt.equals(sectionitem1.getTemplate(), "Indices", false) || kotlin.text.StringsKt.equals(sectionitem1.getTemplate(), "Stocks", false)))
                            {
                                BaseFeedItemView basefeeditemview2 = createWidgetView(WidgetType.fromLabel(sectionitem1.getTemplate()));
                                ListEntry callstate1 = new ListEntry(sectionitem1, basefeeditemview2);
                                callstate1.viewType = 1;
                                itemList.add(callstate1);
                            }
                        }
                    }
                    continue;
                }
                BaseFeedItemView basefeeditemview = createWidgetView(WidgetType.fromLabel(markethomefeeditem.getTemplateName()));
                callstate = new ListEntry(markethomefeeditem, basefeeditemview);
                callstate.viewType = 1;
                itemList.add(callstate);
                continue;
            }
            BaseFeedItemView basefeeditemview3 = createWidgetView(WidgetType.fromLabel(markethomefeeditem.getTemplateName()));
            callstate = new ListEntry(markethomefeeditem, basefeeditemview3);
            callstate.viewType = 1;
            itemList.add(callstate);
        }

    }
    
}
