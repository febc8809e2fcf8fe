package com.et.reader.manager;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 26: the article toolbar's rating star opens the story-rating popup for an article not yet rated. */
@RunWith(RobolectricTestRunner.class)
public class RateArticleTest {

    @Test
    public void starOpensRatingPopup() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            holder.getBinding().actionStar.performClick();
            List<String> texts = AppRunner.visibleTexts(runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("RATE THIS STORY")));
            assertTrue(texts.toString(), texts.contains("RATE THIS STORY"));
        }
    }
}
