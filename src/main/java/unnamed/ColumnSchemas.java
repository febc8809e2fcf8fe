/*
 * Builds once, when the class loads, the default protobuf-lite map entry for maps with string keys
 * and int64 values.
 */
package unnamed;

public abstract class ColumnSchemas {

    public static final com.google.protobuf.MapEntryLite STRING_INT64_DEFAULT;

    static {
        STRING_INT64_DEFAULT = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.INT64, 0L);
    }
}
