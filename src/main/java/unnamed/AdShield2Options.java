/*
 * Immutable options value holding a client version, two switches and a query-signals timeout and
 * cache lifetime, with value-based equality, hashing and a readable string. Two instances are
 * equal only when all five stored fields match, and hashCode mixes the same fields so equal
 * instances hash alike.
 */
package unnamed;

public final class AdShield2Options {
    public final long querySignalsTimeoutMs;
    public final boolean shouldGetAdvertisingId;
    public final long querySignalsCacheTtlSeconds;
    public final boolean isGooglePlayServicesAvailable;
    public final String clientVersion;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable, long querySignalsTimeoutMs, long querySignalsCacheTtlSeconds) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the argument must be an AdShield2Options whose
        // five fields all match, with clientVersion compared by equals, so clientVersion must be
        // non-null here.
        if (obj != this) {
            if (obj instanceof AdShield2Options) {
                AdShield2Options adShield2Options = (AdShield2Options) obj;
                if (this.clientVersion.equals(adShield2Options.clientVersion) && this.shouldGetAdvertisingId == adShield2Options.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == adShield2Options.isGooglePlayServicesAvailable && this.querySignalsTimeoutMs == adShield2Options.querySignalsTimeoutMs && this.querySignalsCacheTtlSeconds == adShield2Options.querySignalsCacheTtlSeconds) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is XORed into a running value that is then multiplied by 1000003. Booleans
        // add 1231 for true and 1237 for false, as Boolean.hashCode does. The longs are cast to
        // int, so only their low 32 bits count; for example, 4294967296L and 0L give the same
        // term.
        int hashCode = (this.clientVersion.hashCode() ^ 1000003) * 1000003;
        int i = 1231;
        int i2 = (true != this.shouldGetAdvertisingId ? 1237 : 1231);
        if (true != this.isGooglePlayServicesAvailable) {
            i = 1237;
        }
        // The two 1237 terms stand for the always-false timeout and cache switches.
        return ((((((((((i2 ^ hashCode) * 1000003) ^ i) * 1000003) ^ 1237) * 1000003) ^ ((int) this.querySignalsTimeoutMs)) * 1000003) ^ 1237) * 1000003) ^ ((int) this.querySignalsCacheTtlSeconds);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.clientVersion;
        boolean z = this.shouldGetAdvertisingId;
        boolean z2 = this.isGooglePlayServicesAvailable;
        long j = this.querySignalsTimeoutMs;
        long j2 = this.querySignalsCacheTtlSeconds;
        StringBuilder sb = new StringBuilder("AdShield2Options{clientVersion=");
        sb.append(str);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(z);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(z2);
        // The two enable switches are not stored, so the string always reports them as false, e.g.
        // "..., enableQuerySignalsTimeout=false, querySignalsTimeoutMs=500, ...".
        sb.append(", enableQuerySignalsTimeout=");
        sb.append(false);
        sb.append(", querySignalsTimeoutMs=");
        sb.append(j);
        sb.append(", enableQuerySignalsCache=");
        sb.append(false);
        sb.append(", querySignalsCacheTtlSeconds=");
        return sb.append(j2).append("}").toString();
    }
}
