/*
 * Holds one shared default protobuf map entry whose key and value are both string fields
 * defaulting to empty.
 */
package unnamed;

public abstract class DefaultSchema {

    public static final com.google.protobuf.MapEntryLite DEFAULT_PAIR = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
}
