package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Each constant keeps just the short class name of its kotlin class id, without the package.
 */
public enum UnsignedArrayType {

    UBYTEARRAY(EnumClassId.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(EnumClassId.fromString("kotlin/UShortArray", false)),
    UINTARRAY(EnumClassId.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(EnumClassId.fromString("kotlin/ULongArray", false));

    public final Name typeName;

    private UnsignedArrayType(EnumClassId classId) {
        Name shortName = classId.getShortClassName();
        this.typeName = shortName;
    }
}
