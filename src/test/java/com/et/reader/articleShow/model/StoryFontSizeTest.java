package com.et.reader.articleShow.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.manager.DeviceResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 22: on an article opened by its deeplink, the toolbar's font button opens the font sheet and "large" is stored. */
@RunWith(RobolectricTestRunner.class)
public class StoryFontSizeTest {

    @Test
    public void fontSheetStoresTheChosenSize() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            FragmentActivity activity = (FragmentActivity) runner.open("etandroidapp://articleshow/108501201", Duration.ofSeconds(20));
            ArticleHolderFragment holder = (ArticleHolderFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(ArticleHolderFragment.class.getName());
            holder.getBinding().actionFont.performClick();
            runner.settle(Duration.ofSeconds(2));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet != null && sheet.isShowing());
            sheet.findViewById(R.id.layout_option_large).performClick();
            runner.settle(Duration.ofSeconds(2));
            assertEquals("large", DeviceResourceManager.getInstance().getDataFromSharedPref("PREFF_SELECTED_FONT_TYPE"));
            assertTrue(!sheet.isShowing());
        }
    }
}
