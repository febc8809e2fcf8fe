package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * An app link wrapping a page of a whitelisted host (the served check feed's list) opens
 * that page in the in-app web section, not in a Custom Tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {

    @Test
    public void wrappedWhitelistedLinkOpensTheInAppWebView() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            Activity shown = runner.open("etandroidapp://https://portal.example/markets/glossary", Duration.ofSeconds(10));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(CustomWebViewFragment.class, page.getClass());
            WebView web = page.getView().findViewById(R.id.webView);
            // the app adds its own parameters to the page it loads
            assertEquals("https://portal.example/markets/glossary?frmapp=yes&platform=android", shadowOf(web).getLastLoadedUrl());
            // the page sits in the refresh layout, which fills the screen under the toolbar (Robolectric gives the web view itself no frame)
            View box = (View) web.getParent();
            Rect seen = new Rect();
            assertTrue(seen + " " + box.getHeight(), box.getId() == R.id.ll_container && box.getHeight() > 0 && box.getGlobalVisibleRect(seen) && seen.height() == box.getHeight());
        }
    }
}
