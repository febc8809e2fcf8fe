/*
 * Runs a home-screen widget with two tabs, a list of top stories and a market snapshot. The tab
 * and refresh buttons send broadcasts back to this provider, and onReceive handles each one by
 * rebuilding the whole layout. It records the active tab in the static pos (0 for news, 1 for
 * markets), and a refresh reads pos to decide what to reload. The markets path queues a feed
 * request whose listener adds rows to the shared remoteViews field and pushes it. The news path
 * binds the list to WidgetService when a DATA_FETCHED broadcast arrives. Most built layouts leave
 * through pushWidgetUpdate, which reattaches the click handlers before sending the views to all
 * instances.
 */
package com.et.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.Commodity;
import com.et.reader.models.ETMarketBenchmarkItems;
import com.et.reader.models.ForexCurrencyItem;
import com.et.reader.models.RightNavigationItem;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Android normally creates a new receiver object for each broadcast, so the instance fields below
 * last only for one broadcast and any feed callback started from it, while the static pos lasts as
 * long as the process.
 */
public class ETWidgetProviderLarge extends AppWidgetProvider {

    public static final String LEFT_MOV = "com.et.widget.intent.action.LARGE_LEFT";
    private static final String RIGHT_MOV = "com.et.widget.intent.action.LARGE_RIGHT";
    private static final String REFRESH = "com.et.widget.intent.action.LARGE_REFRESH";
    private static final String MARKETS_URL = "https://live-feeds.example/homepagedatanew.json";
    private final String NEWS_NAME = "TOP STORIES";
    private final String MARKET_NAME = "MARKETS";
    /**
     * Active tab: 0 for top stories and 1 for markets. It is static so that a REFRESH broadcast,
     * handled by a different receiver object than the tap that chose the tab, still knows which
     * tab to reload. It starts at 0 and is 0 again after a process restart.
     */
    static int pos;
    private int[] appWidgetIds;
    /**
     * Layout being built for the current broadcast. The markets feed callbacks add rows to this
     * same object and push it, so it must be assigned before loadFeedData is called.
     */
    private RemoteViews remoteViews;
    /**
     * Context of the latest broadcast, read back through getContext by the feed callbacks to show
     * toasts.
     */
    private Context mContext;
    public final static String DATA_FETCHED = "com.et.widget.intent.action.DATA_FETCHED";
    private ArrayList<RightNavigationItem> mArrListRightNavigationItems;
    private Date date;

