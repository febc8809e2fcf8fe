/*
 * Immutable value holding the performance and crashlytics collection states plus a session
 * sampling rate. Equality, hashing and the string form all cover the same three fields, so two
 * instances built from equal inputs behave as one key in hash-based collections.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final /* data */ class DataCollectionStatus {
    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(final DataCollectionState performance, final DataCollectionState crashlytics,
                                final double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(final Object that) {
        // Identity short-circuits to true, and a non-DataCollectionStatus or null argument gives
        // false.
        if (this != that) {
            if (that instanceof DataCollectionStatus) {
                DataCollectionStatus statusThat = (DataCollectionStatus) that;
                // @formatter:off
                return this.performance == statusThat.performance
                        && this.crashlytics == statusThat.crashlytics
                        && Double.compare(this.sessionSamplingRate,
                                          statusThat.sessionSamplingRate) == 0;
                // @formatter:on
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (performance*31 + crashlytics)*31 + hash(rate). Double.hashCode uses the
        // same bit pattern that Double.compare tests, so equal objects always hash alike.
        return Double.hashCode(this.sessionSamplingRate)
                + (this.crashlytics.hashCode() + this.performance.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance
                + ", crashlytics=" + this.crashlytics
                + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
