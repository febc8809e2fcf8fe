package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 14: the drawer's "Live" list has a live blog row (sv liveblog, lbu); tapping it opens the blog with its served entries. */
@RunWith(RobolectricTestRunner.class)
public class LiveBlogTest {

    @Test
    public void liveBlogRowOpensTheServedBlog() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Toolbar toolbar = home.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            // the display draws the drawer's slide
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 10; i++) {
                home.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            ExpandableListView list = home.findViewById(R.id.navigationList);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.leftmenu);
                if (name != null && "Live".contentEquals(name.getText())) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                }
            }
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Budget day live: the latest updates"));
            tapText(home.getWindow().getDecorView(), "Budget day live: the latest updates");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Income tax slabs left unchanged"));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(LiveBlogFragment.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Finance minister begins the speech"));
            assertTrue(texts.toString(), texts.contains("Income tax slabs left unchanged"));
        }
    }

    /** Taps the clickable row that holds the text. */
    private static boolean tapText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) {
                if (p.hasOnClickListeners()) { p.performClick(); return true; }
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (tapText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
