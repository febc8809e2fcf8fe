package com.et.reader.manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.intent.IntentCallback;
import androidx.test.runner.intent.IntentMonitorRegistry;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.library.chromecustomtabs.helper.CustomTabsHelper;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The site's own https links (hosts of the check feed's served whitelist) open in
 * the app: an articleshow link opens that article's served story, a videoshow link the video screen
 * for its msid. A link of a host that is not on the list opens outside the app, in the browser's
 * Custom Tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteLinkTest {

    @Test
    public void siteLinksOpenInTheApp() throws Exception {
        List<Intent> started = new ArrayList<>();
        IntentCallback record = started::add;
        IntentMonitorRegistry.getInstance().addIntentCallback(record);
        try (AppRunner runner = new AppRunner()) {
            installBrowser();
            runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));

            runner.open("etandroidapp://https://shop.elsewhere.example/deals", Duration.ofSeconds(5));
            assertTrue(started.toString(), started.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())
                    && "browser.example".equals(i.getPackage()) && "https://shop.elsewhere.example/deals".equals(String.valueOf(i.getData()))));

            List<String> texts = AppRunner.onScreenTexts(runner.open(
                    "https://news.example/markets/markets-close-higher-as-banks-gain/articleshow/108501201.cms", Duration.ofSeconds(20)));
            assertTrue(texts.toString(), texts.contains("Markets close higher as banks gain"));
            // the reader scrolls down to the story's text
            texts = AppRunner.onScreenTexts(runner.settleUntil(Duration.ofSeconds(20), a -> AppRunner.onScreenTexts(a).stream()
                    .anyMatch(t -> t.startsWith("Bank shares led a broad rally")) || scrollDown(a.getWindow().getDecorView())));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Bank shares led a broad rally")));

            runner.open("https://m.news.example/videos/inside-the-new-metro-depot/videoshow/108502001.cms", Duration.ofSeconds(5));
            Activity video = runner.settleUntil(Duration.ofSeconds(20),
                    a -> a instanceof VideoDetailActivity && AppRunner.visibleTexts(a).contains("Inside the new metro depot"));
            assertTrue(String.valueOf(video), video instanceof VideoDetailActivity);
        } finally {
            IntentMonitorRegistry.getInstance().removeIntentCallback(record);
            // the browser goes with this test's package manager, so the app's kept choice of it goes too
            Field chosen = CustomTabsHelper.class.getDeclaredField("sPackageNameToUse");
            chosen.setAccessible(true);
            chosen.set(null, null);
        }
    }

    /** A browser that serves Custom Tabs, as on a phone. */
    private static void installBrowser() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
        ComponentName tabs = new ComponentName("browser.example", "browser.example.CustomTabs");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
    }

    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) view.scrollBy(0, 100);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
