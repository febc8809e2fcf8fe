/*
 * Map view over a delegate map that treats the null key specially. containsKey and get reject a
 * null key, size leaves out a null key, and isEmpty counts a map holding only the null key as
 * empty. entrySet and keySet pass through a NotNullPredicate, and equals and hashCode are computed
 * from that filtered entry set. put, putAll, remove, clear and values go straight to the delegate
 * unfiltered. The mode only changes which predicate variant entrySet and keySet use.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultimapAsMap
        extends BitmapDecoder
        implements Map {
    /**
     * 0 selects predicates 1 and 0 for entrySet and keySet; any other value selects 2 and 3. All
     * other methods behave the same in both modes.
     */
    public final int mode;
    public final Map delegate;

    public MultimapAsMap(Map map, int n) {
        super(12);
        this.mode = n;
        this.delegate = map;
    }

    @Override
    public final void clear() {
        this.getDelegate().clear();
    }

    @Override
    public final boolean containsKey(Object object) {
        switch (this.mode) {
            case 0: {
                // A null key returns false without consulting the delegate.
                return object != null && this.hasKey(object);
            }
            default: {
                return object != null && this.hasKey(object);
            }
        }
    }

    @Override
    public boolean containsValue(Object object) {
        // Searches the values yielded from the filtered entry set, not delegate.values(), in a
        // linear scan.
        ReadOnlyIterator values = new MappingIterator(this.entrySet().iterator(), 0);
        // For a null target, returns true at the first null element found.
        if (object == null) {
            do {
                if (!values.hasNext()) return false;
            } while (values.next() != null);
            return true;
        }
        do {
            if (!values.hasNext()) return false;
        } while (!object.equals(values.next()));
        return true;
    }

    @Override
    public final Set entrySet() {
        switch (this.mode) {
            default: {
                return BenefitItemView.filterSet(this.delegateEntrySet(), new NotNullPredicate(2));
            }
            case 0: 
        }
        return BenefitItemView.filterSet(this.delegateEntrySet(), new NotNullPredicate(1));
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.mode) {
            case 0: {
                // Equality goes through MapHelper.mapEquals; null is never equal.
                return object != null && MapHelper.mapEquals(this, object);
            }
            default: {
                return object != null && MapHelper.mapEquals(this, object);
            }
        }
    }

    public final boolean hasKey(Object object) {
        return this.getDelegate().containsKey(object);
    }

    @Override
    public final Object get(Object object) {
        switch (this.mode) {
            case 0: {
                // The result is cast to List, so a non-List value in the delegate throws
                // ClassCastException; a null key returns null even if the delegate maps it.
                return object != null ? (List)this.delegateGet(object) : null;
            }
            default: {
                return object != null ? (List)this.delegateGet(object) : null;
            }
        }
    }

    public final Map getDelegate() {
        switch (this.mode) {
            default: {
                return this.delegate;
            }
            case 0: 
        }
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            default: {
                // The hash is derived from the filtered entry set, not from the delegate's own
                // hashCode.
                return BenefitItemView.setHashCode(this.entrySet());
            }
            case 0: 
        }
        return BenefitItemView.setHashCode(this.entrySet());
    }

    public final Set delegateEntrySet() {
        return this.getDelegate().entrySet();
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            default: {
                // Example: a delegate holding only null mapped to [a] has size 1 with a null key,
                // so this returns true; adding k mapped to [b] makes it false.
                return this.delegateIsEmpty() || this.delegateSize() == 1 && this.hasKey(null);
            }
            case 0: 
        }
        return this.delegateIsEmpty() || this.delegateSize() == 1 && this.hasKey(null);
    }

    public final Object delegateGet(Object object) {
        return this.getDelegate().get(object);
    }

    public final boolean delegateIsEmpty() {
        return this.getDelegate().isEmpty();
    }

    @Override
    public final Set keySet() {
        switch (this.mode) {
            default: {
                return BenefitItemView.filterSet(this.delegateKeySet(), new NotNullPredicate(3));
            }
            case 0: 
        }
        return BenefitItemView.filterSet(this.delegateKeySet(), new NotNullPredicate(0));
    }

    public final Set delegateKeySet() {
        return this.getDelegate().keySet();
    }

    public final int delegateSize() {
        return this.getDelegate().size();
    }

    @Override
    public final Object put(Object object, Object object2) {
        // Writes pass through unchanged, so a null key can be stored even though containsKey, get
        // and size ignore it.
        return this.getDelegate().put(object, object2);
    }

    @Override
    public final void putAll(Map map) {
        this.getDelegate().putAll(map);
    }

    @Override
    public final Object getBackingMap() {
        switch (this.mode) {
            default: {
                return this.delegate;
            }
            case 0: 
        }
        return this.delegate;
    }

    @Override
    public final Object remove(Object object) {
        return this.getDelegate().remove(object);
    }

    @Override
    public final int size() {
        switch (this.mode) {
            default: {
                // Example: a delegate of size 3 that contains the null key reports 2.
                return this.delegateSize() - (this.hasKey(null) ? 1 : 0);
            }
            case 0: 
        }
        return this.delegateSize() - (this.hasKey(null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        // Returned unfiltered, so it includes the value stored under a null key, which size does
        // not count.
        return this.getDelegate().values();
    }
}
