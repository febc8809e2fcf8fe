package com.et.reader.articleShow.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * An article opens from a home list item and from the articleshow deeplink, and shows its served story and comments preview;
 * a tap on a story in its popular-stories widget marks the article's exit as tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadArticleTest {

    @Test
    public void homeItemTapAndDeeplinkOpenTheServedStory() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "Monsoon arrives early over the southern coast");
            // the story opens; the reader scrolls down to its text
            List<String> texts = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).stream()
                    .anyMatch(t -> t.startsWith("The monsoon reached the southern coast")) || scrollDown(a.getWindow().getDecorView())));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("The monsoon reached the southern coast")));

            texts = AppRunner.onScreenTexts(runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20)));
            assertTrue(texts.toString(), texts.contains("Markets close higher as banks gain"));

            // the reader scrolls the story down through its text to its comments preview, which shows the served count
            Activity article = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).stream()
                    .anyMatch(t -> t.startsWith("Bank shares led a broad rally")) || scrollDown(a.getWindow().getDecorView()));
            texts = AppRunner.onScreenTexts(article);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Bank shares led a broad rally")));
            article = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("3 COMMENTS ON THIS STORY")
                    || scrollDown(a.getWindow().getDecorView()));
            texts = AppRunner.onScreenTexts(article);
            assertTrue(texts.toString(), texts.contains("3 COMMENTS ON THIS STORY"));
        }
    }

    @Test
    public void popularStoryTapTracksTheArticleExit() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            // the reader scrolls the story down to its popular-stories widget and taps a story in it
            Activity article = runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.onScreenTexts(a).contains("Crude oil slips on demand worries")
                    || scrollDown(a.getWindow().getDecorView()));
            View story = AppRunner.find(article, "Crude oil slips on demand worries");
            Fragment fragment = FragmentManager.findFragment(story);
            while (!(fragment instanceof ArticleShowFragment)) fragment = fragment.getParentFragment();
            ArticleShowFragment first = (ArticleShowFragment) fragment;
            assertFalse(first.getExitTracked());
            AppRunner.tap(article, "Crude oil slips on demand worries");
            // the article's exit is tracked as the tap to the next article, not again when it stops
            assertTrue(first.getExitTracked());
        }
    }

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
