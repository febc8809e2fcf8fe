/*
 * Iterator that serves two kinds of source, chosen by kind. Kind 0 walks a NodeList's parallel
 * array and keys, skipping entries that NodeList.isSkippable rejects, and supports remove. Any
 * other kind reads a MergedSource, pulling items from its iterator into its items list on demand
 * so that the items are cached.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

import java.util.Iterator;
import java.util.List;

public final class SourceIterator implements Iterator {
    /**
     * 0 selects the NodeList path and any other value selects the MergedSource path; source is
     * cast according to it.
     */
    public final int kind;
    public final Iterable source;
    public int position;

    public SourceIterator(Iterable iterable, int kind) {
        this.kind = kind;
        this.source = iterable;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        switch (kind) {
            default:
                // More remain when cached items lie ahead of position or when the source iterator
                // can still supply one.
                result = position >= ((MergedSource)source).items.size()
                && !((MergedSource)source).iterator.hasNext() ? false : true;
                break;

            case 0:
                NodeList nodeList = (NodeList)source;
                Node2[] array = ((NodeList)source).array;
                int i = position;
                // hasNext moves position past skippable entries, so next relies on hasNext having
                // been called first to avoid returning one.
                while (i < nodeList.size && NodeList.isSkippable(array[i])) {
                    ++position;
                    i = position;
                }
                result = position >= ((NodeList)source).size ? false : true;
        }
        return result;
    }

    @Override
    public final Object next() {
        Object result;
        switch (kind) {
            default: {
                int i;
                i = position;
                List<Object> items = ((MergedSource) source).items;
                int j = items.size();
                // Example: items [a], position 0, iterator holding b: this call returns a and sets
                // position to 1; the next call pulls b, appends it and recurses to return it.
                if (i < j) {
                    i = position++;
                    items = ((MergedSource) source).items;
                    result = items.get(i);
                } else {
                    items = ((MergedSource) source).items;
                    Iterator<Object> iterator = ((MergedSource) source).iterator;
                    // When the source iterator is exhausted, whatever its next throws reaches the
                    // caller.
                    Object obj = iterator.next();
                    items.add(obj);
                    result = next();
                }
                break;
            }

            case 0: {
                result = ((NodeList)source);
                Node2[] array = ((NodeList)source).array;
                int i = position;
                Object[] keys = ((NodeList)source).keys;
                String str = (String)keys[i];
                NodeList nodeList = (NodeList)result;
                // Each call wraps the entry, its key and the list in a new Node2.
                Node2 node2 = new Node2(array[i], str, nodeList);
                ++position;
                result = node2;
            }
        }
        return result;
    }

    @Override
    public final void remove() {
        switch (kind) {
            default:
                throw new UnsupportedOperationException();
            // Steps position back to the entry last returned and removes that index; for any other
            // kind, remove throws.
            case 0:
                ((NodeList) source).removeAt(--position);
        }
    }
}
