/*
 * A Visibility with the key "protected" and the flag true, kept as the single shared PROTECTED
 * constant. The constructor passes both values unchanged to the superclass.
 */
package unnamed;

public final class ProtectedVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(final String key, final boolean defaultValue) {
        super(key, defaultValue);
    }
}
