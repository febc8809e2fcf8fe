package unnamed;

/**
 * Adds no behaviour. The constructor passes straight through to HashMapMutableIterator.
 */
public final class TopicGroupItem extends HashMapMutableIterator {
    public TopicGroupItem(PersistentHashMapBuilder builder, NodeIterator[] path) {
        super(builder, path);
    }
}
