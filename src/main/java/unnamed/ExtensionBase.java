package unnamed;

/**
 * Base of a lite protobuf extension: the field number, whether it repeats, and the default
 * instance of its message type (null unless the field is a message).
 */
public abstract class ExtensionBase {
    public abstract int getNumber();

    public abstract boolean isRepeated();

    public abstract com.google.protobuf.MessageLite getMessageDefaultInstance();
}
