/*
 * Immutable value object carrying five settings: client version, advertising-id and Play services
 * flags, query-signal timeout and cache TTL. equals and hashCode use exactly these five fields.
 * toString reports the same five together with two enable switches that it always prints as false.
 */
package unnamed;

public final class AdShieldOptions {
    public final String clientVersion;
    public final boolean isGooglePlayServicesAvailable;
    public final long querySignalsCacheTtlSeconds;
    public final long querySignalsTimeoutMs;
    public final boolean shouldGetAdvertisingId;

    public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShieldOptions) {
            AdShieldOptions adShieldOptions = (AdShieldOptions) obj;
            // clientVersion is dereferenced, so a null version on this object throws
            // NullPointerException. Both longs are compared in full.
            if (this.clientVersion.equals(adShieldOptions.clientVersion) && this.shouldGetAdvertisingId == adShieldOptions.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == adShieldOptions.isGooglePlayServicesAvailable && this.querySignalsTimeoutMs == adShieldOptions.querySignalsTimeoutMs && this.querySignalsCacheTtlSeconds == adShieldOptions.querySignalsCacheTtlSeconds) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // clientVersion must be non-null here too. Each step XORs in the next value and multiplies
        // by 1000003. Booleans contribute their Boolean.hashCode values, 1231 for true and 1237
        // for false.
        int hashCode = this.clientVersion.hashCode();
        // 1237 stands for the two "false" flags that toString reports
        int result = (((((hashCode ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true == this.isGooglePlayServicesAvailable ? 1231 : 1237)) * 1000003;
        // Each long is cast to int, keeping only its low 32 bits, so timeouts of 1 and 4294967297
        // hash alike. equals still tells them apart, so the hash contract holds.
        return ((int) this.querySignalsCacheTtlSeconds) ^ (((((((result ^ 1237) * 1000003) ^ ((int) this.querySignalsTimeoutMs)) * 1000003) ^ 1237) * 1000003));
    }

    @Override
    public final String toString() {
        boolean shouldGetAdvertisingId = this.shouldGetAdvertisingId;
        boolean isGooglePlayServicesAvailable = this.isGooglePlayServicesAvailable;
        long querySignalsTimeoutMs = this.querySignalsTimeoutMs;
        long querySignalsCacheTtlSeconds = this.querySignalsCacheTtlSeconds;
        StringBuilder sb = new StringBuilder("AdShield2Options{clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(shouldGetAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(isGooglePlayServicesAvailable);
        // Both enable switches are fixed text with no backing field, so they read false for every
        // instance.
        sb.append(", enableQuerySignalsTimeout=false, querySignalsTimeoutMs=");
        sb.append(querySignalsTimeoutMs);
        sb.append(", enableQuerySignalsCache=false, querySignalsCacheTtlSeconds=");
        // The TTL, the closing brace and the builder are passed to
        // StringConcatUtils.appendLongAndText, and its result is returned as the string.
        return StringConcatUtils.appendLongAndText(querySignalsCacheTtlSeconds, "}", sb);
    }
}
