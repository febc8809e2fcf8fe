/*
 * Walks the entries of a hash trie depth-first, keeping one EntryIterator2 per level in nodes. The
 * constructor seeds level 0 from the root. advance and findNextIndex then descend into the child
 * nodes stored after each node's data slots until they find a level with unread data, and
 * currentIndex names that level. next reads from that level and calls advance again, and hasMore
 * turns false once every level is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator2
    implements Iterator, kotlin.jvm.internal.markers.KMappedMarker
{

    public final EntryIterator2 nodes[];
    public boolean hasMore;
    public int currentIndex;

    public TrieIterator2(HashMapNode node, EntryIterator2 aentryiterator[])
    {
        nodes = aentryiterator;
        hasMore = true;
        // Data occupies two buffer slots per bit set in dataMap; the slots past that hold child
        // nodes.
        aentryiterator[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
        currentIndex = 0;
        advance();
    }

    // Moves to the next level that still has entries, clearing exhausted levels on the way up
    public final void advance()
    {
        int i = currentIndex;
        EntryIterator2 aentryiterator[] = nodes;
        // Unread data at the current level means nothing needs to move.
        if (aentryiterator[i].index < aentryiterator[i].dataSize)
        {
            return;
        }
        do
        {
            if (-1 >= i)
            {
                break;
            }
            int j = findNextIndex(i);
            // A -1 from a deeper level means that child held nothing, so the index steps past it
            // and the next slot is tried.
            if (j == -1)
            {
                EntryIterator2 entryiterator1 = aentryiterator[i];
                int k = entryiterator1.index;
                Object aobj[] = entryiterator1.buffer;
                int l = aobj.length;
                if (k < l)
                {
                    entryiterator1.index = k + 1;
                    j = findNextIndex(i);
                }
            }
            if (j != -1)
            {
                currentIndex = j;
                return;
            }
            // Before climbing, the parent is stepped past the child just finished, and this level
            // is reset to empty so it is not revisited.
            if (i > 0)
            {
                EntryIterator2 entryiterator = aentryiterator[i - 1];
                int i1 = entryiterator.index;
                int j1 = entryiterator.buffer.length;
                entryiterator.index = i1 + 1;
            }
            aentryiterator[i].reset(HashMapNode.EMPTY.buffer, 0, 0);
            i--;
        } while (true);
        hasMore = false;
    }

    public final int findNextIndex(int i)
    {
        EntryIterator2 aentryiterator[] = nodes;
        EntryIterator2 entryiterator = aentryiterator[i];
        int j = entryiterator.index;
        if (j < entryiterator.dataSize)
        {
            return i;
        }
        Object aobj[] = entryiterator.buffer;
        int k = aobj.length;
        if (j < k)
        {
            Object obj = aobj[j];
            obj.getClass();
            HashMapNode node = (HashMapNode)obj;
            // At level 6 the child's whole buffer is treated as data with no further children; for
            // example, a buffer of length 4 yields 4 data slots.
            if (i == 6)
            {
                EntryIterator2 entryiterator1 = aentryiterator[i + 1];
                Object aobj1[] = node.buffer;
                entryiterator1.reset(aobj1, aobj1.length, 0);
            } else
            {
                aentryiterator[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return findNextIndex(i + 1);
        } else
        {
            return -1;
        }
    }

    @Override
    public final boolean hasNext()
    {
        return hasMore;
    }

    @Override
    public Object next()
    {
        if (hasMore)
        {
            Object obj = nodes[currentIndex].next();
            advance();
            return obj;
        } else
        {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
