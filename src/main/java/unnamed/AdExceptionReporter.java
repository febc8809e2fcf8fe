package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads SDK's exception reporter (its crash endpoint is not part of the app): each
 * report is written to the log under "Ads" with the place it came from. The full and the sampled
 * reporter differ only in their sampled flag.
 */
public final class AdExceptionReporter {
    public final Context context;
    public final boolean sampled;

    public AdExceptionReporter(Context context, boolean sampled) {
        this.context = context;
        this.sampled = sampled;
    }

    public static AdExceptionReporter forFullReporting(Context context) {
        return new AdExceptionReporter(context, false);
    }

    public static AdExceptionReporter forSampledReporting(Context context) {
        return new AdExceptionReporter(context, true);
    }

    public final void report(Throwable throwable) {
        report("", throwable);
    }

    public final void report(String where, Throwable throwable) {
        Log.e("Ads", where, throwable);
    }
}
