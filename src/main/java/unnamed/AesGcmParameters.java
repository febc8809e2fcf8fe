/*
 * Holds AES-GCM key settings: a key size in bytes and a variant, with a 12-byte IV and a 16-byte
 * tag that are fixed for every instance. Equality compares only key size and variant. hashCode and
 * toString also fold in the fixed sizes.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends AbstractStateHolder {
    public final int keySizeBytes;
    public final GcmVariant variant;

    public AesGcmParameters(int keySizeBytes, GcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    @Override // unnamed.AbstractStateHolder
    public final boolean hasIdRequirement() {
        // Any variant other than NONE reports that keys need an ID.
        return this.variant != GcmVariant.NONE;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AesGcmParameters) {
            AesGcmParameters p = (AesGcmParameters) o;
            if (p.keySizeBytes == this.keySizeBytes && p.variant == this.variant) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 12 and 16 are the same for every instance, so they shape only the hash value and never
        // make equal objects hash differently.
        return Objects.hash(AesGcmParameters.class, Integer.valueOf(this.keySizeBytes), 12, 16, this.variant);
    }

    @Override
    public final String toString() {
        // The text ends with the key size followed by "-byte key)", for example "16-byte key)" for
        // a 16-byte key.
        StringBuilder builder = StringUtils.concatBuilder("AesGcm Parameters (variant: ", String.valueOf(this.variant), ", 12-byte IV, 16-byte tag, and ");
        return StringUtils.appendAndBuild(this.keySizeBytes, "-byte key)", builder);
    }
}
