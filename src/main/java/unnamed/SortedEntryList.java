/*
 * Keeps entries in ascending document.position order by insertion, so building a list of n items
 * through insertSorted or addAll takes O(n²) comparisons. The no-arg constructor gives kind 1 with
 * no list, which is created on the first insert; the list constructor gives kind 0 and stores the
 * given list without sorting it. toString joins entries line by line only for kind 1. iterator
 * returns a KindedListIterator when the first entry is special, otherwise a ListBackedIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SortedEntryList implements EntryCollection {

    public final int kind;
    public ArrayList entries;

    public SortedEntryList() {
        kind = 1;
        entries = null;
    }

    public SortedEntryList(ArrayList entries) {
        kind = 0;
        this.entries = entries;
    }

    @Override
    public List getEntries() {
        return entries;
    }

    @Override
    public boolean isSingleSpecialItem() {
        // Assumes entries is non-null; an empty list gives false without reading any element.
        return entries.size() == 1 && ((Keyframe2)entries.get(0)).isSpecial();
    }

    public void insertSorted(RenderSourceInfo element) {
        if (entries == null) {
            entries = new ArrayList();
        }
        int i = 0;
        while (i < entries.size()) {
            RenderSourceInfo ai = (RenderSourceInfo) entries.get(i);
            // Strict > puts an element after existing ones with the same position: inserting 3
            // into positions [1, 3, 5] gives [1, 3, 3, 5], with the new 3 second.
            if (ai.document.position > element.document.position) {
                entries.add(i, element);
                return;
            }
            i++;
        }
        entries.add(element);
    }

    public void addAll(SortedEntryList that) {
        // A null source list changes nothing; otherwise elements are inserted one at a time, so
        // the result stays sorted even when the source list was not.
        if (that.entries == null)
            return;
        if (this.entries == null) {
            this.entries = new ArrayList(that.entries.size());
        }

        ArrayList < RenderSourceInfo > theirL = that.entries;
        Iterator < RenderSourceInfo > theirs = theirL.iterator();
        while (theirs.hasNext()) {
            RenderSourceInfo itemEntry = theirs.next();
            this.insertSorted(itemEntry);
        }
        return;
    }


    @Override
    public String toString() {

        switch (kind) {
            default: {
                return super.toString();
            }
            case 1: {
                if (entries == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator imp = entries.iterator();
                // The newline is appended after every entry, so entries a and b give "a\nb\n",
                // while an empty list gives "".
                for (; imp.hasNext(); sb.append('\n')) {
                    RenderSourceInfo ai = (RenderSourceInfo) imp.next();
                    sb.append(ai.toString());
                }

                return sb.toString();
            }
        }
    }

    @Override
    public BaseKeyframeAnimation iterator() {
        // entries must hold at least one element, since get(0) throws on an empty or null list.
        if (((Keyframe2) entries.get(0)).isSpecial()) {
            return new KindedListIterator(entries, 1);
        } else {
            return new ListBackedIterator(entries);
        }
    }
}
