/*
 * Measures elapsed time from an injected ticker and formats it as a short readable string. start
 * records the ticker reading and marks the watch running. toString adds the live interval since
 * startNanos to the stored elapsedNanos, picks the largest unit that fits at least once, and
 * prints four significant digits with that unit's abbreviation.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final ResultUtils ticker;
    public boolean running;
    public long elapsedNanos;
    public long startNanos;

    public Stopwatch(ResultUtils ticker) {

        super();
        this.ticker = ticker;
        CheckUtils.checkNotNull(ticker, "ticker");
    }

    public final void start() {
        // A second start while running fails the state check rather than resetting startNanos.
        CheckUtils.checkState("This stopwatch is already running.", !this.running);
        this.running = true;
        this.startNanos = this.ticker.read();
    }

    @Override
    public final String toString() {
        long elapsed = this.elapsedNanos;
        if (this.running) {
            long now = this.ticker.read();
            // For a stored 2,000,000,000 ns plus 500,000,000 ns since start, elapsed becomes
            // 2,500,000,000 ns.
            elapsed = elapsed + now - this.startNanos;
        }

        // Pick the largest unit that fits at least once
        TimeUnit unit;
        double value;
        // Integer division tests for one whole unit: 86400000000000 ns is a day and 3600000000000
        // an hour, down to 1000 ns for a microsecond.
        if (elapsed / 86400000000000L > 0L) {
            unit = TimeUnit.DAYS;
            // value keeps the fraction: 90,000,000,000 ns fails the hour test, passes the minute
            // test and gives 1.5.
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else if (elapsed / 3600000000000L > 0L) {
            unit = TimeUnit.HOURS;
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else if (elapsed / 60000000000L > 0L) {
            unit = TimeUnit.MINUTES;
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else if (elapsed / 1000000000L > 0L) {
            unit = TimeUnit.SECONDS;
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else if (elapsed / 1000000L > 0L) {
            unit = TimeUnit.MILLISECONDS;
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else if (elapsed / 1000L > 0L) {
            unit = TimeUnit.MICROSECONDS;
            value = (double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit);
        } else {
            unit = TimeUnit.NANOSECONDS;
            // Totals below 1000 ns, including zero or negative ones, fall through every test and
            // print as raw nanoseconds.
            value = (double) elapsed;
        }

        String abbreviation = null;
        switch (unit) {
            case NANOSECONDS:
                abbreviation = "ns";
                break;
            case MICROSECONDS:
                abbreviation = "μs";
                break;
            case MILLISECONDS:
                abbreviation = "ms";
                break;
            case SECONDS:
                abbreviation = "s";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case HOURS:
                abbreviation = "h";
                break;
            case DAYS:
                abbreviation = "d";
                break;
            default:
                Unreachable.fail();
                return null;
        }




        // Locale.ROOT keeps a dot as the decimal separator; 1.5 minutes prints "1.500 min" and
        // 1,234,567 ns prints "1.235 ms".
        return String.format(Locale.ROOT, "%.4g", Arrays.copyOf(new Object[]{value}, 1)) + " " + abbreviation;
    }

}
