/*
 * Immutable value for a fling's initial velocity, distance and duration, with field-based equals,
 * hashCode and toString that agree with each other.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public final int hashCode() {
        // Fields are folded in order with factor 31: (hash(velocity) * 31 + hash(distance)) * 31 +
        // hash(duration).
        int i = Float.hashCode(this.initialVelocity) * 31;
        int combined = (i + Float.hashCode(this.distance)) * 31;
        return Long.hashCode(this.duration) + combined;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        int i = 0;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode and keeps the equals and hashCode contract.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, flingInfo.distance) != 0) {
            return false;
        }
        // A duration mismatch is recorded in i and returned below, with the same result as
        // returning early.
        if (this.duration != flingInfo.duration) {
            i = 1;
        }
        if (i != 0) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // For example, velocity 1.5, distance 20.0 and duration 300 print as
        // FlingInfo(initialVelocity=1.5, distance=20.0, duration=300).
        StringBuilder append = new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity);
        StringBuilder stringBuilder = append;
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", duration=");
        stringBuilder.append(this.duration);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }
}
