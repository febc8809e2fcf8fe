/*
 * Holds one protobuf map-entry prototype with string keys and 64-bit integer values.
 */
package unnamed;

public abstract class ConfigSpecs {
  public static final com.google.protobuf.MapEntryLite SPEC = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.INT64, 0L);
}
