package com.et.reader.fragments;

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

/** Job 25: the article toolbar's comment count opens the comments screen with the served comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void commentButtonShowsServedComments() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            holder.getBinding().actionCommentCountTv.performClick();
            List<String> texts = AppRunner.visibleTexts(runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("3 Comments")));
            assertTrue(texts.toString(), texts.contains("Good to see the banks lead the rally."));
            assertTrue(texts.toString(), texts.contains("Metals look stretched after this run.") && texts.contains("3 Comments"));
        }
    }
}
