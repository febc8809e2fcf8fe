/*
 * Checks the small home-screen widget by acting as the system would. The test binds widget id 7 to
 * ETWidgetProviderSmall and broadcasts the widget-update intent. It then waits until the shadow
 * manager holds a view for that id. Reads go through text(), taps go through shown(), and both
 * fetch the current widget view through widget(). The WidgetService shadow is installed for the
 * whole class by @Config. It is needed because the provider updates by component name, and without
 * it those updates would not reach the per-id view the test reads.
 */
package com.et.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.OwnFeeds;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A small widget placed on the home screen gets its layout from the system's update, shows
 * the served top stories, and its "Markets" tab shows the served Sensex and Nifty values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenWidgetTest.WidgetService.class)
public class HomeScreenWidgetTest {

    /** As the system's widget service does: an update for the provider goes to each of its placed widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetService extends ShadowAppWidgetManager {
        /**
         * Replaces the shadow's own handling of the component-name overload.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Expands the provider to every id bound to it and applies the views to each one. For
            // example, with id 7 bound, an update for ETWidgetProviderSmall lands in the view
            // returned by getViewFor(7).
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * The id under which each test binds the widget, and under which widget() looks up its view.
     */
    private static final int WIDGET = 7;

    @Test
    public void widgetShowsMarketsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // the reader places the widget; the system binds it and sends the provider its update
            ComponentName provider = new ComponentName(app, ETWidgetProviderSmall.class);
            // Binding must come before the broadcast, or getAppWidgetIds(provider) would be empty
            // when the provider sends its update.
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET, provider);
            // setPackage limits the broadcast to the app's own receivers, and the ids extra names
            // the widgets to update.
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET}));
            // widget() stays null until the first update has been applied for id 7.
            runner.settleUntil(Duration.ofSeconds(30), a -> widget() != null);
            assertTrue(text(R.id.tv_widget_header_refreshtime).startsWith("Last Updated:"));
            String firstStory = "Widget top story: lenders cut deposit rates ahead of policy meet";
            // The stories load after the layout appears. While the view is missing, text() returns
            // "", so the comparison stays false instead of throwing.
            runner.settleUntil(Duration.ofSeconds(30), a -> text(R.id.tv_widget_newsItemFirst).equals(firstStory));
            assertEquals(firstStory, text(R.id.tv_widget_newsItemFirst));

            // the reader taps the "Markets" tab
            shown(widget(), "Markets").performClick();
            // The markets container is filled only after the tab is tapped. Two children match the
            // Sensex and Nifty entries, so the wait ends when both are present.
            runner.settleUntil(Duration.ofSeconds(30), a -> ((ViewGroup) widget().findViewById(R.id.ll_widget_markets)).getChildCount() == 2);
            assertEquals("MARKETS", text(R.id.tv_widget_header_title));
            assertEquals(View.VISIBLE, widget().findViewById(R.id.ll_widget_markets).getVisibility());
            assertEquals("SENSEX", text(R.id.tv_widget_marketname));
            // Compared as exact strings, so any change in how the widget formats numbers fails the
            // test.
            assertEquals("74105.32", text(R.id.tv_widget_marketprice));
            assertEquals("215.40", text(R.id.tv_widget_marketchange));
        }
    }

    /** Served top stories of which only the first carries an image: the widget shows that story. */
    @Test
    public void widgetShowsTopStoryWhenOnlyOneHasAnImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Try-with-resources closes in reverse order, so the runner is closed before the feeds
        // are.
        try (OwnFeeds feeds = new OwnFeeds("HomeScreenWidgetTest"); AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            ComponentName provider = new ComponentName(app, ETWidgetProviderSmall.class);
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(WIDGET, provider);
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET}));
            String firstStory = "Widget top story: lenders cut deposit rates ahead of policy meet";
            runner.settleUntil(Duration.ofSeconds(30), a -> text(R.id.tv_widget_newsItemFirst).equals(firstStory));
            assertEquals(firstStory, text(R.id.tv_widget_newsItemFirst));
        }
    }

    /**
     * Looked up again on every call, so each wait sees the latest applied update rather than a
     * stale view.
     */
    private static View widget() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(WIDGET);
    }

    /** The widget's shown view that reads the words, laid out in its placed size (its minimum, 250 x 180 dp). */
    private static View shown(View widget, String words) {
        // The widget is measured and laid out first, because getWidth and getHeight stay zero
        // until layout and the size check below depends on them.
        widget.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 250, 180);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text or content description that contains the words,
        // ignoring case, so the exact match is made below.
        widget.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // A TextView with text is read by its text; any other view, such as an icon, is read
            // by its content description.
            CharSequence read = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
            // The match must be exact apart from case and surrounding spaces, and the view must
            // have a non-zero size; for example, " MARKETS" matches "Markets".
            boolean shown = words.equalsIgnoreCase(String.valueOf(read).trim()) && view.getWidth() > 0 && view.getHeight() > 0;
            // Walks up through every ancestor view, and any one that is not VISIBLE hides the
            // match.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) shown &= v.getVisibility() == View.VISIBLE;
            if (shown) return view;
        }
        // No found view passed every check, so the test fails here.
        throw new AssertionError("\"" + words + "\" is not shown on the widget");
    }

    private static String text(int id) {
        View widget = widget();
        TextView view = widget == null ? null : widget.findViewById(id);
        // Returns "" when the widget or the view is absent, so callers can use startsWith and
        // equals without a null check.
        return view == null ? "" : String.valueOf(view.getText());
    }
}
