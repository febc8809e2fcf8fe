package unnamed

/**
 * One entry of the font cache (the role of compose's AsyncTypefaceCache.AsyncTypefaceResult): the
 * loaded typeface, or null for a font that failed to load and is not to be tried again.
 */
class CachedTypeface(@JvmField val value: Any?)
