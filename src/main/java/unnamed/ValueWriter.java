/*
 * Declares a writer that records typed values against FieldDescriptor keys. Each method returns a
 * ValueWriter so that calls can be chained, and each may throw IOException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeValue(FieldDescriptor arg1, Object arg2) throws IOException;

    ValueWriter writeBoolean(FieldDescriptor arg1, boolean arg2) throws IOException;

    ValueWriter writeInt(FieldDescriptor arg1, int arg2) throws IOException;

    ValueWriter writeDouble(FieldDescriptor arg1, double arg2) throws IOException;

    ValueWriter writeLong(FieldDescriptor arg1, long arg2) throws IOException;
}
