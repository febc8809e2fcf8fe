package com.et.reader.articleShow.fragments;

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

/** An article opens from a home list item and from the articleshow deeplink, and shows its served story and comments preview. */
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

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
