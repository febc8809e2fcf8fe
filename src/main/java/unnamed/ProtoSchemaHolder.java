/*
 * Builds, once at class load, a map-entry schema with string keys and message values whose default
 * value is MapValueMessage's default instance.
 */
package unnamed;

public abstract class ProtoSchemaHolder {
    public static final MapEntrySchema SCHEMA;

    static {
        StringFieldKind type = FieldKind.STRING;
        MessageFieldKind type2 = FieldKind.MESSAGE;
        MapValueMessage defaultValue = MapValueMessage.getDefaultInstance();
        SCHEMA = new MapEntrySchema(type, type2, defaultValue);
    }
}
