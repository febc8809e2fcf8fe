/*
 * Wraps a FieldInfoProvider together with a MessageSchema, passing count, offset and number
 * lookups straight through to the delegate while resolving child entries from the schema's fields
 * array. Equality and hash use both the delegate and the schema, so two wrappers match only when
 * both parts are equal.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageSchema;

public final class ArrayWrapper implements FieldInfoProvider {
    public final FieldInfoProvider delegate;
    public final MessageSchema descriptor;

    public ArrayWrapper(FieldInfoProvider fieldInfoProvider, MessageSchema messageSchema) {
        this.delegate = fieldInfoProvider;
        this.descriptor = messageSchema;
    }

    @Override
    public final int getFieldCount() {
        return this.delegate.getFieldCount();
    }

    @Override
    public final int getFieldOffset(int i2) {
        return this.delegate.getFieldOffset(i2);
    }

    @Override
    public final int getFieldNumber(int i2) {
        return this.delegate.getFieldNumber(i2);
    }

    @Override
    public final androidx.media3.common.Format getChild(int i2) {
        // The delegate's field number for index i2 is used directly as an index into
        // descriptor.fields, so that number must lie within the array's bounds or this throws.
        return this.descriptor.fields[this.delegate.getFieldNumber(i2)];
    }

    @Override
    public final MessageSchema getSchema() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (schema hash + 527) + delegate hash, so equal wrappers always produce
        // equal hashes, as equals requires.
        return this.delegate.hashCode() + ((this.descriptor.hashCode() + 527) * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArrayWrapper) {
                ArrayWrapper arrayWrapper = (ArrayWrapper) o;
                if (this.delegate.equals(arrayWrapper.delegate) && this.descriptor.equals(arrayWrapper.descriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
