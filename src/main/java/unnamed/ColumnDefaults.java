/*
 * Holds one shared default map-entry descriptor for protobuf maps with string keys and int64
 * values, zero being the default value.
 */
package unnamed;

public abstract class ColumnDefaults {
    public static final com.google.protobuf.MapEntryLite DEFAULT_SCHEMA;

    static {
        com.google.protobuf.MapEntryLite specs = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.INT64, 0L);
        DEFAULT_SCHEMA = specs;
    }
}
