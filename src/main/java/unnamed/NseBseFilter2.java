/*
 * Serializable value pairing an NseBse filter with an Exchange. Equality and hashing use both
 * fields, and both must be non-null for hashCode to work.
 */
package unnamed;

import com.et.reader.base.Exchange;

import com.et.reader.base.NseBse;

import java.io.Serializable;

public final class NseBseFilter2 implements Serializable {
    public final NseBse filter;
    public final Exchange exchange;

    public NseBseFilter2(NseBse nseBse, Exchange exchange) {
        this.filter = nseBse;
        this.exchange = exchange;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NseBseFilter(filter=" + this.filter + ", exchange=" + this.exchange + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.filter.hashCode() * 31) + this.exchange.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NseBseFilter2)) {
            return false;
        }
        NseBseFilter2 other = (NseBseFilter2) obj;
        // The exchange is compared with ==, so two filters are equal only when they hold the very
        // same Exchange instance.
        return this.filter.equals(other.filter) && this.exchange == other.exchange;
    }
}
