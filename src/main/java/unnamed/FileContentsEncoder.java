/*
 * Encodes a file-contents value as two fields, filename and then the contents byte array, through
 * the writer passed as the context. A single shared instance is exposed, and the two field
 * descriptors are created once.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

public final class FileContentsEncoder implements ValueEncoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();

    public static final EncodedField FILENAME_DESCRIPTOR = EncodedField.of("filename");

    public static final EncodedField CONTENTS_DESCRIPTOR = EncodedField.of("contents");

    @Override
    public final void encode(Object value, Object context) throws IOException
    {
        // Both casts fail with a ClassCastException if another value or context type is passed.
        EncodedObject fileContents = (EncodedObject) value;
        ValueWriter objectEncoderContext = (ValueWriter) context;
        String filename = ((FileContents) fileContents).filename;
        objectEncoderContext.writeValue(FILENAME_DESCRIPTOR, filename);
        byte[] contents = ((FileContents) fileContents).contents;
        objectEncoderContext.writeValue(CONTENTS_DESCRIPTOR, contents);
    }
}
