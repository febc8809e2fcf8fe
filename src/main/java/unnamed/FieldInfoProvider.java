package unnamed;

public interface FieldInfoProvider {
    FieldSchema getChild(int property);

    int getFieldNumber(int property);

    int getFieldOffset(int property);

    int getFieldCount();

    SchemaInfo getSchema();

}
