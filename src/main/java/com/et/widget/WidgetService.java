/*
 * Backs the large widget's story list. The factory starts a top-news request in onCreate, keeps
 * the stories it gets in loaded, and tells the widget host the data changed. The host then calls
 * onDataSetChanged, which copies loaded into items, and reads rows from items through getCount and
 * getViewAt. Until a reply arrives, or when the request fails, the list stays empty or keeps its
 * previous stories.
 */
package com.et.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.android.volley.Response;
import com.et.reader.activities.R;
import com.et.reader.manager.FeedManager;
import com.et.reader.manager.FeedParams;
import com.et.reader.models.MultiNewsItem;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the top stories list (lv_widget_news) of the large home-screen widget, ETWidgetProviderLarge:
 * one row a headline of the top news feed. A row's tap fills the provider's launch template with the
 * story's deeplink.
 */
public class WidgetService extends RemoteViewsService {

    private static final String TOP_NEWS_URL = "https://news.example//topnewsfeed_widget.cms?feedtype=etjson";

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsListFactory(getApplicationContext(),
                intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
    }

    static class NewsListFactory implements RemoteViewsFactory {
        private final Context context;
        private final int appWidgetId;
        /** The stories the list shows; replaced by the loaded ones when the host asks for the data again. */
        private final List<NewsItem> items = new ArrayList<>();
        /**
         * Written by the feed callback and read by onDataSetChanged. The callback replaces the
         * reference with a fully built list and never changes a list after publishing it, and
         * volatile makes the new reference visible to the reading thread.
         */
        private volatile List<NewsItem> loaded = new ArrayList<>();

        NewsListFactory(Context context, int appWidgetId) {
            this.context = context;
            this.appWidgetId = appWidgetId;
        }

        @Override
        public void onCreate() {
            FeedParams feedParams = new FeedParams(TOP_NEWS_URL, MultiNewsItem.class, new Response.Listener<Object>() {
                @Override
                public void onResponse(Object response) {
                    // A reply of another type, or one without a list, leaves the stories as they
                    // were.
                    if (!(response instanceof MultiNewsItem) || ((MultiNewsItem) response).getArrlistItem() == null) {
                        return;
                    }
                    List<NewsItem> stories = new ArrayList<>();
                    for (Object item : ((MultiNewsItem) response).getArrlistItem()) {
                        // Entries that are not NewsItem or have an empty headline are dropped, so
                        // a feed of four entries with one empty headline gives three rows.
                        if (item instanceof NewsItem && !TextUtils.isEmpty(((NewsItem) item).getHl())) {
                            stories.add((NewsItem) item);
                        }
                    }
                    loaded = stories;
                    // the host then calls onDataSetChanged and shows the rows
                    AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_widget_news);
                }
            }, error -> {
                // the list keeps the stories it shows
            });
            feedParams.setShouldCache(true);
            FeedManager.getInstance().queueJob(feedParams);
        }

        @Override
        public void onDataSetChanged() {
            // Copying into items keeps getCount and getViewAt on one snapshot between data-change
            // notices.
            items.clear();
            items.addAll(loaded);
        }

        @Override
        public void onDestroy() {
            items.clear();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            NewsItem newsItem = items.get(position);
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.et_widget_news_item);
            row.setTextViewText(R.id.tv_widget_news_headline, newsItem.getHl());
            // The fill-in intent carries only the article deeplink built from the story id. It is
            // merged into the provider's click template, which supplies the target.
            row.setOnClickFillInIntent(R.id.tv_widget_news_headline,
                    new Intent().putExtra("NotificationScheme", "etandroidapp://articleshow/" + newsItem.getId()));
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null lets the host show its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions and hasStableIds is false, so the host does not reuse rows by id
            // across reloads.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }
}
