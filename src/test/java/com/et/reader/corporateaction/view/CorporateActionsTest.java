/*
 * Two tests reach the corporate actions screen from home through the navigation drawer, using
 * openDrawerItem. The first waits for the served tab titles and board meeting rows, checks that
 * the error layout stays hidden, and scrolls the list to bring a later row into view. The second
 * taps a company row, goes back, and checks that the same CorporateActionsFragment instance still
 * has active observers on its tab data.
 */
package com.et.reader.corporateaction.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;


import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's Corporate Actions item shows the served tabs and the first tab's board meetings. */
@RunWith(RobolectricTestRunner.class)
public class CorporateActionsTest {

    @Test
    public void drawerItemShowsTheServedBoardMeetings() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Corporate Actions");
            List<String> served = List.of("Board Meetings", "Dividend", "Kestrel Motors Ltd.", "Quarterly Results");
            // The poll reads home's texts rather than its argument, since the screen is a fragment
            // inside the home activity.
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(home).containsAll(served));
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(served));
            // the served tabs came, so the error layout stays hidden
            assertFalse(texts.toString(), texts.contains("Something went wrong"));
            ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.recyclerVIew)).scrollToPosition(2);
            // The settle gives the list time to lay out after scrolling to position 2, so that a
            // later row becomes visible.
            runner.settle(Duration.ofSeconds(1));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Meridian Bank Ltd."));
        }
    }

    @Test
    public void returningFromACompanyKeepsTheTabsWatched() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Corporate Actions");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(home).contains("Kestrel Motors Ltd."));
            // The fragment instance is kept so that later checks can compare against it and read
            // its view model after the round trip.
            CorporateActionsFragment screen = (CorporateActionsFragment) ((FragmentActivity) home)
                    .getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Each of the ten passes below draws the window into an offscreen 1080 by 1920 bitmap
            // and settles for 100 ms, about a second of frames in all.
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 10; i++) { // the drawer slides shut
                home.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            AppRunner.tap(home, "Kestrel Motors Ltd.");
            runner.settle(Duration.ofSeconds(3));
            // A different fragment in the content frame shows that the company screen replaced the
            // corporate actions screen.
            assertNotSame(screen, ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame));
            ((FragmentActivity) home).getOnBackPressedDispatcher().onBackPressed();
            // Back pops the company screen, and the wait lasts until the row text is visible again
            // on the returned screen.
            runner.settleUntil(Duration.ofSeconds(10), a -> AppRunner.visibleTexts(home).contains("Kestrel Motors Ltd."));
            // the reused screen still hears new tab data, retries and filter results
            assertTrue(screen.caTabVM.getCorporateTabLiveData().hasActiveObservers());
        }
    }

    /** Taps the hamburger, lets the drawer slide open, scrolls it to the row with the text given and taps it. */
    static void openDrawerItem(AppRunner runner, Activity home, String text) throws Exception {
        AppRunner.tap(home, "navigation_drawer");
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Ten drawn frames, 100 ms apart, let the drawer's opening slide finish before the list is
        // read.
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        ExpandableListView list = home.findViewById(R.id.navigationList);
        // scrolls the drawer on by a screen, as a swipe would, until the row shows
        for (int page = 0; page < 5 && !AppRunner.onScreenTexts(home).contains(text); page++) {
            // setSelection on the last visible position moves that row to the top, about a screen
            // further on; at most five such pages are tried, and the tap below runs even if the
            // text never shows.
            list.setSelection(list.getLastVisiblePosition());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        AppRunner.tap(home, text);
    }
}
