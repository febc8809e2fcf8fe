/*
 * A read-only Map base class that derives everything from the entries set a subclass provides.
 * Size, lookup, containsKey, containsValue, hashCode, equals and toString all walk entries
 * linearly through findEntry or direct iteration. The keys and values views are created on first
 * access and cached in volatile fields; they hold no data of their own and read through entries,
 * so they always reflect it.
 */
package unnamed

abstract class ReadOnlyMap<K, V>() : Map<K, V> {

    /**
     * Lazily created views.
     */
    @JvmField
    @Volatile
    var keysView: Set<K>? = null

    @JvmField
    @Volatile
    var valuesView: Collection<V>? = null

    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    constructor(ignored: Int) : this()

    abstract override val entries: Set<Map.Entry<K, V>>

    override val keys: Set<K>
        get() {
            // Check-then-create is not synchronized: concurrent first calls may each build a view,
            // and the last write is kept. Both views read the same entries.
            if (keysView == null) {
                keysView = object : AbstractSet<K>() {
                    override operator fun contains(element: K): Boolean = containsKey(element)

                    override operator fun iterator(): Iterator<K> {
                        val entryIterator = entries.iterator()
                        return object : Iterator<K> {
                            override fun hasNext(): Boolean = entryIterator.hasNext()
                            override fun next(): K = entryIterator.next().key
                        }
                    }

                    // Reports the map's size rather than counting while iterating.
                    override val size: Int get() = this@ReadOnlyMap.size
                }
            }
            return keysView!!
        }

    override val values: Collection<V>
        get() {
            if (valuesView == null) {
                valuesView = object : AbstractCollection<V>() {
                    override operator fun contains(element: @UnsafeVariance V): Boolean = containsValue(element)

                    override operator fun iterator(): Iterator<V> {
                        val entryIterator = entries.iterator()
                        return object : Iterator<V> {
                            override fun hasNext(): Boolean = entryIterator.hasNext()
                            override fun next(): V = entryIterator.next().value
                        }
                    }

                    override val size: Int get() = this@ReadOnlyMap.size
                }
            }
            return valuesView!!
        }

    /**
     * Recomputed from entries on every call; isEmpty relies on it.
     */
    override val size: Int
        get() = entries.size

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun containsValue(value: V): Boolean {
        val entrySet = entries
        if (entrySet.isEmpty()) return false
        for (entry in entrySet) {
            if (entry.value == value) return true
        }
        return false
    }

    override fun containsKey(key: K): Boolean {
        // Linear scan through findEntry, so a key mapped to null still counts as present.
        return findEntry(key) != null
    }

    override operator fun get(key: K): V? {
        val entry = findEntry(key)
        return entry?.value
    }

    final override fun hashCode(): Int {
        return entries.hashCode()
    }

    @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
    final override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is Map<*, *>)
            return false
        // Maps of different sizes are rejected before any entry is compared.
        if (size != other.size)
            return false

        for (e in other.entries) {
            if (e == null)
                return false
            val k = e.key
            val v = e.value
            val mv = get(k as K)
            // A null from get is ambiguous, so containsKey decides. Example: other is {a=null} and
            // this is {b=null}; get(a) gives null, which equals v, but containsKey(a) is false, so
            // the maps are unequal.
            if (v != mv || mv == null && !containsKey(k as K))
                return false
        }
        return true
    }

    final override fun toString(): String {
        return entries.joinToString(", ", "{", "}") { entry -> "${entry.key}=${entry.value}" }
    }

    /**
     * Returns the first entry whose key equals the argument using ==, so a null key matches an
     * entry with a null key; cost is linear in the entry count.
     */
    fun findEntry(key: Any?): Map.Entry<K, V>? {
        for (e in entries)
            if (e.key == key)
                return e
        return null
    }

    companion object
}
