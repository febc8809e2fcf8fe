/*
 * Builder that starts from the given protobuf-lite prototype and is also tagged with the
 * MessageMarker interface.
 */
package unnamed;

public final class ProtoResultWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageMarker {
    public ProtoResultWrapper(com.google.protobuf.GeneratedMessageLite prototype) {
        super(prototype);
    }
}
