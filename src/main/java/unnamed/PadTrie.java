package unnamed;

import android.util.SparseArray;

/**
 * Trie node keyed by int. Each child lives in a SparseArray whose initial capacity is the
 * constructor argument, and value is set only on terminal nodes.
 */
public final class PadTrie {
    public final SparseArray<PadTrie> children;
    public TrieKey value;

    public PadTrie(int i) {
        this.children = new SparseArray<>(i);
    }

    // Walks (creating nodes as needed) one level per key from i to i2 and stores the key at the last node.
    public final void insert(TrieKey trieKey, int i, int i2) {
        SparseArray<PadTrie> sparseArray = this.children;
        PadTrie padTrie = sparseArray == null ? null : sparseArray.get(trieKey.keyAt(i));
        if (padTrie == null) {
            padTrie = new PadTrie(1);
            sparseArray.put(trieKey.keyAt(i), padTrie);
        }
        // When i reaches i2, the child just found or created is the terminal node and receives the
        // key; otherwise the walk descends one level.
        if (i2 > i) {
            padTrie.insert(trieKey, i + 1, i2);
        } else {
            padTrie.value = trieKey;
        }
    }
}
