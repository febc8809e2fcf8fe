/*
 * Value triple linking a Java class id to its read-only and mutable Kotlin class ids, held in
 * final fields, with field-by-field equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PlatformMutabilityMapping {
    public final ClassId javaClass;
    public final ClassId kotlinMutable;
    public final ClassId kotlinReadOnly;

    /**
     * Parameters come in the order java, read-only, mutable, which differs from the order the
     * fields are declared in.
     */
    public PlatformMutabilityMapping(ClassId javaClass2, ClassId kotlinReadOnly2, ClassId kotlinMutable2) {
        this.javaClass = javaClass2;
        this.kotlinReadOnly = kotlinReadOnly2;
        this.kotlinMutable = kotlinMutable2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlatformMutabilityMapping) && this.javaClass.equals(((PlatformMutabilityMapping) obj).javaClass) && this.kotlinReadOnly.equals(((PlatformMutabilityMapping) obj).kotlinReadOnly) && this.kotlinMutable.equals(((PlatformMutabilityMapping) obj).kotlinMutable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31 in the same order equals compares them, so
        // equal mappings hash alike.
        return (((this.javaClass.hashCode() * 31) + this.kotlinReadOnly.hashCode()) * 31) + this.kotlinMutable.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ')';
    }
}
