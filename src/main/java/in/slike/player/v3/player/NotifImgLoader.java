/*
 * Supplies the bitmap shown in a media notification and, when auto-colorizing is on, tints the
 * notification from that bitmap. getImageBmp picks the poster source from a MediaConfig: a ready
 * Bitmap, a URL string, or the poster of the Stream looked up by id. URLs go through loadImage,
 * which starts an asynchronous download. The fields bmp, strBmp and strLoadingBmp form a one-entry
 * cache shared by these calls and by the load callbacks, so a repeated URL returns the cached
 * bitmap and a URL already in flight is not requested twice. Results reach the caller later
 * through the BitmapCallback, after createPaletteAsync has set the color when colorizing.
 */
package in.slike.player.v3.player;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.media3.ui.PlayerNotificationManager;
import androidx.palette.graphics.Palette;

import in.slike.player.v3core.ConfigLoader;
import in.slike.player.v3core.Stream;
import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.CoreUtilsBase;
import in.til.subscription.imageloader.ImageLoader;

import unnamed.BitmapCallback;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NotifImgLoader {

    /**
     * bmp is the last loaded bitmap and strBmp its URL; strLoadingBmp is the URL currently
     * downloading, set back to empty when the download ends.
     */
    private Bitmap bmp;
    /**
     * color holds the last picked tint; defaultColor is applied whenever no poster color is
     * available.
     */
    private int defaultColor = 0, color = 0;
    private String strBmp = "", strLoadingBmp = "";
    // Whether the notification is tinted from the poster (media3's manager keeps no getter for it).
    private boolean autoColorized;
    public NotifImgLoader() {}

    /** Turns tinting from the poster on or off, on the manager as well. */
    public void setAutoColorized(PlayerNotificationManager nm, boolean autoColorized) {
        this.autoColorized = autoColorized;
        if (nm != null) nm.setColorized(autoColorized);
    }

    /**
     * Samples only the top-left 10x10 pixel region with at most two colors, and hands the bitmap
     * to onImage only after nm.setColor, so the tint is in place first.
     */
    private void createPaletteAsync(PlayerNotificationManager nm, Bitmap bm, PlayerNotificationManager.BitmapCallback onImage) {
        Palette.Builder builder = new Palette.Builder(bm);
        builder.maximumColorCount(2).setRegion(0, 0, 10, 10);
        builder.generate(palette -> {
            if (palette == null || nm == null) {
                if (nm != null) {
                    nm.setColor(defaultColor);
                    // Without a palette, the notification falls back to defaultColor and the
                    // cached field bitmap, not bm, is delivered.
                    if (onImage != null && bmp != null) onImage.onBitmap(bmp);
                }
                return;
            }
            // Yields defaultColor when the palette has no dark vibrant swatch.
            int vb = palette.getDarkVibrantColor(defaultColor);

            color = vb;
            nm.setColor(color);
            if (onImage != null) onImage.onBitmap(bm);
        });
    }

    /**
     * Empties the cache and records str as the known URL; the manager's color is reset only while
     * colorizing is on.
     */
    private void resetNotifImg(PlayerNotificationManager nm, String str) {
        strBmp = str;
        bmp = null;
        color = defaultColor;

        if (nm == null || !autoColorized) return;
        nm.setColor(defaultColor);
    }

    public void clearData() {
        resetNotifImg(null, "");
        strLoadingBmp = null;
    }

    /**
     * Returns the bitmap available now, or null for a null config; a Bitmap poster comes back at
     * once, while a URL usually yields null here and the image arrives through onImage.
     */
    public Bitmap getImageBmp(PlayerNotificationManager nm, MediaConfig mm, PlayerNotificationManager.BitmapCallback onImage) {
        if (mm == null) return null;

        Bitmap bmp = null;
        Object poster = mm.getPoster();
        if (poster != null) {
            if (poster instanceof Bitmap) {
                bmp = (Bitmap) poster;
                if (autoColorized) {
                    createPaletteAsync(nm, bmp, onImage);
                }
            } else if (poster instanceof String) {
                bmp = loadImage(nm, (String) poster, onImage);
            }

        } else {
            Stream st = ConfigLoader.get().getStream(mm.getId());
            if (st != null) bmp = loadImage(nm, st.getPoster(), onImage);
        }
        return bmp;
    }

    public Bitmap loadImage(PlayerNotificationManager nm, String str, PlayerNotificationManager.BitmapCallback onImage) {
        // Example: a second call for the same URL, compared ignoring case, while its download is
        // running returns null and starts nothing.
        if (strLoadingBmp != null && strLoadingBmp.equalsIgnoreCase(str)) return null;

        int type=CoreUtilsBase.getMobileNetworkType(CoreUtilsBase.getLastContextUsingReflection());

        // No image loading for mobile network types 2 and 3
        if (type==2||  type==3){
            return null;
        }

        if (TextUtils.isEmpty(str)) {
            resetNotifImg(nm, "");
            return null;
        } else if (strBmp.equalsIgnoreCase(str)) {
            return bmp;
        }
        // The old bitmap is dropped before the new download starts, so the value returned below is
        // normally null.
        resetNotifImg(nm, "");
        strLoadingBmp = str;

        ImageLoader.Companion.with(CoreUtilsBase.getLastContextUsingReflection()).
                load(str)
                .setBitmapCallbacks(new BitmapCallback() {
                    @Override
                    public void onError(@NonNull Exception e) {
                        strLoadingBmp = "";
                        resetNotifImg(nm, "");
                        // strBmp is set after the reset, so later calls with this URL hit the
                        // cache check and return the null bitmap instead of retrying.
                        strBmp = str;
                    }

                    @Override
                    public void onSuccess(@NonNull Bitmap resource) {
                        strLoadingBmp = "";
                        if (resource == null) {
                            resetNotifImg(nm, str);
                            return;
                        }
                        bmp = resource;
                        strBmp = str;
                        if (nm != null && autoColorized) createPaletteAsync(nm, bmp, onImage);
                        else if (onImage != null) onImage.onBitmap(bmp);
                    }
                });
        return bmp;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }
}
