/*
 * Serializable holder of two mutable byte counts, current and total, whose toString labels both
 * inside a Progress{ text.
 */
package unnamed;

import java.io.Serializable;

public final class Progress implements Serializable {
    public long currentBytes;
    public long totalBytes;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress{currentBytes=");
        sb.append(this.currentBytes);
        sb.append(", totalBytes=");
        return StringFormatter.appendField(sb, this.totalBytes, '}');
    }
}
