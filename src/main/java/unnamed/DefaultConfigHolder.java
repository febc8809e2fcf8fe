package unnamed;

public abstract class DefaultConfigHolder {
    public static final KeyTypeProtoSerialization defaultSink;
    static {
        // Created once during class initialization and shared by every reader of defaultSink.
        defaultSink = new KeyTypeProtoSerialization(3);
        // Forces the registry to be initialized
        GlobalRegistry registry = GlobalRegistry.instance;
    }
}
