/*
 * Protobuf lite builder with no members of its own; all its behavior comes from
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ListValueMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ListValueMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
