/*
 * Signs a reader in, opens "My Portfolio" from the drawer and checks that a CustomWebViewFragment
 * loads the dashboard page with a ticket cookie set for it. After login and after opening the
 * drawer, drawFrames runs a second of drawn frames so each slide completes. The recursive find
 * method locates the WebView in the window; it serves both as the settle condition and as the way
 * to reach the view for inspection. Robolectric does not render web pages, so the test reads the
 * last requested URL from the WebView's shadow and the cookie from CookieManager.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A logged-in reader opens My Portfolio from the drawer: the web dashboard loads with the user's ticket cookie. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioDashboardTest {

    @Test
    public void drawerPortfolioOpensTheDashboardWithTheTicket() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // logIn returns the activity the rest of the test must drive, so home is replaced.
            home = LoginSteps.logIn(runner, home);
            drawFrames(runner, home); // the drawer closes as the login screen opens
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            ExpandableListView list = home.findViewById(R.id.navigationList);
            // scrolls the drawer to its last two items, "My ET" and "My Portfolio"
            list.setSelection(list.getExpandableListAdapter().getGroupCount() - 2);
            drawFrames(runner, home);
            AppRunner.tap(home, "My Portfolio");
            // Waits up to 20 seconds until some activity's window contains a WebView, then uses
            // that activity.
            Activity shown = runner.settleUntil(Duration.ofSeconds(20), a -> find(a.getWindow().getDecorView()) != null);
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof CustomWebViewFragment);
            WebView web = find(shown.getWindow().getDecorView());
            // The shadow records the URL passed to the WebView, since no page is actually fetched
            // or shown.
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://m.newsportal.example/pf_dashboard.cms"));
            // Cookies are looked up for the loaded URL itself, so the ticket must be set for that
            // host. A null result fails the assertion rather than throwing.
            String cookies = CookieManager.getInstance().getCookie(url);
            assertTrue(cookies, cookies != null && cookies.contains("TicketId="));
        }
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree holds none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null tells the settle condition that no WebView has appeared yet.
        return null;
    }

    /** Draws the screen for a second, as the display would, so the drawer's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
