/*
 * Drives a small home-screen widget with two tabs: top stories and market indices. Each tab is
 * filled from a JSON feed queued through FeedManager. Footer taps and the refresh button broadcast
 * custom actions back to this provider; onReceive rebuilds the layout for the chosen tab, shows
 * the progress bar, queues a fetch and pushes the views. The feed listeners later fill the same
 * remoteViews field with headlines or index rows, hide the spinner and push again, and headline
 * images arrive last through FetchLogoTask. The static pos field remembers which tab is showing,
 * so a refresh reloads that tab.
 */
package com.et.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.library.feed.ImageDownloader;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.ETMarketBenchmarkItems;
import com.et.reader.models.MultiNewsItem;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RightNavigationItem;
import com.et.reader.util.Utils;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Date;

public class ETWidgetProviderSmall extends AppWidgetProvider {
    /**
     * Header title of the news tab, set by the LEFT_MOV branch.
     */
    private final String NEWS_NAME = "TOP STORIES";
    /**
     * Header title of the markets tab; setMarketdata also uses it as the label of a market row
     * whose name comes back empty.
     */
    private final String MARKET_NAME = "MARKETS";
    /**
     * Read when a fetch's FeedParams is built and passed to isToBeRefreshed, so the REFRESH branch
     * sets it before calling marketNews or topNews; the top-news listener sets it back to false
     * whenever it runs.
     */
    private boolean isToBeRefresh = false;
    /* The name of the left action sent */
    private static final String LEFT_MOV = "com.et.widget.intent.action.SMALL_LEFT";
    /* The name of the right action sent */
    private static final String RIGHT_MOV = "com.et.widget.intent.action.SMALL_RIGHT";
    /* The name of the refresh action sent */
    private static final String REFRESH = "com.et.widget.intent.action.SMALL_REFRESH";
    /**
     * Visible tab: 0 for top stories, 1 for markets. It is static so the value outlasts this
     * receiver instance, and the REFRESH branch reads it to choose which feed to reload; any other
     * value makes refresh do nothing.
     */
    static int pos = 0;
    /**
     * Views under construction, shared by onReceive, onUpdate and the feed and image callbacks
     * that run later; callbacks read this field when they fire, so they edit whatever instance it
     * holds at that moment.
     */
    private RemoteViews remoteViews;
    /**
     * Set on every broadcast and used only for the toasts shown from the feed callbacks.
     */
    private Context mContext;
    private ArrayList<RightNavigationItem> mArrListRightNavigationItems;
    private Date date;

    /**
     * Feed queued by topNews and parsed into a MultiNewsItem.
     */
    private static final String TOP_NEWS_URL = "https://news.example//topnewsfeed_widget.cms?feedtype=etjson";
    private static final String MARKETS_URL = "https://livefeeds.example/homepagedatanew.json";
    /**
     * Assigned only in onUpdate and handed on to topNews.
     */
    private int[] appWidgetIds;

