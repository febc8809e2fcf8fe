/*
 * Logs a reader in, opens the navigation drawer, scrolls it, and taps My ET, then the Newsletters
 * tab. The test then finds the WebView of the resumed NewsLetterFragment and checks the URL it
 * loaded and its mixed-content mode. drawFrames runs between drawer steps so the drawer's slide
 * plays out before the next tap or lookup. newsletterPage and the generic find do the fragment and
 * view searches.
 */
package com.et.reader.myet.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;


import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** A logged-in reader opens My ET from the drawer and its Newsletters tab loads the served newsletter page. */
@RunWith(RobolectricTestRunner.class)
public class NewsLettersTest {

    @Test
    public void newslettersTabOpensTheNewsletterPage() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            // logIn returns the activity to use from here on, so home is replaced by it.
            home = LoginSteps.logIn(runner, home);
            drawFrames(runner, home); // the drawer closes as the login screen opens
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            ExpandableListView list = home.findViewById(R.id.navigationList);
            // scrolls the drawer to its last two items, "My ET" and "My Portfolio"
            list.setSelection(list.getExpandableListAdapter().getGroupCount() - 2);
            drawFrames(runner, home);
            AppRunner.tap(home, "My ET");
            drawFrames(runner, home); // the drawer closes
            Activity shown = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Newsletters"));
            List<String> texts = AppRunner.visibleTexts(shown);
            assertTrue(texts.toString(), texts.containsAll(List.of("My Feed", "Newsletters", "Saved")));
            AppRunner.tap(shown, "Newsletters");
            // newsletterPage stays null until the tab's fragment is resumed and its WebView is in
            // the container, so this polls for up to 20 seconds.
            shown = runner.settleUntil(Duration.ofSeconds(20), a -> newsletterPage(a) != null);
            WebView page = newsletterPage(shown);
            // Robolectric's WebView shadow records the last URL passed to it, so the address can
            // be checked without any page being fetched.
            assertEquals("https://m.news.example/subscription?frmapp=yes&platform=android", shadowOf(page).getLastLoadedUrl());
            // An https page's http scripts are blocked: mixed content runs in compatibility mode.
            assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
        }
    }

    /**
     * Searches two levels, each top-level fragment's child fragments. Only a resumed
     * NewsLetterFragment counts, so a page that is created but not resumed is not taken. It
     * returns null when none qualifies.
     */
    private static WebView newsletterPage(Activity activity) {
        for (androidx.fragment.app.Fragment f : ((ETActivity) activity).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof NewsLetterFragment && page.isResumed()) {
                    return find(((NewsLetterFragment) page).getStateLayout().newsLetterContainer, WebView.class);
                }
            }
        }
        return null;
    }

    /**
     * Returns the view itself when it already has the type; otherwise it searches children
     * depth-first and returns the first match, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws the screen for a second, as the display would, so the drawer's slide runs. */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        // One 1080 by 1920 bitmap backs the canvas for all ten draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Ten draws with 100 ms settles between them give about one second of frames.
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
