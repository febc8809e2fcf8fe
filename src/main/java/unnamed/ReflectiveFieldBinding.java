/*
 * Field adapter that creates each target object through a holder, sets fields read from JSON by
 * reflection, and returns values unchanged from copyValue.
 */
package unnamed;


import com.google.gson.stream.JsonReader;

import java.lang.reflect.Field;

public final class ReflectiveFieldBinding extends FieldAdapterBase {
    public final Holder valueProvider;

    public ReflectiveFieldBinding(Holder deserializerRef, MapListPair mapping) {
        super(mapping);
        this.valueProvider = deserializerRef;
    }

    @Override
    public final Object copyValue(Object source) {
        return source;
    }

    @Override
    public final Object createInstance() {
        return this.valueProvider.create();
    }

    @Override
    public final void readAndSet(Object target, JsonReader in, FieldBindingInfo field) throws IllegalAccessException {
        Field javaField = field.field;
        // The value is always read first, so the reader moves past the field even when it is
        // skipped; null is skipped only for optional fields.
        Object read = field.typeAdapter.read(in);
        if (read != null || !field.isOptional) {
            // A non-skipped value for a static final field throws JsonFieldException instead of
            // being set, and this includes null.
            if (field.isStaticFinal) {
                String description = FieldNameHelper.describe(javaField, false);
                throw new JsonFieldException("Cannot set value of 'static final' ".concat(description));
            }
            javaField.set(target, read);
        }
    }
}
