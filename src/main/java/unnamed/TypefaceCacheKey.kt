package unnamed

/**
 * Key of the font cache (the role of compose's AsyncTypefaceCache.Key): entries are looked up by
 * the font they were loaded for, so equal fonts share one entry.
 */
data class TypefaceCacheKey(val font: Any?)
