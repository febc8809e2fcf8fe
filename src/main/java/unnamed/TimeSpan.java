package unnamed;

import com.google.android.material.datepicker.TimeSource;

/**
 * Only holds its values; nothing checks that startMillis is not after endMillis.
 */
public final class TimeSpan {
    public final long endMillis;
    public final TimeSource source;
    public final long startMillis;

    public TimeSpan(TimeSource source, long startMillis, long endMillis) {
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

}
