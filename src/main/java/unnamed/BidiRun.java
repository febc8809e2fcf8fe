/*
 * Immutable value for a span of text from start to end plus a right-to-left flag; equality,
 * hashing and the printed form all use exactly these three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BidiRun(start=");
        builder.append(start).append(", end=").append(end).append(", isRtl=");
        builder.append(isRtl).append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier so equal runs hash alike; for example
        // start=0, end=3, isRtl=false gives (0*31+3)*31+1237 = 1330.
        int hash = Integer.hashCode(start);
        hash = (31 * hash) + Integer.hashCode(end);
        return (31 * hash) + Boolean.hashCode(isRtl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun o = (BidiRun) other;
        if (start != o.start) {
            return false;
        }
        if (end != o.end) {
            return false;
        }
        return isRtl == o.isRtl;
    }
}