    public ETWidgetProviderSmall() {
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.appwidget.AppWidgetProvider#onUpdate(android.content.Context,
     * android.appwidget.AppWidgetManager, int[])
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        this.appWidgetIds = appWidgetIds;
        // A fresh layout on each update; the header gets the current date and the refresh icon
        // before the news fetch is queued.
        remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.et_appwidgetlayoutsmall);
        remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
        remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
        // topNews queues the fetch and pushes; its listener writes headlines into this same
        // remoteViews once the feed answers.
        topNews(context, appWidgetIds);
        pushWidgetUpdate(context, remoteViews);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Builds the PendingIntent for Right clicks.
     *
     * @param context
     * @return PendingIntent The Right Intent
     */

    private PendingIntent buildButtonPendingIntentRight(Context context) {
        // initiate widget update request
        Intent intent = new Intent();
        intent.setAction(RIGHT_MOV);
        // All three button intents share request code 0 but stay distinct PendingIntents because
        // their actions differ, and Intent matching compares actions but not extras.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the PendingIntent for Left clicks.
     *
     * @param context
     * @return PendingIntent The Left Intent
     */

    private PendingIntent buildButtonPendingIntentLeft(Context context) {
        // initiate widget update request
        Intent intent = new Intent();
        intent.setAction(LEFT_MOV);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the PendingIntent for Refresh clicks.
     *
     * @param context
     * @return PendingIntent The Refresh Intent
     */

    private PendingIntent buildButtonPendingIntentRefresh(Context context) {
        // initiate widget update request
        Intent intent = new Intent();
        intent.setAction(REFRESH);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Setting the pending intent for launching the app on widget click
     *
     * @param context
     * @param position
     * @param click_str
     * @return PendingIntent The launch Intent
     */

    private PendingIntent buildPendingIntentLaunchApp(Context context, int position, String click_str) {
        Intent intent;
        // Utils.shouldUseSplashAlias decides whether the launch targets the ETActivityPrime
        // component by name or ETActivity directly.
        if (Utils.shouldUseSplashAlias(context)) {
            intent = new Intent();
            intent.setComponent(new ComponentName(context, "com.et.reader.activities.ETActivityPrime"));
        } else {
            intent = new Intent(context, ETActivity.class);
        }

        // The deep link to open travels in NotificationScheme, and IsFromETWidget marks the launch
        // as coming from this widget.
        intent.putExtra("NotificationScheme", click_str);
        intent.putExtra("IsFromETWidget", true);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras are ignored when PendingIntents are matched, so the request code keeps each
        // target apart: market rows use 0 and 1, news items 3 and 4. With one shared code,
        // FLAG_UPDATE_CURRENT would overwrite one item's link with the other's.
        return PendingIntent.getActivity(context, position, intent,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.appwidget.AppWidgetProvider#onReceive(android.content.Context,
     * android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // Kept for the toasts the feed callbacks show later.
        mContext = context;
        // Dropped so each custom action below starts from a fresh layout; the standard update
        // broadcast reaches onUpdate through super.onReceive, which builds its own.
        remoteViews = null;
        // A deletion broadcast carries a single widget id; an invalid id is ignored.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            final Bundle extras = intent.getExtras();
            int mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (AppWidgetManager.INVALID_APPWIDGET_ID != mAppWidgetId) {
                this.onDeleted(context, new int[]{mAppWidgetId});
            }
        } else if (action.equals(RIGHT_MOV)) {
            // Markets tab: the spinner replaces the refresh button, the market container replaces
            // the news one, and the right label and indicator are highlighted while the left ones
            // are dimmed.
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.et_appwidgetlayoutsmall);
            remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
            remoteViews.setViewVisibility(R.id.ll_widget_news, View.GONE);
            remoteViews.setViewVisibility(R.id.ll_widget_markets, View.VISIBLE);
            remoteViews.setTextColor(R.id.imgview_widget_footer_rightmov, ContextCompat.getColor(context, com.talrivo.R.color.white));
            remoteViews.setTextColor(R.id.imgview_widget_footer_leftmov, ContextCompat.getColor(context, R.color.widgetnonactivetab));
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatoractive, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatornonactive, View.GONE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatornonactive, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatoractive, View.GONE);
            remoteViews.setTextViewText(R.id.tv_widget_header_title, MARKET_NAME);
            // Queues the market fetch; its listener adds the index rows, hides the spinner and
            // pushes again when the response comes in.
            marketNews(context);
            remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
            remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
            pushWidgetUpdate(context, remoteViews);
            // Recorded so a later REFRESH reloads the markets feed.
            pos = 1;
        } else if (action.equals(LEFT_MOV)) {
            // Mirror of the markets branch for the news tab, with the left label and indicator
            // highlighted.
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.et_appwidgetlayoutsmall);
            remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
            remoteViews.setViewVisibility(R.id.ll_widget_news, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.ll_widget_markets, View.GONE);
            remoteViews.setTextColor(R.id.imgview_widget_footer_rightmov, ContextCompat.getColor(context, R.color.widgetnonactivetab));
            remoteViews.setTextColor(R.id.imgview_widget_footer_leftmov, ContextCompat.getColor(context, com.talrivo.R.color.white));
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatoractive, View.GONE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_rightmovindicatornonactive, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatornonactive, View.GONE);
            remoteViews.setViewVisibility(R.id.imgview_widget_footer_leftmovindicatoractive, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_widget_header_title, NEWS_NAME);
            // topNews pushes these views itself right after queuing, so this branch has no
            // separate pushWidgetUpdate call.
            topNews(context, appWidgetIds);
            // Recorded so a later REFRESH reloads top stories.
            pos = 0;
        } else if (action.equals(REFRESH)) {
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.et_appwidgetlayoutsmall);
            // Only the spinner, refresh button and container visibility are set before reloading
            // the tab that pos records.
            if (pos == 1) {
                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
                remoteViews.setViewVisibility(R.id.ll_widget_news, View.GONE);
                remoteViews.setViewVisibility(R.id.ll_widget_markets, View.VISIBLE);
                // Must be true before marketNews builds its FeedParams, which reads the flag at
                // that point.
                isToBeRefresh = true;
                marketNews(context);
                remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
                remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
                pushWidgetUpdate(context, remoteViews);
            } else if (pos == 0) {
                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.GONE);
                remoteViews.setViewVisibility(R.id.ll_widget_news, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.ll_widget_markets, View.GONE);
                isToBeRefresh = true;
                topNews(context, appWidgetIds);
                remoteViews.setTextViewText(R.id.tv_widget_header_refreshtime, lastUpdated());
                remoteViews.setImageViewResource(R.id.b_widget_header_refresh, R.drawable.ic_menu_refresh);
                pushWidgetUpdate(context, remoteViews);
            }
        }
        // Lets AppWidgetProvider dispatch the standard widget broadcasts, such as update, to
        // onUpdate and its other callbacks; the custom actions above are not among them.
        super.onReceive(context, intent);

    }

    /**
     * Pushes the update to the AppWidget framework
     *
     * @param context
     * @param remoteViews
     */

    public void pushWidgetUpdate(Context context, RemoteViews remoteViews) {
        // The views pushed are often built from scratch and carry no earlier bindings, so the
        // three button intents are attached again on each push.
        remoteViews.setOnClickPendingIntent(R.id.imgview_widget_footer_leftmov, buildButtonPendingIntentLeft(context));
        remoteViews.setOnClickPendingIntent(R.id.imgview_widget_footer_rightmov, buildButtonPendingIntentRight(context));
        remoteViews.setOnClickPendingIntent(R.id.b_widget_header_refresh, buildButtonPendingIntentRefresh(context));
        // Addressing the provider component updates every placed instance of this widget at once,
        // not only the ids given to onUpdate.
        ComponentName componentName = new ComponentName(context, ETWidgetProviderSmall.class);
        // Instruct the widget manager to update the widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    //For newsitem image
    public class FetchLogoTask extends
            AsyncTask<String, Void, Void> {
        /**
         * Each stays null if its download fails or never runs.
         */
        Bitmap firstImageBitmap = null;
        Bitmap secondImageBitmap = null;
        private Context context;

        @Override
        public Void doInBackground(String... arg0) {
            // An exception in the first download skips the second, so the second image then stays
            // null as well.
            try {

                firstImageBitmap = ImageDownloader.getInstance()
                        .downloadBitmap(arg0[0]);
                secondImageBitmap = ImageDownloader.getInstance()
                        .downloadBitmap(arg0[1]);
            } catch (Exception ex) {
                // keep whatever was downloaded before the failure
            }
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            // Runs on the main thread after the downloads and writes into the outer remoteViews as
            // it stands then, so the headlines and visibility set by the top-news listener go out
            // in this same push.
            remoteViews.setImageViewBitmap(R.id.imgview_widget_newsItemImageFirst, firstImageBitmap);
            remoteViews.setImageViewBitmap(R.id.imgview_widget_newsItemImageSecond, secondImageBitmap);
            pushWidgetUpdate(context, remoteViews);
        }

        /**
         * The context is used only for the push in onPostExecute.
         */
        public FetchLogoTask(Context activity) {
            this.context = activity;
        }

    }

    /**
     * Either URL is null when the feed had fewer than two items with an image; both go to the task
     * unchanged.
     */
    public void getNewsImage(final String ImageUrl, final String ImageUrl2, Context context) {
        new FetchLogoTask(context).execute(ImageUrl, ImageUrl2);
    }

    /**
     * Takes the first non-empty value of index name, commodity name and plain name, so an item
     * with no index name but a commodity name shows the commodity name; when all are empty the
     * result is empty and setMarketdata shows MARKETS instead.
     */
    private String getMarketName(ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etIndexData) {
        String marketName = "";
        if (!TextUtils.isEmpty(etIndexData.getIndexName())) {
            marketName = etIndexData.getIndexName();
        } else if (!TextUtils.isEmpty(etIndexData.getCommodityName())) {
            marketName = etIndexData.getCommodityName();
        } else if (!TextUtils.isEmpty(etIndexData.getName())) {
            marketName = etIndexData.getName();
        }
        return marketName;
    }

    /**
     * Same first-non-empty rule over current index value, last traded price and bid price; the
     * result is empty when none is set.
     */
    private String getMarketPrice(ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etIndexData) {
        String marketPrice = "";
        if (!TextUtils.isEmpty(etIndexData.getCurrentIndexValue())) {
            marketPrice = etIndexData.getCurrentIndexValue();
        } else if (!TextUtils.isEmpty(etIndexData.getLastTradedPrice())) {
            marketPrice = etIndexData.getLastTradedPrice();
        } else if (!TextUtils.isEmpty(etIndexData.getBidprice())) {
            marketPrice = etIndexData.getBidprice();
        }
        return marketPrice;
    }

    /**
     * Net change is preferred over forex net change; setMarketdata later parses the result as a
     * number to pick the row colour.
     */
    private String getMarketChange(ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etIndexData) {
        String marketChange = "";
        if (!TextUtils.isEmpty(etIndexData.getNetChange())) {
            marketChange = etIndexData.getNetChange();
        } else if (!TextUtils.isEmpty(etIndexData.getForexNetChange())) {
            marketChange = etIndexData.getForexNetChange();
        }
        return marketChange;
    }

    /**
     * Builds the header text from the deprecated Date getters: getMonth counts from 0 and getYear
     * from 1900, hence the offsets. Parts are not zero-padded, so the fifth day of the third month
     * prints as 5/3 followed by the four-digit year.
     */
    private String lastUpdated() {
        date = new Date(System.currentTimeMillis());
        String last_updatedtime = "Last Updated:" + (date.getDate()) + "/" + (date.getMonth() + 1) + "/" + (date.getYear() + 1900);
        return last_updatedtime;
    }

    /**
     * Inflates one market row and appends it to the markets container of remoteViews, so the
     * caller clears that container first or rows would pile up.
     */
    private void setMarketdata(String MarketName, String MarketPrice, String MarketChange, Context context, int position) {
        RemoteViews remoteViews_temp = new RemoteViews(context.getPackageName(), R.layout.et_widget_market_layout);
        remoteViews_temp.setTextViewText(R.id.tv_widget_marketname, TextUtils.isEmpty(MarketName) ? MARKET_NAME : MarketName);
        remoteViews_temp.setTextViewText(R.id.tv_widget_marketprice, TextUtils.isEmpty(MarketPrice) ? "" : MarketPrice);
        remoteViews_temp.setTextViewText(R.id.tv_widget_marketchange, TextUtils.isEmpty(MarketChange) ? "" : MarketChange);

        boolean isChanged = false;
        double diffValue = 0;
        // Only a change that parses as a number recolours the row. For example, -12.5 turns price
        // and change red with a down arrow, while 0 or 3.4 give green with an up arrow. Empty or
        // non-numeric text such as 1,234.5 throws, which leaves the layout's default colours and
        // no arrow image.
        try {
            diffValue = Float.parseFloat(MarketChange);
            isChanged = true;
        } catch (Exception e) {
        }

        if (isChanged) {
            if (diffValue >= 0) {
                remoteViews_temp.setTextColor(R.id.tv_widget_marketprice, ContextCompat.getColor(context, com.et.search.R.color.green));
                remoteViews_temp.setTextColor(R.id.tv_widget_marketchange, ContextCompat.getColor(context, com.et.search.R.color.green));
                remoteViews_temp.setImageViewResource(R.id.imgview_widget_marketchangeimage, R.drawable.arrow_up);
            } else {
                remoteViews_temp.setTextColor(R.id.tv_widget_marketprice, ContextCompat.getColor(context, R.color.red));
                remoteViews_temp.setTextColor(R.id.tv_widget_marketchange, ContextCompat.getColor(context, R.color.red));
                remoteViews_temp.setImageViewResource(R.id.imgview_widget_marketchangeimage, R.drawable.arrow_down);
            }
        }
        // Position 0 is the Sensex row and opens the sensex market link; any other position opens
        // nifty. The same value serves as the PendingIntent request code.
        remoteViews_temp.setOnClickPendingIntent(R.id.llMarketItemContainer, buildPendingIntentLaunchApp(context, position, position == 0 ? "etandroidapp://marketdata/sensex/" : "etandroidapp://marketdata/nifty/"));
        remoteViews.addView(R.id.ll_widget_markets, remoteViews_temp);
    }

    /**
     * Queues the benchmark feed. Its listener runs when the job completes and edits the shared
     * remoteViews, so the caller must have built that object before calling.
     */
    private void marketNews(final Context context) {
        FeedParams feedParam = new FeedParams("https://json.marketfeeds.example/homepagedatanew.json", ETMarketBenchmarkItems.class,
                new Response.Listener<Object>() {

                    @Override
                    public void onResponse(Object response) {
                        ETMarketBenchmarkItems etMarketBenchmarkItems = null;
                        ETMarketBenchmarkItems.BenchMarkItem benchMarkItem = null;
                        ETMarketBenchmarkItems.BenchMarkItem.ETMarketBenchmarkItem etIndexData = null;
                        String marketChange = "";
                        if (response != null) {
                            // A non-null response that is not a benchmark object, or that has no
                            // benchmark block, is reported as missing data rather than as a
                            // network error.
                            if (response instanceof ETMarketBenchmarkItems
                                    && (etMarketBenchmarkItems = (ETMarketBenchmarkItems) response).getETMarketBenchmarkItems() != null) {
                                benchMarkItem = etMarketBenchmarkItems.getETMarketBenchmarkItems();

                                // Clearing before adding rows means that a second delivery into
                                // the same views does not stack duplicate rows.
                                if (benchMarkItem != null) {
                                    remoteViews.removeAllViews(R.id.ll_widget_markets);
                                }

                                // Sensex is added before Nifty, which fixes their order in the
                                // container and gives them request codes 0 and 1.
                                if (benchMarkItem != null && benchMarkItem.getSensex() != null) {
                                    etIndexData = benchMarkItem.getSensex();
                                    marketChange = getMarketChange(etIndexData);
                                    setMarketdata(getMarketName(etIndexData), getMarketPrice(etIndexData), marketChange, context, 0);
                                }

                                if (benchMarkItem != null && benchMarkItem.getNifty() != null) {
                                    etIndexData = benchMarkItem.getNifty();
                                    marketChange = getMarketChange(etIndexData);
                                    setMarketdata(getMarketName(etIndexData), getMarketPrice(etIndexData), marketChange, context, 1);
                                }
                                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                                pushWidgetUpdate(context, remoteViews);
                            } else {
                                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                                Toast.makeText(mContext, "Data not available. Please try later.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                        }

                        // Runs for every outcome of the listener, so the spinner is hidden and the
                        // refresh button restored even after a toast.
                        remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                        remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                        pushWidgetUpdate(context, remoteViews);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a request failure the spinner is still swapped back for the refresh button,
                // and the current views are pushed.
                Toast.makeText(mContext, "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                pushWidgetUpdate(context, remoteViews);
            }
        });
        // Caching is allowed, and the refresh flag is read at this moment, so later changes to
        // isToBeRefresh do not affect this job.
        feedParam.setShouldCache(true);
        feedParam.isToBeRefreshed(isToBeRefresh);
        FeedManager.getInstance().queueJob(feedParam);
    }

    //for topnews
    private void topNews(final Context context, final int[] appWidgetIds) {
        FeedParams feedParam = new FeedParams(TOP_NEWS_URL, MultiNewsItem.class,
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                        // Cleared whenever this listener runs, so the next fetch counts as a
                        // refresh only if the REFRESH branch sets the flag again.
                        isToBeRefresh = false;
                        MultiNewsItem multinewsitem;
                        String imgurl1 = null;
                        String imgurl2 = null;
                        if (response != null && response instanceof MultiNewsItem) {
                            multinewsitem = (MultiNewsItem) response;
                            // j walks the item list while i counts accepted items. For items
                            // lacking, having, lacking, having and having an image, the second
                            // item fills the first slot and the fourth item fills the second. The
                            // loop then stops with the fifth unread.
                            int j = 0;
                            // take the first two items that carry an image
                            for (int i = 0; i < 2 && j < multinewsitem.getArrlistItem().size(); j++) {
                                // Each list element is cast to NewsItem, so the list is expected
                                // to hold only news items.
                                NewsItem newsItem = (NewsItem) multinewsitem.getArrlistItem().get(j);
                                if (!TextUtils.isEmpty(newsItem.getIm())) {
                                    if (i == 0) {
                                        remoteViews.setTextViewText(R.id.tv_widget_newsItemFirst, newsItem.getHl());
                                        imgurl1 = newsItem.getIm();
                                        String timejson = newsItem.getDa();
                                        remoteViews.setTextViewText(R.id.tv_widget_newsItemTimeFirst, timejson);
                                        // Request codes 3 and 4 keep the two article links from
                                        // replacing each other or the market rows' codes 0 and 1.
                                        remoteViews.setOnClickPendingIntent(R.id.news_item_1, buildPendingIntentLaunchApp(context, 3, "etandroidapp://articleshow/" + newsItem.getId()));
                                    } else {
                                        remoteViews.setTextViewText(R.id.tv_widget_newsItemSecond, newsItem.getHl());
                                        imgurl2 = newsItem.getIm();
                                        String timejson = newsItem.getDa();
                                        remoteViews.setTextViewText(R.id.tv_widget_newsItemTimeSecond, timejson);
                                        remoteViews.setOnClickPendingIntent(R.id.news_item_2, buildPendingIntentLaunchApp(context, 4, "etandroidapp://articleshow/" + newsItem.getId()));
                                    }
                                    i++;
                                }
                            }
                            // On success this listener does not push itself; the text set above
                            // and the visibility changes below reach the widget when FetchLogoTask
                            // pushes after the downloads.
                            getNewsImage(imgurl1, imgurl2, context);
                        } else {
                            Toast.makeText(mContext, "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                        }
                        remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                        remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a request failure the spinner is swapped back for the refresh button, and the
                // current views are pushed at once.
                Toast.makeText(mContext, "Network error has occured. Please try later.", Toast.LENGTH_SHORT).show();
                remoteViews.setViewVisibility(R.id.p_progressBar_widget, View.GONE);
                remoteViews.setViewVisibility(R.id.b_widget_header_refresh, View.VISIBLE);
                pushWidgetUpdate(context, remoteViews);
            }
        });
        // Caching is allowed, and the refresh flag is read here as the job is built.
        feedParam.setShouldCache(true);
        feedParam.isToBeRefreshed(isToBeRefresh);
        FeedManager.getInstance().queueJob(feedParam);
        // Pushes the caller's loading state right away; the headlines follow later from the
        // listener and the image task.
        pushWidgetUpdate(context, remoteViews);
    }

}
