/*
 * Mutable-iterator subclass over a PersistentHashMapBuilder that passes the builder and node path
 * straight to its parent and adds no behaviour.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

public final class TopicGroupItem extends HashMapMutableIterator {
    public TopicGroupItem(PersistentHashMapBuilder builder, NodeIterator[] path) {
        super(builder, path);
    }
}
