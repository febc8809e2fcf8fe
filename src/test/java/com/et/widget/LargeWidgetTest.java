package com.et.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The large home-screen widget: once told the news was fetched, its top stories list is served by
 * WidgetService, one row a headline of the top news feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenWidgetTest.WidgetService.class)
public class LargeWidgetTest {

    private static final int WIDGET = 8;

    @Test
    public void listShowsTopStories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the reader places the widget; the system binds it and sends the provider its update
            AppWidgetManager widgets = AppWidgetManager.getInstance(app);
            shadowOf(widgets).bindAppWidgetId(WIDGET, new ComponentName(app, ETWidgetProviderLarge.class));
            // each update applied in a host view, as the launcher shows it (a list gets its service there)
            shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET}));
            // the news fetched: the provider attaches the list's service
            app.sendBroadcast(new Intent(ETWidgetProviderLarge.DATA_FETCHED).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET));
            runner.settle(Duration.ofSeconds(2));

            // as the launcher does: it binds the list's service and shows the rows of its factory
            Object adapter = ReflectionHelpers.getField(shadowOf(widgets).getViewFor(WIDGET).findViewById(R.id.lv_widget_news), "mRemoteAdapter");
            Intent served = ReflectionHelpers.getField(adapter, "mIntent");
            RemoteViewsService.RemoteViewsFactory rows =
                    Robolectric.buildService(WidgetService.class, served).create().get().onGetViewFactory(served);
            rows.onCreate();
            runner.settleUntil(Duration.ofSeconds(30), a -> {
                rows.onDataSetChanged();
                return rows.getCount() > 0;
            });
            assertEquals(3, rows.getCount());
            assertEquals("Widget top story: lenders cut deposit rates ahead of policy meet", row(rows, 0));
            assertEquals("Widget top story: monsoon forecast lifts farm equipment makers", row(rows, 1));
        }
    }

    private static String row(RemoteViewsService.RemoteViewsFactory rows, int position) {
        Application app = RuntimeEnvironment.getApplication();
        TextView headline = rows.getViewAt(position).apply(app, new FrameLayout(app)).findViewById(R.id.tv_widget_news_headline);
        return String.valueOf(headline.getText());
    }
}
