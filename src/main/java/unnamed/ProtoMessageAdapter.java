/*
 * Protobuf lite builder that adds nothing except being usable as a StateHolder2.
 */
package unnamed;

public final class ProtoMessageAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements StateHolder2 {

    public ProtoMessageAdapter(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
