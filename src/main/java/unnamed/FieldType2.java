/*
 * Lists field kinds, each carrying its default value: zero of the matching boxed number type,
 * false, an empty String or ByteString.EMPTY, while ENUM and MESSAGE carry null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType2 {
    INT (
            Integer.valueOf(0)),
    LONG (
            Long.valueOf(0L)),
    FLOAT (
            Float.valueOf(0F)),
    DOUBLE (
            Double.valueOf(0D)),
    BOOLEAN (
            Boolean.valueOf(false)),
    STRING (
            ""),
    BYTE_STRING (
             ByteString.EMPTY),
    ENUM (
             null),
    MESSAGE (
             null);

    public final Object value;

    FieldType2(Object value) {
        this.value = value;
    }

}
