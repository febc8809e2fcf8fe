/*
 * Opens a company page, scrolls its list down to the full-screen chart icon and taps it. It then
 * checks that the content frame holds LandScapeWebViewFragment, that a WebView inside it last
 * loaded the chart address built from the shown quote's symbol, exchange and company id, and that
 * the action bar is hidden.
 */
package com.et.reader.company.view.itemview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The company header's candlestick icon opens the full-screen chart on the root feed's chart URL for the shown quote. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenChartTest {

    @Test
    public void candlestickIconOpensTheFullScreenChart() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://company/13554/equity", Duration.ofSeconds(5));
            Activity page = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("1,542.35"));
            // The climb goes from the price text up through its parents to the enclosing
            // RecyclerView, the list that holds the chart and the icon below it.
            View price = AppRunner.find(page, "1,542.35");
            while (!(price instanceof RecyclerView)) price = (View) price.getParent();
            price.scrollBy(0, 300); // the icon sits below the chart, as a reader scrolls to it
            page = runner.settle(Duration.ofSeconds(1));
            AppRunner.tap(page, "Full screen chart");
            page = runner.settle(Duration.ofSeconds(3));

            Fragment shown = ((AppCompatActivity) page).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(shown), shown instanceof LandScapeWebViewFragment);
            WebView web = findWebView(shown.getView());
            // On failure the message is the page's view tree, so it can be searched for where a
            // WebView was expected.
            assertNotNull(AppRunner.viewTree(page), web);
            // Robolectric's WebView shadow records the last URL passed to loadUrl; only a prefix
            // is checked, so any parameters after the company id are free to vary.
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://m.newsportal.example/tvchart.cms?platform=app&symbol=HARBORSTL&exchange=NSE&entity=company&companyid=13554"));
            assertFalse(((AppCompatActivity) page).getSupportActionBar().isShowing());
        }
    }

    /**
     * Depth-first search under view that returns the first WebView it meets, or null when there is
     * none, which includes a null view such as a fragment without one.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
