package unnamed

/**
 * One row of the cache file metadata table read by CacheMetadataStore.loadMetadata: the file's
 * length and its last touch timestamp.
 */
class FileMetadataEntry(@JvmField val length: Long, @JvmField val lastTouchTimestamp: Long)
