/*
 * Opens an article by deeplink, then scrolls every shown RecyclerView down until the comments
 * preview's prompt is on screen and taps it. It waits for the comments screen's count heading,
 * then checks that the served comment texts show.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * The story's comments preview opens the comments screen with the served comments (for a
 * reader without a subscription the toolbar shows "Remove Ads" in the comment count's place).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void commentButtonShowsServedComments() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            // Because of the ||, scrollDown runs only while the prompt is not yet on screen, and
            // since it always returns false each poll scrolls once and keeps waiting.
            Activity article = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("Add a comment")
                    || scrollDown(a.getWindow().getDecorView()));
            AppRunner.tap(article, "Add a comment");
            List<String> texts = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("3 Comments")));
            assertTrue(texts.toString(), texts.contains("Good to see the banks lead the rally."));
            assertTrue(texts.toString(), texts.contains("Metals look stretched after this run.") && texts.contains("3 Comments"));
        }
    }

    /**
     * Scrolls each shown RecyclerView in the tree 100 pixels down without descending into it, so a
     * list nested in a scrolled list is left alone; a RecyclerView that is not shown is searched
     * like any other ViewGroup.
     */
    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
