package unnamed;

/**
 * Message built from the default instance handed to the superclass.
 */
public final class SettingsMessage3 extends com.google.protobuf.p implements MessageOrBuilder {
    public SettingsMessage3(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
