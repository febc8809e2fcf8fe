/*
 * Holds a mutable int count with value equality: two instances are equal exactly when their counts
 * match, and the hash is the count itself.
 */
package unnamed;

public final class DeltaCounter
{
    public int count;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        final DeltaCounter deltaCounter = (DeltaCounter)o;
        return this.count == deltaCounter.count;
    }
    
    @Override
    public final int hashCode() {
        // Because count is mutable, changing it while the object sits in a hash-based collection
        // leaves it under its old hash.
        return this.count;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return StringUtils.appendIntAndChar(sb, this.count, ')');
    }
}
