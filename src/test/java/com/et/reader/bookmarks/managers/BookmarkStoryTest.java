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

/** Job 29: signed in, the bookmark tap on an article saves the story. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkStoryTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void signedInBookmarkSavesTheStory() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            LoginSteps.logIn(runner, runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120)));
            AppRunner.tap(runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20)), "Save story");
            runner.settle(Duration.ofSeconds(10));
            AtomicBoolean saved = new AtomicBoolean();
            BookmarkManager.getInstance().isBookmarked("108501201", saved::set);
            runner.settle(Duration.ofSeconds(2));
            assertTrue(saved.get());
        }
    }
}
