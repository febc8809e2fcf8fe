/*
 * Holds an AES-GCM-SIV key size in bytes and an output-prefix variant as final fields, with
 * value-based equality. equals and hashCode both use the key size and variant, so two instances
 * built from the same pair compare equal and hash alike. toString renders both fields.
 */
package unnamed;

import com.google.android.material.color.utilities.Variant;

import java.util.Objects;

public final class AesGcmSivParameters extends AbstractStateHolder {
    public final int keySize;
    public final Variant variant;

    public AesGcmSivParameters(int i, Variant variant) {
        this.keySize = i;
        this.variant = variant;
    }

    @Override
    public final boolean hasVariantPrefix() {
        // Any variant other than NO_PREFIX counts as prefixed, and that includes a null variant.
        return this.variant != Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        // The instanceof test also rejects null, and subclasses cannot exist because the class is
        // final.
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is mixed into the hash alongside the size and variant.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.startBuilder("AesGcmSiv Parameters (variant: ", String.valueOf(this.variant), ", ");
        return StringUtils.appendAndBuild(this.keySize, "-byte key)", sb);
    }
}
