/*
 * Holds a rating made of two booleans and writes it into an Android Bundle tagged with rating type
 * 3 under short base-36 keys. The no-argument constructor yields an unset rating with both flags
 * false. The boolean constructor marks the rating as set and stores the given value. equals and
 * hashCode compare both flags together.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BooleanFlags extends RatingData {
    public static final String keyFlagB;
    public static final String keyFlagC;
    public final boolean isExplicit;
    public final boolean enabled;

    static {
        // Reading the field makes PlatformInfo initialize first.
        int level = PlatformInfo.level;
        // Base-36 rendering of 1 and 2 gives the strings "1" and "2", so toBundle writes the two
        // flags under those keys.
        keyFlagB = Integer.toString(1, 36);
        keyFlagC = Integer.toString(2, 36);
    }

    public BooleanFlags() {
        this.isExplicit = false;
        this.enabled = false;
    }

    @Override // unnamed.RatingData
    public final boolean isExplicit() {
        return this.isExplicit;
    }

    @Override // unnamed.RatingData
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(RatingData.typeKey, 3);
        bundle.putBoolean(keyFlagB, this.isExplicit);
        bundle.putBoolean(keyFlagC, this.enabled);
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlags)) {
            return false;
        }
        BooleanFlags booleanFlags = (BooleanFlags) obj;
        if (this.enabled == booleanFlags.enabled && this.isExplicit == booleanFlags.isExplicit) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.isExplicit), Boolean.valueOf(this.enabled));
    }

    /**
     * Only this constructor sets isExplicit to true, so new BooleanFlags(false) is not equal to
     * new BooleanFlags() even though enabled is false in both.
     */
    public BooleanFlags(boolean z) {
        this.isExplicit = true;
        this.enabled = z;
    }
}
