/*
 * Signs a reader in through LoginSteps and opens an article by deeplink. Once the story text
 * shows, it taps the save control, waits for the saved message and asks BookmarkManager whether
 * the story is now bookmarked.
 */
package com.et.reader.bookmarks.managers;

import static org.junit.Assert.assertTrue;


import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** Signed in, the bookmark tap on an article saves the story. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkStoryTest {

    /**
     * Runs after each test, whether it passes or fails, so the signed-in user does not carry into
     * later tests in the same process.
     */
    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void signedInBookmarkSavesTheStory() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(5));
            // the story's page is up (its feed arrives on a network thread), then the tap saves it
            AppRunner.tap(runner.settleUntil(Duration.ofSeconds(60), a -> AppRunner.visibleTexts(a).contains("Markets close higher as banks gain")), "Save story");
            runner.settleUntil(Duration.ofSeconds(60), a -> AppRunner.onScreenTexts(a).contains("Article saved for later"));
            // isBookmarked answers through a callback, so the flag collects that answer, and the
            // short settle lets the callback run before the assert reads it.
            AtomicBoolean saved = new AtomicBoolean();
            BookmarkManager.getInstance().isBookmarked("108501201", saved::set);
            runner.settle(Duration.ofSeconds(2));
            assertTrue(saved.get());
        }
    }
}
