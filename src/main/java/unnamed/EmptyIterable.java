/*
 * A TopicList that holds nothing. isEmpty is true, get returns null for any name, iteration uses a
 * shared empty iterator, and toString gives "EMPTY".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Iterator;

public final class EmptyIterable implements TopicList {
    @Override
    public final boolean contains(FqName FqName) {
        return Analytics3.containsKey(this, FqName);
    }

    @Override
    public final TypedValueSource get(FqName FqName) {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator<?> iterator() {
        return EmptyIterator3.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
