package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The drawer's "Live" list has a live blog row (sv liveblog, lbu); tapping it opens the blog with its served entries. */
@RunWith(RobolectricTestRunner.class)
public class LiveBlogTest {

    @Test
    public void liveBlogRowOpensTheServedBlog() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            ETActivity home = (ETActivity) runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            AppRunner.tap(home, "navigation_drawer");
            // the display draws the drawer's slide
            Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 10; i++) {
                home.getWindow().getDecorView().draw(canvas);
                runner.settle(Duration.ofMillis(100));
            }
            AppRunner.tap(home, "Live");
            // the drawer slides shut as the display draws it (until a frame drawn after it shut, it takes the touches)
            DrawerLayout drawer = home.findViewById(R.id.DrawerLayout);
            runner.settleUntil(Duration.ofSeconds(30), a -> {
                boolean shut = !drawer.isDrawerVisible(GravityCompat.START);
                a.getWindow().getDecorView().draw(canvas);
                return shut && AppRunner.onScreenTexts(a).contains("Budget day live: the latest updates");
            });
            AppRunner.tap(home, "Budget day live: the latest updates");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(a).contains("Income tax slabs left unchanged"));
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(LiveBlogFragment.class, shown.getClass());
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Finance minister begins the speech"));
            assertTrue(texts.toString(), texts.contains("Income tax slabs left unchanged"));
            // a text entry ("t") with a title and no quote author shows its title and text
            assertTrue(texts.toString(), texts.contains("Fiscal deficit target kept"));
            assertTrue(texts.toString(), texts.contains("The target for the year stays where it was."));
        }
    }
}
