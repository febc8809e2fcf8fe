/*
 * Protobuf-lite message type whose shared default instance is created and registered when the
 * class loads; dynamicMethod answers the library's generated-message operations by number.
 */
package unnamed;

public final class MessageSettings extends GeneratedMessageBase2 {
    private static final MessageSettings DEFAULT_INSTANCE;
    private int zzd;
    private int zzf;
    private SettingsMessage6 zzi;
    private boolean zzj;
    private boolean zzk;
    private String zze = "";
    private ExtendedFeatureMarker zzg = GeneratedMessageBase2.emptyIntList();
    private ProtoList2 zzh = GeneratedMessageBase2.emptyProtobufList();

    static {
        MessageSettings defaultInstance = new MessageSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(MessageSettings.class, defaultInstance);
    }

    public static MessageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // The operation number is shifted down by one, so 4 reaches case 3 and returns a fresh
        // message, and 6 returns the default instance. A number with no case, such as 2, reaches
        // throw null and raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ProtoFieldInfo.STATUS_VERIFIER, "", ProtoFieldInfo.FEATURE_VERIFIER, "", ProtoMessageLite.class, "", "", ""};
                return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageSettings();
            case 4:
                return new IndexedMessageBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
