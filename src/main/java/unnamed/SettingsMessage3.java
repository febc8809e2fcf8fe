/*
 * Protobuf lite builder that adds only a constructor taking the default message instance.
 */
package unnamed;

public final class SettingsMessage3 extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public SettingsMessage3(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
