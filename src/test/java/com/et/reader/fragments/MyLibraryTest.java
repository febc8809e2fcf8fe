/*
 * Signs in, opens My Library from the drawer, and checks that its saved-stories tab and its
 * history tab each show a served story. It then checks that adding a bookmark while the history
 * tab is open leaves the history story visible. LoginSteps.logIn returns the activity to continue
 * on, and drawFrames runs about one second of drawn frames after each drawer step so the slide
 * finishes before the next tap. The @After method runs LoginSteps.forget so the login done here
 * does not carry into the next test.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.bookmarks.managers.BookmarkManager;
import com.et.reader.models.NewsItem;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * Signed in, the drawer's "My Library" section opens My Library; its saved-stories
 * tab lists the served bookmarks, its history tab the served read stories.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryTest {

    /**
     * JUnit runs this after each test whether it passes or fails.
     */
    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void drawerOpensLibraryWithSavedAndReadStories() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // logIn takes the home activity from startToHome and returns the one the rest of the
            // test drives.
            Activity home = LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            drawFrames(runner, home); // the drawer closes as the login screen opens
            AppRunner.tap(home, "navigation_drawer");
            drawFrames(runner, home);
            ExpandableListView list = home.findViewById(R.id.navigationList);
            // Selecting the last group scrolls the drawer list to its end, where the tap below
            // looks for "My Library".
            list.setSelection(list.getExpandableListAdapter().getGroupCount() - 1);
            drawFrames(runner, home);
            AppRunner.tap(home, "My Library");
            drawFrames(runner, home); // the drawer closes
            // The saved stories: the served bookmarks (prefs.news.example/et/v3/getpref) with their stories.
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Monsoon arrives early over the southern coast"));
            // The content frame must hold MyLibraryFragment itself, not just show its texts.
            assertTrue(((FragmentActivity) home).getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame) instanceof MyLibraryFragment);
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Monsoon arrives early over the southern coast"));
            // The history: the served read stories (api.example/api/view/1001/getuserhistory) with their stories.
            TabLayout tabs = home.findViewById(R.id.tabs);
            AppRunner.tap(home, "History");
            // The selected tab is checked straight after the tap, before any settling, so the tap
            // must switch tabs at once.
            assertEquals("History", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Crude oil slips on demand worries"));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Crude oil slips on demand worries"));
            // A story saved meanwhile changes the stored bookmarks, which reloads the history: it stays shown.
            NewsItem saved = new NewsItem();
            saved.setId("108501305");
            saved.setStory("Saved from its page.");
            BookmarkManager.getInstance().addBookmark(saved, success -> { });
            // A fixed three seconds lets any reload the new bookmark causes finish before the
            // history list is read again.
            runner.settle(Duration.ofSeconds(3));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Crude oil slips on demand worries"));
        }
    }

    /**
     * Ten draws of a 1080x1920 bitmap, each followed by a 100 ms settle, give one second of
     * frames.
     */
    private static void drawFrames(AppRunner runner, Activity activity) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
    }
}
