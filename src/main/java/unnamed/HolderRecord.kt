package unnamed

import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView

/**
 * Per-holder animation record kept by [MultiRoleHolder]'s view-info role (the RecyclerView
 * view-info store): [flags] bit 1 disappeared, 2 appeared, 4 [preInfo] present, 8 [postInfo]
 * present. Records are recycled through [pool]; a pooled record has flags 0 and no infos.
 */
class HolderRecord {
    @JvmField
    var flags: Int = 0

    @JvmField
    var preInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    @JvmField
    var postInfo: RecyclerView.ItemAnimator.ItemHolderInfo? = null

    companion object {
        @JvmField
        val pool: Pools.SimplePool<HolderRecord> = Pools.SimplePool(20)

        /** A pooled record if one is free, else a new one. */
        @JvmStatic
        fun obtain(): HolderRecord = pool.acquire() ?: HolderRecord()
    }
}

/** Holder -> record map of the view-info role. */
class ViewHolderInfoMap(capacity: Int) : SimpleArrayMap<RecyclerView.ViewHolder, HolderRecord>(capacity)

/** Item id -> holder map of the view-info role (old changed holders); the argument is unused. */
class HolderIdArray(unused: Any?) : LongSparseArray<RecyclerView.ViewHolder>()
