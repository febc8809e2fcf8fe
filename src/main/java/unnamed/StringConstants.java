/*
 * Holds one shared default MapEntryLite whose keys and values are both STRING-typed, built once
 * when the class loads.
 */
package unnamed;

public abstract class StringConstants {

    public static final com.google.protobuf.MapEntryLite stringDefault;

    static {
        com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
        stringDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
