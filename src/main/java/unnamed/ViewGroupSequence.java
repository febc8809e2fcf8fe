/*
 * Sequence over the children of a view group; each call to iterator returns a new iterator from
 * androidx ViewGroupKt.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence over a view group, iterated by a ViewGroupIterator.
 */
public final class ViewGroupSequence implements Sequence {

    final ViewGroup viewGroup;

    public ViewGroupSequence(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator iterator() {
        return androidx.core.view.ViewGroupKt.iterator(this.viewGroup);
    }
}
