/*
 * Encodes exactly one value, a string or a boolean, for the field in fieldDescriptor. It writes
 * through the given ObjectEncoderWriter, and inlineValue is passed along with each write.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ObjectValueEncoderContext implements ValueEncoderContext {
    public EncodedFieldInfo fieldDescriptor;
    public boolean inlineValue = false;

    public final ObjectEncoderWriter startTransientContext;
    /**
     * Nothing in this class resets it, so a second add on the same instance throws until the flag
     * is cleared from outside.
     */
    public boolean valueEncoded = false;

    public ObjectValueEncoderContext(ObjectEncoderWriter writer) {
        this.startTransientContext = writer;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.valueEncoded) {
            throw new AppRuntimeException2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.startTransientContext.writeString(this.fieldDescriptor, str, this.inlineValue);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (this.valueEncoded) {
            throw new AppRuntimeException2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        // Booleans are written as ints: true becomes 1 and false becomes 0.
        this.startTransientContext.writeInt(this.fieldDescriptor, z ? 1 : 0, this.inlineValue);
        return this;
    }
}
