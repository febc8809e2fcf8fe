/*
 * Builds, once at class load, one shared protobuf map-entry default whose key and value are both
 * string-typed.
 */
package unnamed;

public abstract class EmptyDefaultsHolder {
    public static final com.google.protobuf.MapEntryLite DEFAULT_DESCRIPTOR;

    static {
        com.google.protobuf.WireFormat.FieldType string = com.google.protobuf.WireFormat.FieldType.STRING;
        DEFAULT_DESCRIPTOR = com.google.protobuf.MapEntryLite.newDefaultInstance(string, "", string, "");
    }
}
