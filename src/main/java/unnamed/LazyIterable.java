/*
 * Each call to iterator invokes the supplier again and wraps the fresh iterator in
 * ReadOnlyIterator2, so every pass starts anew.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final Function0 source;

    public LazyIterable(Function0 source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator2 ((Iterator) this.source.invoke());
    }
}
