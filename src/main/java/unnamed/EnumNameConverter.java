/*
 * Converts text to one constant of a single enum class, matching names without regard to case. The
 * constructor passes any class that is not an enum to ErrorMapper.fail.
 */
package unnamed;

public final class EnumNameConverter extends SerializableType {
    public final Class enumClass;

    public EnumNameConverter(Class enumClass) {
        super(0, enumClass);
        if (!enumClass.isEnum()) {
            ErrorMapper.fail(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }

    @Override
    public final String getName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parseValue(String value) {
        // Calling getClass on a null value throws NullPointerException before any lookup starts.
        value.getClass();

        Object[] reqCons = this.enumClass.getEnumConstants();
        reqCons.getClass();

        Enum enumConstant = null;
        Object[] enumResult = reqCons;
        int i = 0;
        int length = enumResult.length;

        while (true) {
            if (i >= length) {
                break;
            }
            Enum candidate = (Enum) enumResult[i];
            // The final true argument makes the match ignore case, so "red" finds RED. The first
            // matching constant ends the scan; with no match the method throws
            // IllegalArgumentException naming the value and the enum type.
            if (kotlin.text.StringsKt.equals(candidate.name(), value, true)) {
                enumConstant = candidate;
                break;
            }
            i++;
        }

        if (enumConstant != null) {
            return enumConstant;
        }
        throw new IllegalArgumentException(StringUtils.builderOf("Enum value ", value, " not found for type ").append(this.enumClass.getName()).append('.').toString());
    }
}
