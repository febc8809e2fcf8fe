/*
 * Holds the default protobuf map entry for string-to-string maps, with an empty key and an empty
 * value, built once when the class loads.
 */
package unnamed;

public abstract class StringPairDefaults {
    public static final com.google.protobuf.MapEntryLite defaultPair;

    static {
        com.google.protobuf.WireFormat.FieldType t = com.google.protobuf.WireFormat.FieldType.STRING;
        defaultPair = com.google.protobuf.MapEntryLite.newDefaultInstance(t, "", t, "");
    }
}
