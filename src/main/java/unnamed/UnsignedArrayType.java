/*
 * Lists Kotlin's four unsigned array classes and keeps each one's short class name, e.g. UIntArray
 * for UINTARRAY.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.name.Name;

public enum UnsignedArrayType {

    UBYTEARRAY(ClassId.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.fromString("kotlin/ULongArray", false));

    /**
     * Short name only, without the kotlin package.
     */
    public final Name typeName;

    private UnsignedArrayType(ClassId classId) {
        Name shortName = classId.getShortClassName();
        this.typeName = shortName;
    }
}
