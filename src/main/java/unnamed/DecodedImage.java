/*
 * Immutable holder that pairs a decoded Bitmap with a map of extras and the sample size used, all
 * fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class DecodedImage {
    public final Bitmap bitmap;
    public final Map extras;
    public final int sampleSize;

    public DecodedImage(Bitmap bitmap, Map map, int sampleSize) {
        this.bitmap = bitmap;
        this.extras = map;
        this.sampleSize = sampleSize;
    }
}
