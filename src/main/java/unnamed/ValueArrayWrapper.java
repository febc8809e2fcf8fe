/*
 * Trie iterator that only forwards its root node and iterator array to the superclass.
 */
package unnamed;

public final class ValueArrayWrapper extends TrieIterator2 {
    public ValueArrayWrapper(HashMapNode rootNode, EntryIterator2[] iterators) {
        super(rootNode, iterators);
    }
}
