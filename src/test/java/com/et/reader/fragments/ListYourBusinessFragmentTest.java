/*
 * Walks one flow across two fragments. The drawer opens the listing page, and a gallery tap starts
 * a chooser. The test then plays the picker's reply into the activity, and the details form
 * receives the picture. Submitting the filled form returns to the listing page with its success
 * text. The listing fragment is kept in a local so the final check can confirm, by identity, that
 * the same instance is back in the content frame.
 */
package com.et.reader.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.et.reader.AppRunner;
import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The drawer's "List Your Business" opens the listing page; its gallery button picks a picture,
 * the form with name and mobile uploads it (served answer "successful") and the page shows its thanks.
 */
@RunWith(RobolectricTestRunner.class)
public class ListYourBusinessFragmentTest {

    @Test
    public void listYourBusinessUploadsPictureAndThanks() throws Exception {
        try (AppRunner runner = new AppRunner()) {
            Activity home = runner.startToHome(ETActivity.class.getName(), Duration.ofSeconds(120));
            MoreAppsFragmentTest.openDrawerAndTap(runner, home, "List Your Business");
            runner.settle(Duration.ofSeconds(3));
            Fragment page = ((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertTrue(String.valueOf(page), page instanceof ListYourBusinessFragment);
            assertTrue(AppRunner.visibleTexts(home).toString(), AppRunner.visibleTexts(home).contains("List Your Business"));

            AppRunner.tap(home, "Gallery");
            // Robolectric records started activities instead of launching them; the next one
            // recorded after the tap is the chooser, whose wrapped EXTRA_INTENT is the actual pick
            // request.
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_PICK, pick.getAction());

            // The picker hands back a small picture, as the system routes the result.
            File picture = new File(home.getFilesDir(), "card.png");
            // An 8 by 8 ARGB bitmap compressed to PNG gives a real, decodable file that the app
            // can open from its file URI.
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The result is delivered against the chooser intent, the request that was started,
            // with RESULT_OK and the picture's URI as data.
            shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            runner.settle(Duration.ofSeconds(2));
            ListYourBusinessDetailsFragment form = (ListYourBusinessDetailsFragment)
                    ((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // Reads the form's bitmap field directly; non-null means the picked file was loaded
            // into the form.
            assertTrue(form.bitmap != null);

            ((TextView) AppRunner.find(home, "Name")).setText("Asha Traders");
            ((TextView) AppRunner.find(home, "Mobile")).setText("9876543210");
            AppRunner.tap(home, "Submit");
            runner.settle(Duration.ofSeconds(5));
            // Reference equality: the original listing instance, not a new one, must be back in
            // the content frame after submit.
            assertTrue(((ETActivity) home).getSupportFragmentManager().findFragmentById(R.id.content_frame) == page);
            assertTrue(AppRunner.visibleTexts(home).toString(), AppRunner.visibleTexts(home)
                    .contains(home.getString(R.string.smallbizsuccessful)));
        }
    }
}
