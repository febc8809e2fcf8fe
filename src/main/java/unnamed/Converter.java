/*
 * Maps a cache key plus request options to a media3 ImageDecoder.
 */
package unnamed;

public interface Converter {
    androidx.media3.exoplayer.image.ImageDecoder convert(CacheKey4 key, ImageRequestOptions options);
}
