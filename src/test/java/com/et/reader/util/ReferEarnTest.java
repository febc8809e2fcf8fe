/*
 * Logs a reader in, opens the refer and earn deep link, and checks three things: the content frame
 * shows the generic web page fragment with its title, the web view's last loaded URL begins with
 * the expected referral prefix, and its mixed content mode is the compatibility mode. The @After
 * hook calls LoginSteps.forget after each test, so the login does not carry into other tests.
 */
package com.et.reader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.LoginSteps;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.fragments.GenericWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Signed in, the refer & earn link opens the referral page on the root feed's landing URL. */
@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest {

    @After
    public void forgetTheUser() {
        LoginSteps.forget();
    }

    @Test
    public void referEarnLinkOpensTheServedReferralPage() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            LoginSteps.logIn(runner, home);
            Activity shown = runner.open("etandroidapp://refer-earn", Duration.ofSeconds(8));
            Fragment page = ((ETActivity) shown).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof GenericWebViewFragment);
            assertTrue(AppRunner.visibleTexts(shown).toString(), AppRunner.visibleTexts(shown).contains("Refer & Earn"));
            WebView web = webView(page.getView());
            // shadowOf gives the Robolectric shadow of the WebView, which records the last URL the
            // app asked it to load.
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://news.example/referrals?frmapp=yes&deeplink_AOS_Main&"));
            // The page gets the app's login bridge, so it loads no plain-http script or frame.
            assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        }
    }

    /**
     * Searches the fragment's view tree depth first and returns the first WebView found, or null
     * when the tree holds none. The view passed in may itself be the WebView.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
