package com.et.reader.bookmarks.managers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.LoginActivity;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 29: a logged-out reader's bookmark tap on an article opens the login screen (the gate). */
@RunWith(RobolectricTestRunner.class)
public class BookmarkStoryTest {

    @Test
    public void loggedOutBookmarkOpensLogin() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            holder.getBinding().actionBookmark.performClick();
            Activity top = runner.settle(Duration.ofSeconds(10));
            assertEquals(LoginActivity.class, top.getClass());
        }
    }
}
