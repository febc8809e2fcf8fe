/*
 * A mutable holder pairing a count with a `java.util.Date`.
 */
package unnamed;

import java.util.Date;

public final class TimestampedCount {
    public int count;
    public Date timestamp;
}
