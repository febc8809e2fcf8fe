package com.et.reader.corporateaction.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Job 41: the drawer's Corporate Actions item shows the served tabs and the first tab's board meetings. */
@RunWith(RobolectricTestRunner.class)
public class CorporateActionsTest {

    @Test
    public void drawerItemShowsTheServedBoardMeetings() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            openDrawerItem(runner, home, "Corporate Actions");
            List<String> served = List.of("Board Meetings", "Dividend", "Kestrel Motors Ltd.", "Quarterly Results");
            runner.settleUntil(Duration.ofSeconds(30), a -> AppRunner.visibleTexts(home).containsAll(served));
            List<String> texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.containsAll(served));
            // the served tabs came, so the error layout stays hidden
            assertFalse(texts.toString(), texts.contains("Something went wrong"));
            ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.recyclerVIew)).scrollToPosition(2);
            runner.settle(Duration.ofSeconds(1));
            texts = AppRunner.visibleTexts(home);
            assertTrue(texts.toString(), texts.contains("Meridian Bank Ltd."));
        }
    }

    /** Taps the hamburger, lets the drawer slide open, and taps the drawer row with the text given. */
    static void openDrawerItem(AppRunner runner, Activity home, String text) throws Exception {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        ExpandableListView list = home.findViewById(R.id.navigationList);
        for (int page = 0; page < 5; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView tv = row.findViewById(R.id.leftmenu);
                if (tv != null && text.contentEquals(tv.getText())) {
                    int position = list.getFirstVisiblePosition() + i;
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
            // scrolls the drawer on by a screen, as a swipe would
            list.setSelection(list.getLastVisiblePosition());
            home.getWindow().getDecorView().draw(canvas);
            runner.settle(Duration.ofMillis(100));
        }
        throw new AssertionError(text + " is not in the drawer");
    }
}
