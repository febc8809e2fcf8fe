package ai.welraro.android.sdk.details;

import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.internal.WelraroUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Base of the screens that page through a list of images. Subclasses set {@link #pager},
 * {@link #adapter} and {@link #images}, then call {@link #setUpPager(int)}; {@link #position}
 * follows the page on screen and {@link #onPageChanged()} runs after each change. The image on
 * screen can be saved to the device or shared.
 */
public abstract class CarouselActivity extends AppCompatActivity {

    protected ViewPager pager;
    protected CarouselPagerAdapter adapter;
    protected List<String> images;
    protected int position;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int selected) {
            position = selected;
            onPageChanged();
        }
    };

    protected void setUpPager(int startPosition) {
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        pager.setCurrentItem(startPosition);
        pager.addOnPageChangeListener(pageChangeListener);
    }

    /** Called after the user moved to another page; {@link #position} already holds it. */
    protected void onPageChanged() {
    }

    /** Saves the image on screen to the device; does nothing while it is still loading. */
    protected void downloadMenu() {
        Uri uri = currentImageUri();
        if (uri != null) {
            WelraroUtils.saveFileToDevice(this, uri);
        }
    }

    /** Shares the image on screen through the system chooser. */
    protected void shareMenu() {
        Uri uri = currentImageUri();
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(AppResources.StringRes.share_receipt_via)));
        }
    }

    private Uri currentImageUri() {
        if (adapter == null || pager == null) {
            return null;
        }
        FullScreenImageLayout page = adapter.getPageLayout(pager.getCurrentItem());
        if (page == null) {
            return null;
        }
        Bitmap bitmap = page.getBitmap();
        return bitmap == null ? null : WelraroUtils.createAndReturnImageUri(this, bitmap);
    }
}
