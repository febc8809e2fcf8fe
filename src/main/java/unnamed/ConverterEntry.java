/*
 * Immutable entry that pairs a source class and a target class with a KeyTypeFactory, all set once
 * in the constructor.
 */
package unnamed;

public final class ConverterEntry {
    public final KeyTypeFactory converter;
    public final Class sourceType;
    public final Class targetType;

    public ConverterEntry(Class sourceType, Class targetType, KeyTypeFactory converter) {
        this.converter = converter;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }
}
