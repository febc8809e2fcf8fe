/*
 * Singleton encoder that writes a custom attribute as two values, its key and then its value,
 * under the key and value descriptors.
 */
package unnamed;

import androidx.resourceinspection.annotation.Attribute;

import java.io.IOException;

public final class KeyValueEncoder implements ex8 {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();

    public static final g34 KEY_DESCRIPTOR = g34.a("key");
    public static final g34 VALUE_DESCRIPTOR = g34.a("value");

    @Override
    public final void a(Object object, Object writer) throws IOException {
        // The object is cast to Attribute and then to CustomAttribute, so any other type fails
        // with ClassCastException.
        Attribute attribute = (Attribute) object;
        ValueWriter valueWriter = (ValueWriter) writer;
        String key = ((CustomAttribute) attribute).key;
        valueWriter.writeValue(KEY_DESCRIPTOR, key);
        String value = ((CustomAttribute) attribute).value;
        valueWriter.writeValue(VALUE_DESCRIPTOR, value);
    }
}
