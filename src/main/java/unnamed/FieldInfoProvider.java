/*
 * Interface that gives per-property child format, field number and offset, plus a field count and
 * schema.
 */
package unnamed;

public interface FieldInfoProvider {
    androidx.media3.common.Format getChild(int property);

    int getFieldNumber(int property);

    int getFieldOffset(int property);

    int getFieldCount();

    SchemaInfo getSchema();

}
