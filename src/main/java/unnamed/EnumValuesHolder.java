package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

// Serialized form of an enum entries list; resolves back to a list of the enum's constants.
public final class EnumValuesHolder implements Serializable {
    private static final long serialVersionUID = 0;
    @NotNull
    private static final DefaultConstructorGuard SENTINEL = new DefaultConstructorGuard(null);
    public final Class enumType;

    public EnumValuesHolder(Enum[] values) {
        values.getClass();
        Class self = values.getClass().getComponentType();
        self.getClass();
        enumType = self;
    }

    private final Object readResolve() {
        Object rawEnumValues = enumType.getEnumConstants();
        rawEnumValues.getClass();
        return new ImmutableEnumList((Enum[]) rawEnumValues);
    }
}
