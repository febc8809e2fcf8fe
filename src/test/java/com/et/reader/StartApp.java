package com.et.reader;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The README's start command (not one of the tests: its name is outside surefire's test patterns):
 *   mvn -B test -Dtest=StartApp [-Dopen=etandroidapp://... | -Dopen=<activity class>]
 * starts the app from the manifest's launcher activity, runs it through splash to home, prints what
 * home shows (its visible texts and view tree) and writes target/start/home.png; with -Dopen, it then
 * opens that deeplink or activity and prints and draws it too (target/start/opened.png).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome("com.et.reader.activities.ETActivity", Duration.ofSeconds(120));
            show("home", home);
            String open = System.getProperty("open", "");
            if (!open.isEmpty()) show("opened", runner.open(open, Duration.ofSeconds(30)));
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getName());
        for (String text : AppRunner.visibleTexts(activity)) System.out.println(text);
        System.out.println("== view tree");
        System.out.print(AppRunner.viewTree(activity));
        File png = new File("target/start/" + name + ".png");
        AppRunner.writePng(activity, png);
        System.out.println("== drawn to " + png.getPath());
    }
}
