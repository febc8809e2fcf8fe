/*
 * Immutable value holding an advertising id, its type label and the limit-ad-tracking flag. It has
 * value-based equality, a matching hash and a readable string form, and two instances are equal
 * only when all three fields match.
 */
package unnamed;

import java.util.Objects;

public final class AdvertisingIdInfo {
    public final String advertisingId;
    public final String advertisingIdType;
    public final boolean limitAdTracking;

    public AdvertisingIdInfo(String advertisingId, String advertisingIdType, boolean limitAdTracking) {
        // The id is required, and a null id fails here with the message "Null advertisingId"; the
        // type is stored as given.
        Objects.requireNonNull(advertisingId, "Null advertisingId");
        this.advertisingId = advertisingId;
        this.advertisingIdType = advertisingIdType;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public final boolean equals(Object obj) {
        AdvertisingIdInfo advertisingIdInfo;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdvertisingIdInfo)) {
            return false;
        }
        advertisingIdInfo = (AdvertisingIdInfo) obj;
        // The strings are compared by content and the flag by value, the same three fields that
        // hashCode mixes in.
        if (this.advertisingId.equals(advertisingIdInfo.advertisingId) && this.advertisingIdType.equals(advertisingIdInfo.advertisingIdType) && this.limitAdTracking == advertisingIdInfo.limitAdTracking) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with an xor against the prime 1000003 and a multiply by it. The
        // flag adds 1231 when true and 1237 when false, the same numbers Boolean.hashCode uses.
        return (((((this.advertisingId.hashCode() ^ 1000003) * 1000003) ^ this.advertisingIdType.hashCode()) * 1000003) ^ (true != this.limitAdTracking ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        String id = this.advertisingId;
        String idType = this.advertisingIdType;
        boolean limited = this.limitAdTracking;
        StringBuilder builderFive = StringConcat.builder("AdvertisingIdInfo{advertisingId=", id, ", advertisingIdType=", idType, ", isLimitAdTracking=");
        builderFive.append(limited);
        builderFive.append("}");
        return builderFive.toString();
    }
}
