/*
 * Immutable value holding one rollout assignment: rollout id, variant id, parameter key, parameter
 * value and template version. equals and hashCode both cover all five fields, so equal objects
 * hash equally. toString prints every field by name.
 */
package unnamed;

public final class RolloutAssignment extends com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * The last argument, named ratio, is stored as templateVersion; equals and hashCode call
     * methods on all four strings, so they assume none is null.
     */
    public RolloutAssignment(String str, String str2, String str3, String str4, long ratio) {
        this.rolloutId = str;
        this.variantId = str2;
        this.parameterKey = str3;
        this.parameterValue = str4;
        this.templateVersion = ratio;
    }

    @Override
    public final String getParameterKey() {
        return this.parameterKey;
    }

    @Override
    public final String getParameterValue() {
        return this.parameterValue;
    }

    @Override
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public final long getTemplateVersion() {
        return this.templateVersion;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Only this class passes the instanceof test, so another implementation of the interop
        // type with the same values never compares equal.
        if (obj instanceof RolloutAssignment) {
            RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
            return (this.rolloutId.equals(rolloutAssignment.rolloutId)
                    && this.variantId.equals(rolloutAssignment.variantId)
                    && this.parameterKey.equals(rolloutAssignment.parameterKey)
                    && this.parameterValue.equals(rolloutAssignment.parameterValue)
                    && this.templateVersion == rolloutAssignment.templateVersion
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is folded in by multiplying by 1000003 and xoring. The long version is
        // folded as its high 32 bits xor the whole value, and the final cast keeps the low 32
        // bits.
        return (int) (((((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ (this.templateVersion >>> 32)) ^ this.templateVersion));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
