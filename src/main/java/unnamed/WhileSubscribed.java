/*
 * Value object for a sharing-start policy: all instances are equal to each other, the hash
 * combines Long.hashCode(Long.MAX_VALUE) with Long.hashCode(0) times 31, and toString puts a
 * joined list of built items inside "SharingStarted.WhileSubscribed(" and ')'.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribed
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof WhileSubscribed;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + Long.hashCode(0L) * 31;
    }
    
    @Override
    public final String toString() {
        final SubscriptionBuilder items = new SubscriptionBuilder(2).build();
        return StringConcatUtils.appendStringAndChar(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionsKt.T(items, null, null, null, null, 63), ')');
    }
}
