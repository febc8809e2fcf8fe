/*
 * Chooses an image decoder by inspecting the request's byte source. WebP, animated WebP, or HEIF
 * on API level 30 and above yields an ImageRequest3 built from the request type and options; any
 * other format yields null.
 */
package unnamed;

import androidx.media3.exoplayer.image.ImageDecoder;

import android.os.Build;

public final class HlsDecoderFactory implements Converter {
    public final ImageDecoder convert(CacheKey4 imageRequest, ImageRequestOptions imageRequestOptions) {
        BufferedByteSource source = imageRequest.getType().getSource();
        return ImageFormatChecker.isWebP(source) || ImageFormatChecker.isAnimatedWebP(source) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ImageFormatChecker.isHeifFormat(source)) ? new ImageRequest3(imageRequest.getType(), imageRequestOptions) : null;
    }

    /**
     * Instances hold no state, so all of them are equal and share one hash code.
     */
    public final boolean equals(Object obj) {
        return obj instanceof HlsDecoderFactory;
    }

    public final int hashCode() {
        return HlsDecoderFactory.class.hashCode();
    }
}
