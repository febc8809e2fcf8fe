/*
 * Walks a persistent hash map builder's trie and supports removing the last returned entry
 * mid-iteration. next first checks the map's modification count and records the returned key;
 * remove deletes that key. If more entries remain, remove re-walks the trie from the root down to
 * the key that was current, because removal can reshape the nodes. Each next allows at most one
 * remove.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder

internal open class HashMapMutableIterator<K, V>(
    private val map: PersistentHashMapBuilder<K, V>,
    path: Array<EntryIterator2>
) : TrieIterator2(map.root, path) {

    /**
     * Synced after each own removal, so only outside changes trigger
     * ConcurrentModificationException.
     */
    private var expectedModCount = map.modCount
    private var canRemove = false
    private var lastKey: K? = null

    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
        if (!hasMore) throw NoSuchElementException()

        val entry = nodes[currentIndex]
        // Keys sit at the cursor's index in the node buffer; the key is read before advancing.
        lastKey = entry.buffer[entry.index] as K?
        canRemove = true

        return super.next()
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        if (!canRemove) throw IllegalStateException()

        // The current key is captured before removal so the path can be rebuilt to it afterwards.
        if (hasMore) {
            val entry = nodes[currentIndex]
            val currentKey = entry.buffer[entry.index]
            map.remove(lastKey as K)
            // Removal may restructure the trie, so rebuild the path to the current key.
            pathLengthen(currentKey?.hashCode() ?: 0, map.root, currentKey, 0)
        } else {
            map.remove(lastKey as K)
        }

        lastKey = null
        canRemove = false
        // Own removal bumps modCount; adopting it keeps the next call from failing.
        expectedModCount = map.modCount
    }

    private fun pathLengthen(
        hash: Int,
        node: MapTrieNode,
        key: Any?,
        index: Int,
    ) {
        // Each level consumes 5 hash bits; level 7 gives shift 35, beyond the 32-bit hash.
        val shift = index * 5
        if (shift > 30) {
            // Past the maximum depth the node holds colliding keys, so scan for the key.
            nodes[index].reset(node.buffer, node.buffer.size, 0)
            // Keys sit every second slot; the scan assumes the key is present in the node.
            while (nodes[index].buffer[nodes[index].index] != key) {
                nodes[index].index += 2
            }

            currentIndex = index
            return
        }

        val positionMask = 1 shl TrieHashing.indexSegment(hash, shift)
        if (node.hasEntryAt(positionMask)) {
            val keyIndex = node.entryKeyIndex(positionMask)
            // Entries occupy the buffer's first bitCount(dataMap)*2 slots, so a dataMap with 3
            // bits gives 6.
            nodes[index].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, keyIndex)
            currentIndex = index
            return
        }

        val nodeIndex = node.nodeIndex(positionMask)
        val targetNode = node.nodeAtIndex(nodeIndex)
        // The cursor at this level points at the child node, then descent continues one level
        // deeper.
        nodes[index].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex)
        pathLengthen(hash, targetNode, key, index + 1)
    }
}
