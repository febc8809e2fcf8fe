/*
 * Turns a feed label into a list entry backed by a reusable item view. getView maps a WidgetType
 * through the ordinal switch table to one of fifteen cases. Each case builds its view with the
 * stored context on first use and caches it in a field, and any other type goes to the parent
 * factory. buildInsightItem accepts seventeen labels and resolves each through
 * WidgetType.fromLabel and getView. It then sets navigation and the menu listener on the view and
 * wraps the view with its data in a ListEntry.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.models.NavigationControl;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.myet.view.fragments.MyETBaseFragment;

public final class ItemViewFactory extends WidgetViewFactory {
    /**
     * Kept after the super call so every lazily created view below is built with the context the
     * factory was given.
     */
    public final Context appContext;
    /**
     * Cache for getView: each field stays null until the first request for its case, then holds
     * that instance, which later requests return unchanged. The declared type, not the field name,
     * tells which view it holds.
     */
    public DividerModel chartView;
    public RatingWidgetItem streamView;
    public InsightSpacerView statusView;
    public InsightTopicsItem graphView;
    public InsightNewsItemView topicView;
    public ExplicitNewsDelegate feedView;
    public SmartAlertCorpActionsHolder iconView;
    public InsightAnnouncementItem buttonView;
    public SmartAlertNewsItem progressView;
    public RecosItemView titleView;
    public SmartAlertLiveStreamHolder dividerView;
    public InsightGraphHolder imageView;
    public InsightGraphBinder textView;
    public InsightItemBinder bannerView;
    public InsightFragmentHost headerView;

    public ItemViewFactory(Context context) {
        super(context);
        // getClass() on a null context throws NullPointerException, but only after super(context)
        // has already received it.
        context.getClass();
        this.appContext = context;
    }

    /**
     * Returns the same cached object on every call for a given case, so callers share one view per
     * widget type rather than getting a fresh one. State set on it by one caller, as
     * buildInsightItem does, is seen by the next.
     */
    public final View getView(WidgetType widgetType) {
        // The case number comes from the switch table indexed by ordinal, not from the ordinal
        // itself. An ordinal past the table's end throws ArrayIndexOutOfBoundsException, and a
        // table entry outside 1 to 15 falls through to the parent.
        int caseIndex = WidgetTypeSwitchMap.$SwitchMap$unnamed$WidgetType[widgetType.ordinal()];
        switch (caseIndex) {
            case 1: {
                Context context = this.appContext;
                // The view is only constructed while its field is still null, so a field set to
                // null elsewhere yields a fresh instance on the next call.
                if (this.headerView == null) {
                    this.headerView = new InsightFragmentHost(context);
                }
                InsightFragmentHost insightFragmentHost = this.headerView;
                // getClass() here only forces a NullPointerException if the field is null; every
                // case repeats this pattern.
                insightFragmentHost.getClass();
                return insightFragmentHost;
            }
            case 2: {
                Context context = this.appContext;
                if (this.bannerView == null) {
                    this.bannerView = new InsightItemBinder(context);
                }
                InsightItemBinder insightItemBinder = this.bannerView;
                insightItemBinder.getClass();
                return insightItemBinder;
            }
            case 3: {
                Context context = this.appContext;
                if (this.textView == null) {
                    this.textView = new InsightGraphBinder(context);
                }
                InsightGraphBinder insightGraphBinder = this.textView;
                insightGraphBinder.getClass();
                return insightGraphBinder;
            }
            case 4: {
                Context context = this.appContext;
                if (this.imageView == null) {
                    this.imageView = new InsightGraphHolder(context);
                }
                InsightGraphHolder insightGraphHolder = this.imageView;
                insightGraphHolder.getClass();
                return insightGraphHolder;
            }
            case 5: {
                Context context = this.appContext;
                if (this.dividerView == null) {
                    this.dividerView = new SmartAlertLiveStreamHolder(context);
                }
                SmartAlertLiveStreamHolder liveStreamHolder = this.dividerView;
                liveStreamHolder.getClass();
                return liveStreamHolder;
            }
            case 6: {
                Context context = this.appContext;
                if (this.titleView == null) {
                    this.titleView = new RecosItemView(context);
                }
                RecosItemView smartAlertBinder = this.titleView;
                smartAlertBinder.getClass();
                return smartAlertBinder;
            }
            case 7: {
                Context context = this.appContext;
                if (this.progressView == null) {
                    SmartAlertNewsItem created = new SmartAlertNewsItem(context);
                    // position is set to -1 only when the item is first created; a cached item
                    // comes back with whatever position it was last given.
                    created.position = -1;
                    this.progressView = created;
                }
                SmartAlertNewsItem newsItem = this.progressView;
                newsItem.getClass();
                return newsItem;
            }
            case 8: {
                Context context = this.appContext;
                if (this.buttonView == null) {
                    this.buttonView = new InsightAnnouncementItem(context);
                }
                InsightAnnouncementItem insightAnnouncementItem = this.buttonView;
                insightAnnouncementItem.getClass();
                return insightAnnouncementItem;
            }
            case 9: {
                Context context = this.appContext;
                if (this.iconView == null) {
                    this.iconView = new SmartAlertCorpActionsHolder(context);
                }
                SmartAlertCorpActionsHolder corpActionsHolder = this.iconView;
                corpActionsHolder.getClass();
                return corpActionsHolder;
            }
            case 10: {
                Context context = this.appContext;
                if (this.feedView == null) {
                    this.feedView = new ExplicitNewsDelegate(context);
                }
                ExplicitNewsDelegate newsDelegate = this.feedView;
                newsDelegate.getClass();
                return newsDelegate;
            }
            case 11: {
                Context context = this.appContext;
                if (this.topicView == null) {
                    this.topicView = new InsightNewsItemView(context);
                }
                InsightNewsItemView newsItemView = this.topicView;
                newsItemView.getClass();
                return newsItemView;
            }
            case 12: {
                Context context = this.appContext;
                if (this.graphView == null) {
                    this.graphView = new InsightTopicsItem(context);
                }
                InsightTopicsItem topicsItem = this.graphView;
                topicsItem.getClass();
                return topicsItem;
            }
            case 13: {
                Context context = this.appContext;
                if (this.statusView == null) {
                    this.statusView = new InsightSpacerView(context);
                }
                InsightSpacerView insightSpacerView = this.statusView;
                insightSpacerView.getClass();
                return insightSpacerView;
            }
            case 14: {
                Context context = this.appContext;
                if (this.streamView == null) {
                    this.streamView = new RatingWidgetItem(context);
                }
                RatingWidgetItem ratingWidgetItem = this.streamView;
                ratingWidgetItem.getClass();
                return ratingWidgetItem;
            }
            case 15: {
                Context context = this.appContext;
                if (this.chartView == null) {
                    this.chartView = new DividerModel(context);
                }
                DividerModel dividerModel = this.chartView;
                dividerModel.getClass();
                return dividerModel;
            }
        }
        // Types without a case here go to the parent factory, and getClass() makes a null result
        // fail at once instead of being returned.
        View fallbackView = super.getView(widgetType);
        fallbackView.getClass();
        return fallbackView;
    }

    /**
     * Returns null for any label outside the seventeen handled, and otherwise an entry with
     * refCount 1 that holds the shared cached view from getView.
     */
    public final ListEntry buildInsightItem(Insight insight, String string, MyETBaseFragment myETBaseFragment, NavigationControl navigationControl) {
        BaseFeedItemView itemView;

        // Matching is exact and case-sensitive, and a null label throws NullPointerException. Each
        // branch passes the label itself to fromLabel, so a label whose view is not a
        // BaseFeedItemView fails with ClassCastException.
        switch (string) {
            case "2_item_w_graph":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "caught_up":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "StockRecos":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "LiveStream":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "3_item_w/o_graph":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "MyETNews":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "StockNews":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "2_item_w/o_graph":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "Feedback":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "col":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "mrec":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "WidgetDivider":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "Announcement":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "NewsImplicit":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "discover_topics":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "3_item_w_graph":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            case "Action":
                itemView = (BaseFeedItemView) this.getView(WidgetType.fromLabel(string));
                break;
            default:
                itemView = null;
                break;
        }

        BaseFeedItemView feedItemView = itemView;

        // Only an unmatched label reaches the null branch, because getView never returns null.
        if (feedItemView == null) {
            return null;
        } else {
            // Both setters act on the shared cached view, so each later call for the same type
            // calls them again on that same object.
            feedItemView.setNavigationControl(navigationControl);
            feedItemView.setMenuBottomSheetItemClickListener(myETBaseFragment);
            ListEntry callState;
            // ad and column items wrap the news data instead of the insight itself
            if (!string.equalsIgnoreCase("mrec") && !string.equalsIgnoreCase("col")) {
                callState = new ListEntry(insight, feedItemView);
            } else {
                // Because the switch above is case-sensitive, only the exact labels mrec and col
                // reach here despite equalsIgnoreCase. For example, "col" yields
                // ListEntry(insight.getNewsData(), view).
                callState = new ListEntry(insight.getNewsData(), feedItemView);
            }

            // Every entry leaves here with refCount 1, whichever data it wraps.
            callState.refCount = 1;

            return callState;
        }
    }
}
