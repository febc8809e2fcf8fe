/*
 * Kotlin Sequence whose iterator kind is fixed by mode. Mode 0 gives a SequenceIterator over this
 * sequence, and any other mode gives an IndexedIterator over source with argument 1.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SwitchableSequence implements Sequence {
    public final int mode;
    public final Object source;

    public SwitchableSequence(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new IndexedIterator(this.source, 1);
        }
    }
}