    /**
     * Builds the broadcast fired by the top-stories tab button. All three button intents share
     * request code 0 but differ in action, and Intent matching compares actions, so each yields
     * its own PendingIntent. FLAG_UPDATE_CURRENT reuses the existing one instead of creating
     * another.
     */
    private PendingIntent buildButtonPendingIntentLeft(Context context)
    {
        //  launch intent for button press
        Intent intent = new Intent();
        intent.setAction(LEFT_MOV);

        return (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Builds the broadcast for the header refresh button; onReceive uses pos to decide whether it
     * reloads news or markets.
     */
    private PendingIntent buildButtonPendingIntentRefresh(Context context)
    {
        //  launch intent for button press
        Intent intent = new Intent();
        intent.setAction(REFRESH);

        return (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Builds the broadcast for the markets tab button, using the same request code scheme as the
     * other two buttons.
     */
    private PendingIntent buildButtonPendingIntentRight(Context context)
    {
        Intent intent = new Intent();
        intent.setAction(RIGHT_MOV);
        return (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Builds the activity launch used as the template for taps on news list items. It targets the
     * activity-alias component when Utils.shouldUseSplashAlias returns true, otherwise ETActivity,
     * and marks the launch with the IsFromETWidget extra. FLAG_CANCEL_CURRENT drops any earlier
     * PendingIntent with request code 10, so the freshly built intent replaces it.
     */
    private PendingIntent buildPendingIntentLaunchApp(Context context)
    {
        Intent intent;
        if (Utils.shouldUseSplashAlias(context)) {
            intent = new Intent();
            ComponentName componentName = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
            intent.setComponent(componentName);
        } else {
            intent = new Intent(context, ETActivity.class);
        }
        intent.putExtra("IsFromETWidget", true);
        PendingIntent notificationIntent = PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_IMMUTABLE |
            PendingIntent.FLAG_CANCEL_CURRENT);

        return notificationIntent;
    }

    /**
     * Builds the tap action for one market row. The deep-link string goes into NotificationScheme,
     * and tObj goes into DeeplinkBundleData. pos doubles as the request code: extras are not part
     * of PendingIntent matching, so without distinct codes 0 to 3 the four rows would share one
     * PendingIntent and cancel each other under FLAG_CANCEL_CURRENT.
     */
    private PendingIntent buildPendingIntentMarket(Context context, String navigation_data, int pos, Serializable tObj)
    {
        Intent intent;
        if (Utils.shouldUseSplashAlias(context)) {
            intent = new Intent();
            ComponentName componentName = new ComponentName(context, "com.et.reader.activities.ETActivityPrime");
            intent.setComponent(componentName);
        } else {
            intent = new Intent(context, ETActivity.class);
        }
        intent.putExtra("NotificationScheme", navigation_data);
        intent.putExtra("IsFromETWidget", true);
        intent.putExtra("DeeplinkBundleData", tObj);

        // setFlags replaces any flags already on the intent, leaving CLEAR_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent notificationIntent = PendingIntent.getActivity(context, pos, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return notificationIntent;
    }

    /**
     * Dispatches on the action. Each tab and refresh branch builds a new layout from scratch,
     * because updateAppWidget replaces the widget's views instead of merging them. As a result,
     * visibilities, colours and texts from earlier broadcasts are not kept.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        mContext = context;
        // remoteViews is cleared on every broadcast and stays null in the DELETED and DATA_FETCHED
        // branches, neither of which starts a markets fetch.
        remoteViews = null;
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action))
        {
            // A missing id falls back to INVALID_APPWIDGET_ID, so only a real id is forwarded to
            // onDeleted, wrapped in a one-element array.
            int appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID)
            {
                this.onDeleted(context, new int[] { appWidgetId } );
            }
        }
        else if (action.equals(RIGHT_MOV))
        {
            // Markets tab: show the progress bar in place of the refresh button, swap the news
            // list for the markets container, and highlight the right tab label and indicator
            // while dimming the left ones.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
            remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
            remoteViews.setViewVisibility(R.id.lv_widget_news, View.GONE);
            remoteViews.setViewVisibility(R.id.ll_widget_markets, View.VISIBLE);
            remoteViews.setTextColor(R.id.imgview_widget_footer_rightmov, ContextCompat.getColor(context, com.talrivo.R.color.white));
            remoteViews.setTextColor(R.id.imgview_widget_footer_leftmov, ContextCompat.getColor(context, R.color.widgetnonactivetab));
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatoractive, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatornonactive, View.GONE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatornonactive, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatoractive, View.GONE);
            remoteViews.setTextViewText(R.id.tv_widget_header_title, MARKET_NAME);
            // Recording the tab here makes a later REFRESH take the markets path.
            pos = 1;
            remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
            remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
            // The fetch completes later, and its callback fills and pushes this same remoteViews.
            // The push on the next line shows the loading state in the meantime.
            loadFeedData(context);
            pushWidgetUpdate(context, remoteViews);
        }
        else if (action.equals(LEFT_MOV))
        {
            // News tab, the mirror image of the markets branch with the left label and indicator
            // active. The ids of every placed instance are updated directly with updateAppWidget
            // rather than through pushWidgetUpdate.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIdsx = appWidgetManager.getAppWidgetIds(new ComponentName(context, ETWidgetProviderLarge.class));
            RemoteViews rview = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
            rview.setViewVisibility(R.id.lv_widget_news, View.VISIBLE);
            rview.setViewVisibility(R.id.ll_widget_markets, View.GONE);
            pos = 0;
            rview.setTextViewText(R.id.tv_widget_header_title, NEWS_NAME);
            rview.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
            rview.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
            rview.setTextColor(R.id.imgview_widget_footer_rightmov, ContextCompat.getColor(context, R.color.widgetnonactivetab));
            rview.setTextColor(R.id.imgview_widget_footer_leftmov, ContextCompat.getColor(context, com.talrivo.R.color.white));
            rview.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
            rview.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
            rview.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatoractive, View.GONE);
            rview.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatornonactive, View.VISIBLE);
            rview.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatornonactive, View.GONE);
            rview.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatoractive, View.VISIBLE);
            appWidgetManager.updateAppWidget(appWidgetIdsx, rview);
            startService(context, appWidgetIdsx[0]);
        }
        else if (action.equals(DATA_FETCHED))
        {
            // News data is ready: make the list collection of every instance reload its items,
            // then rebind the list and swap the progress bar back for the refresh button.
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            ComponentName cn = new ComponentName(context, ETWidgetProviderLarge.class);
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.lv_widget_news);
            launchListView(context, intent);
        }
        else if (action.equals(REFRESH))
        {
            // Refresh repeats the setup of whichever tab pos records; any other value of pos does
            // nothing.
            if (pos == 1)
            {
                // Same view state as the markets tab branch, followed by a new feed fetch, so the
                // rows are cleared and rebuilt when it answers.
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
                remoteViews.setTextColor(R.id.imgview_widget_footer_rightmov, ContextCompat.getColor(context, com.talrivo.R.color.white));
                remoteViews.setTextColor(R.id.imgview_widget_footer_leftmov, ContextCompat.getColor(context, R.color.widgetnonactivetab));
                remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatoractive, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatornonactive, View.GONE);
                remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatornonactive, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatoractive, View.GONE);
                remoteViews.setTextViewText(R.id.tv_widget_header_title, MARKET_NAME);
                remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
                remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
                loadFeedData(context);
                pushWidgetUpdate(context, remoteViews);
            }
            else if (pos == 0)
            {
                // News refresh reapplies the loading state to every instance.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appWidgetIdsx = appWidgetManager.getAppWidgetIds(new ComponentName(context, ETWidgetProviderLarge.class));
                RemoteViews rview = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
                rview.setViewVisibility(R.id.lv_widget_news, View.VISIBLE);
                rview.setTextViewText(R.id.tv_widget_header_title, NEWS_NAME);
                rview.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
                rview.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
                rview.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
                rview.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
                appWidgetManager.updateAppWidget(appWidgetIdsx, rview);
                startService(context, appWidgetIdsx[0]);
            }
        }

        // The base class still receives every action, so onUpdate and the other standard callbacks
        // fire for system broadcasts.
        super.onReceive(context, intent);
    }

    /**
     * Handles the system update broadcast. It stores the ids, builds a new layout, calls topNews
     * for the ids, stamps the refresh time and pushes the result with the click handlers attached.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
        int[] appWidgetIds) {
        this.appWidgetIds = appWidgetIds;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
        topNews(context, appWidgetIds);
        remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
        remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
        pushWidgetUpdate(context, remoteViews);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Attaches the two tab buttons, the refresh button and the list item template. It then sends
     * the views to every instance of this provider at once through its ComponentName. Because each
     * update replaces the previous views, a layout pushed without passing through here lacks these
     * click handlers.
     */
    public void pushWidgetUpdate(Context context, RemoteViews remoteViews)
    {
        remoteViews.setOnClickPendingIntent(R.id.imgview_widget_footer_leftmov, buildButtonPendingIntentLeft(context));
        remoteViews.setOnClickPendingIntent(R.id.imgview_widget_footer_rightmov, buildButtonPendingIntentRight(context));
        remoteViews.setOnClickPendingIntent(R.id.b_widget_header_refresh, buildButtonPendingIntentRefresh(context));
        remoteViews.setPendingIntentTemplate(R.id.lv_widget_news, buildPendingIntentLaunchApp(context));
        final ComponentName componentName = new ComponentName(context, ETWidgetProviderLarge.class);
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);

    }

    private void topNews(final Context context, final int[] appWidgetIds) {
        // Calls startService once per id; an empty array does nothing.
        for (final int appWidgetId : appWidgetIds) {
            startService(context, appWidgetId);
        }
    }

    private void startService(Context context, final int appWidgetId) {}

    /**
     * Binds one instance's news list to WidgetService as its remote adapter and switches the
     * header from the progress bar back to the refresh button. The data URI built from the widget
     * id makes intents for different instances unequal under Intent matching. The system therefore
     * keeps a separate list factory per instance instead of reusing one.
     */
    private RemoteViews updateWidgetListView(Context context, int appWidgetId)
    {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.et_appwidgetlayoutlarge);
        Intent svcIntent = new Intent(context, WidgetService.class);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            appWidgetId);
        svcIntent.setData(Uri.fromParts("content", String.valueOf(appWidgetId), null));
        remoteViews.setRemoteAdapter(R.id.lv_widget_news,
            svcIntent);
        remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
        remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
        remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
        // This push sends the views to all instances; launchListView then sends the returned
        // object again to the single id.
        pushWidgetUpdate(context, remoteViews);
        return remoteViews;
    }

    /**
     * Reads the widget id from the DATA_FETCHED intent, defaulting to INVALID_APPWIDGET_ID when
     * the extra is absent, and updates that single instance with the rebuilt layout.
     */
    private void launchListView(Context context, Intent intent)
    {
        String action = intent.getAction();
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = updateWidgetListView(context, appWidgetId);
        remoteViews.removeAllViews(appWidgetId);
        // update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Static accessor that lets the anonymous feed listeners reach the mContext of the receiver
     * object that started the request.
     */
    private static Context getContext(ETWidgetProviderLarge eTWidgetProviderLarge)
    {
        return eTWidgetProviderLarge.mContext;
    }

    /**
     * Inflates one market row and fills its name, price and change, with fallbacks for empty
     * strings. It colours the row by the sign of the change, wires its tap to a deep link chosen
     * by pos, and appends the row to the shared remoteViews field, which must therefore be
     * non-null.
     */
    private void setMarketdata(String marketname, String marketprice, String marketchange, Context context, int pos, Serializable tObj)
    {
        RemoteViews remoteview = new RemoteViews(context.getPackageName(), R.layout.et_widget_market_layout);
        remoteview.setTextViewText(R.id.tv_widget_marketname, TextUtils.isEmpty(marketname) ? "MARKETS" : marketname);
        remoteview.setTextViewText(R.id.tv_widget_marketprice, TextUtils.isEmpty(marketprice) ? "" : marketprice);
        remoteview.setTextViewText(R.id.tv_widget_marketchange, !TextUtils.isEmpty(marketchange) ? marketchange : "");
        // The change is parsed as a float. Null, empty or non-numeric text throws, leaving flag
        // false, so the row keeps the layout's default colours and arrow.
        double d = 0.0;
        boolean flag = false;
        try
        {
            d = Float.parseFloat(marketchange);
            flag = true;
        }
        catch (Exception exception)
        { }

        if (flag)
        {
            // Zero counts as a rise: "0" or "1.25" gives green text and an up arrow, while "-3.4"
            // gives red text and a down arrow.
            if (d >= 0.0D)
            {
                remoteview.setTextColor(R.id.tv_widget_marketprice, ContextCompat.getColor(context, com.et.search.R.color.green));
                remoteview.setTextColor(R.id.tv_widget_marketchange, ContextCompat.getColor(context, com.et.search.R.color.green));
                remoteview.setImageViewResource(R.id.imgview_widget_marketchangeimage, R.drawable.arrow_up);
            }
            else
            {
                remoteview.setTextColor(R.id.tv_widget_marketprice, ContextCompat.getColor(context, R.color.red));
                remoteview.setTextColor(R.id.tv_widget_marketchange, ContextCompat.getColor(context, R.color.red));
                remoteview.setImageViewResource(R.id.imgview_widget_marketchangeimage, R.drawable.arrow_down);
            }
        }

        // Maps the row index to a deep-link string: 0 and 1 for the two indices, 2 for the
        // commodity, 3 for the currency, and any other value to the home link.
        String navigation_data = pos == 0 ? "etandroidapp://marketdata/sensex/" : pos == 1 ? "etandroidapp://marketdata/nifty/" :pos == 2 ? "etandroidapp://marketdata/commodity/" : pos == 3 ? "etandroidapp://marketdata/currency/" :  "etandroidapp://home";
        remoteview.setOnClickPendingIntent(R.id.llMarketItemContainer, buildPendingIntentMarket(context, navigation_data, pos, tObj));
        // Rows are appended, so the caller must clear the container first or every refresh stacks
        // a new copy.
        remoteViews.addView(R.id.ll_widget_markets, remoteview);
    }

    /**
     * Returns the first non-empty value among index name, commodity name and name, else the empty
     * string, so one helper serves several item kinds. For example, an item with no index name but
     * with a commodity name returns the commodity name.
     */
    private String getMarketName(com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etMarketBenchmarkItem)
    {
        return !TextUtils.isEmpty(etMarketBenchmarkItem.getIndexName()) ? etMarketBenchmarkItem.getIndexName() :
            !TextUtils.isEmpty(etMarketBenchmarkItem.getCommodityName()) ? etMarketBenchmarkItem.getCommodityName() : !TextUtils.isEmpty(etMarketBenchmarkItem.getName()) ? etMarketBenchmarkItem.getName() : "";
    }

    /**
     * Price fallback order: current index value, then last traded price, then bid price, else the
     * empty string.
     */
    private String getMarketPrice(com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etMarketBenchmarkItem)
    {
        return !TextUtils.isEmpty(etMarketBenchmarkItem.getCurrentIndexValue()) ? etMarketBenchmarkItem.getCurrentIndexValue() :
            !TextUtils.isEmpty(etMarketBenchmarkItem.getLastTradedPrice()) ? etMarketBenchmarkItem.getLastTradedPrice() : !TextUtils.isEmpty(etMarketBenchmarkItem.getBidprice()) ? etMarketBenchmarkItem.getBidprice() : "";
    }

    /**
     * Change fallback order: net change, then forex net change, else the empty string, which
     * setMarketdata then leaves uncoloured.
     */
    private String getMarketChange(com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etMarketBenchmarkItem)
    {
        return !TextUtils.isEmpty(etMarketBenchmarkItem.getNetChange()) ? etMarketBenchmarkItem.getNetChange() :
            !TextUtils.isEmpty(etMarketBenchmarkItem.getForexNetChange()) ? etMarketBenchmarkItem.getForexNetChange() : "";
    }


    /**
     * Queues a request for the market feed, parsed into ETMarketBenchmarkItems, with caching on
     * and a forced refresh. Both listeners change and push the remoteViews field of this receiver
     * object, which the caller has just set to the loading state.
     */
    private void loadFeedData(final Context context)
    {
        FeedParams feedParams = new FeedParams("https://market-feeds.example/homepagedatanew.json", ETMarketBenchmarkItems.class,
            new Response.Listener<Object>() {

                @Override
                public void onResponse(Object response) {

                    // A null response is treated like a network failure: a toast, with no change
                    // to the rows.
                    if (response == null) {
                        Toast.makeText(getContext(ETWidgetProviderLarge.this),
                            "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                    }
                    else if (response instanceof ETMarketBenchmarkItems)
                    {
                        ETMarketBenchmarkItems markets = (ETMarketBenchmarkItems)response;
                        if(markets.getETMarketBenchmarkItems() != null)
                        {
                            com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem benchMarkItem = markets.getETMarketBenchmarkItems();
                            if (null != benchMarkItem) {
                                // Clearing before adding keeps repeated refreshes from stacking
                                // rows.
                                remoteViews.removeAllViews(R.id.ll_widget_markets);
                            }
                            // Rows are added in a fixed order (Sensex, Nifty, gold, then USD/INR)
                            // with indices 0 to 3 that select their deep links. A missing item is
                            // skipped without leaving a gap.
                            if(null != benchMarkItem && null != benchMarkItem.getSensex())
                            {
                                com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem sensex = benchMarkItem.getSensex();
                                String marketchange = getMarketChange(sensex);
                                setMarketdata(getMarketName(sensex), getMarketPrice(sensex), marketchange, context, 0, null);
                            }
                            if(null != benchMarkItem && null != benchMarkItem.getNifty())
                            {
                                com.et.reader.models.ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem nifty = benchMarkItem.getNifty();
                                String marketchange = getMarketChange(nifty);
                                setMarketdata(getMarketName(nifty), getMarketPrice(nifty), marketchange, context, 1, null);
                            }
                            if(null != benchMarkItem && null != benchMarkItem.getGold())
                            {
                                Commodity commodity = benchMarkItem.getGold();
                                String marketChange = commodity.getNetChange();
                                // The gold and currency rows pass their model objects along as
                                // deep-link payloads, while the two index rows pass null.
                                setMarketdata(commodity.getCommodityName2(), commodity.getLastTradedPrice(), marketChange, context, 2, commodity);
                            }
                            if(null != benchMarkItem && null != benchMarkItem.getUsdinr())
                            {
                                ForexCurrencyItem forexCurrencyItem = benchMarkItem.getUsdinr();
                                String marketChange = forexCurrencyItem.getChange();
                                setMarketdata(forexCurrencyItem.getCurrencyPairName(), forexCurrencyItem.getSpotRate(), marketChange, context, 3, forexCurrencyItem);
                            }
                            // Reveal the filled container and swap the progress bar back for the
                            // refresh button before pushing.
                            remoteViews.setViewVisibility(R.id.ll_widget_markets, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.ll_widget_news, View.GONE);
                            remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                            remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                            pushWidgetUpdate(context, remoteViews);
                        }
                        else
                        {
                            // The response parsed but held no benchmark block, so the loading
                            // state ends and the user is told.
                            remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                            remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                            Toast.makeText(getContext(ETWidgetProviderLarge.this),
                                "Data not available. Please try later.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                        remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                        Toast.makeText(getContext(ETWidgetProviderLarge.this),
                            "Data not available. Please try later.", Toast.LENGTH_SHORT).show();
                    }

                    // Runs after every branch, so the loading state always ends and the widget is
                    // pushed; after a successful parse this repeats the push just made.
                    remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                    remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                    pushWidgetUpdate(context, remoteViews);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a request failure the loading state ends, the existing rows stay as they
                    // were, and a toast reports the error.
                    remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                    remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                    pushWidgetUpdate(context, remoteViews);
                    Toast.makeText(getContext(ETWidgetProviderLarge.this),
                        "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                }
            });
        feedParams.setShouldCache(true);
        feedParams.isToBeRefreshed(true);
        FeedManager.getInstance().queueJob(feedParams);
    }

    /**
     * Formats today as day/month/year without zero padding. Date.getMonth is zero-based, hence the
     * +1, and getYear counts from 1900, hence the +1900. The Date used is also kept in the date
     * field.
     */
    private String lastUpdated()
    {
        date = new Date(System.currentTimeMillis());
        return "Last Updated:"+date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900);
    }
}
