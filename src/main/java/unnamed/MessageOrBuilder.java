package unnamed;

/**
 * Implementers answer both queries for their own message type.
 */
public interface MessageOrBuilder {
    // Default instance of the message type this object belongs to.
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    // Whether all required fields are set.
    boolean isInitialized();
}
