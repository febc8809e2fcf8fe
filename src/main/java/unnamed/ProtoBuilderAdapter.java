/*
 * Protobuf lite builder with no logic of its own. All building is inherited from
 * GeneratedMessageLite.Builder, working over the message instance passed in.
 */
package unnamed;

public final class ProtoBuilderAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public ProtoBuilderAdapter(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
