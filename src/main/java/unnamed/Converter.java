package unnamed;

/**
 * Turns a cache key and image options into a converted value.
 */
public interface Converter {
    ConvertedValue convert(CacheKey4 key, ImageOptions options);
}
