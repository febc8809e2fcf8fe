package unnamed

import android.util.SparseArray
import androidx.media3.datasource.cache.ContentMetadata
import java.io.IOException

/**
 * Persistent store of a media cache's content index (one row per cached key: id, key and
 * metadata), as media3's package-private CachedContentIndex.Storage: [initialize] picks the
 * table for a cache uid, [loadState] reads all rows, [storeFully]/[storeIncremental] write them
 * back, [onUpdate]/[onRemove] queue single-row changes, and [prepare] drops the stored index.
 */
interface CacheIndexStorage {

    /** One cached key: its id, the key itself and its metadata. */
    class CachedEntry(@JvmField val id: Int, @JvmField val key: String, @JvmField var metadata: ContentMetadata)

    fun initialize(uid: Long)

    @Throws(IOException::class)
    fun exists(): Boolean

    @Throws(IOException::class)
    fun prepare()

    @Throws(IOException::class)
    fun loadState(map: HashMap<String, CachedEntry>, array: SparseArray<String>)

    @Throws(IOException::class)
    fun storeFully(map: HashMap<String, CachedEntry>)

    @Throws(IOException::class)
    fun storeIncremental(map: HashMap<String, CachedEntry>)

    fun onUpdate(entry: CachedEntry)

    fun onRemove(entry: CachedEntry, discard: Boolean)
}
