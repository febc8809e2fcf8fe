/*
 * Starts the app to its home screen with AppRunner and walks home's whole view tree. It collects
 * each TextView whose own class is declared in com.et.fonts. It asserts there is at least one such
 * view, and that each carries a typeface found among FontFactory's font map values.
 */
package com.et.fonts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Home's branded-font text views draw with the typefaces that FontFactory loaded from the app's font assets. */
@RunWith(RobolectricTestRunner.class)
public class BrandedFontTest {

    @Test
    public void homeTextViewsUseTheAssetFonts() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            // Follows the launched activities until an ETActivity is on top and its view tree
            // stops changing; it fails after 120 s.
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            List<TextView> branded = new ArrayList<>();
            collect(home.getWindow().getDecorView(), branded);
            // The message is the dumped view tree, so a failure shows what the screen held.
            assertFalse(AppRunner.viewTree(home), branded.isEmpty());
            for (TextView view : branded) {
                assertNotNull(view.getClass().getName(), view.getTypeface());
                // A view drawing with any typeface outside the map fails here even when it is not
                // null.
                assertTrue(view.getClass().getName(), FontFactory.INSTANCE.getFontMap().containsValue(view.getTypeface()));
            }
        }
    }

    private static void collect(View view, List<TextView> into) {
        // Visibility is not checked, so hidden views count too; plain TextViews and subclasses
        // from other packages are skipped.
        if (view instanceof TextView && view.getClass().getPackage().getName().equals("com.et.fonts")) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
