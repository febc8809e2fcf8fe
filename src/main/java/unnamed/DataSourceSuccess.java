/*
 * Immutable success result holding a nonzero data-source code; a zero code is rejected by throwing
 * a NullPointerException.
 */
package unnamed;

public final class DataSourceSuccess extends DataResult {
    public final int dataSource;

    public DataSourceSuccess(int i) {
        if (i == 0) {
            throw null;
        }
        this.dataSource = i;
    }

    /**
     * Two results are equal when their codes match, and hashCode and toString are derived from
     * that same code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DataSourceSuccess) && this.dataSource == ((DataSourceSuccess) obj).dataSource;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return StringUtils.ordinal(this.dataSource);
    }

    @Override
    public final String toString() {
        return "Success(dataSource=" + StringFormatter.nameOf(this.dataSource) + ')';
    }
}
