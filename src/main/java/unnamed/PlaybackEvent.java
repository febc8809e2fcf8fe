/*
 * Protobuf-lite style message for one playback, holding a label, a source URL, start and end
 * times, and an actual duration. Each static setter writes one field and sets its presence bit in
 * bitField0_: label 1, source 2, start 4, end 8, duration 16. One default instance is registered
 * at class load and backs newBuilder, parsing and dynamicMethod. dynamicMethod answers the
 * runtime's numbered requests and creates the shared parser lazily under a lock.
 */
package unnamed;

public final class PlaybackEvent extends GeneratedMessageBase2 {
    /**
     * Volatile so that a parser created under the lock is visible to threads reading it without
     * locking.
     */
    private static volatile MessageParser PARSER;
    private static final PlaybackEvent DEFAULT_INSTANCE;
    private long actualDurationMs_;
    private int bitField0_;

    private long endTimeMs_;
    /**
     * Strings default to empty rather than null, so the getters never return null for unset
     * fields.
     */
    private String label_ = "";
    private long startTimeMs_;
    private String webUrl_ = "";

    static {
        PlaybackEvent playbackEvent = new PlaybackEvent();
        DEFAULT_INSTANCE = playbackEvent;
        GeneratedMessageBase2.registerDefaultInstance(PlaybackEvent.class, playbackEvent);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.newMutableInstance();
    }

    public static PlaybackEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackEvent parseFrom(com.google.protobuf.ByteString byteSequence) throws InvalidMessageException {
        PlaybackEvent defaultInstance = DEFAULT_INSTANCE;
        ExtensionLookup defaultLookup = ExtensionLookup.defaultLookup;
        SchemaRegistry schemaRegistry = SchemaRegistry.instance;
        // Parses with the empty extension lookup and then calls checkInitialized, which the
        // two-argument overload does not do.
        GeneratedMessageBase2 message = GeneratedMessageBase2.parseFrom(defaultInstance, byteSequence, ExtensionLookup.emptyLookup);
        GeneratedMessageBase2.checkInitialized(message);
        return (PlaybackEvent) message;
    }

    public static PlaybackEvent parseFrom(com.google.protobuf.ByteString byteSequence, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (PlaybackEvent) GeneratedMessageBase2.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionLookup);
    }

    public static void setSource(PlaybackEvent playbackEvent, String str) {
        // getClass rejects a null argument with a NullPointerException before the presence bit is
        // set.
        str.getClass();
        playbackEvent.bitField0_ |= 2;
        playbackEvent.webUrl_ = str;
    }

    public static void setEndTime(PlaybackEvent playbackEvent, long time) {
        playbackEvent.bitField0_ |= 8;
        playbackEvent.endTimeMs_ = time;
    }

    public static void setStartTime(PlaybackEvent playbackEvent, long time) {
        playbackEvent.bitField0_ |= 4;
        playbackEvent.startTimeMs_ = time;
    }

    public static void setDuration(PlaybackEvent playbackEvent, long duration) {
        playbackEvent.bitField0_ |= 0x10;
        playbackEvent.actualDurationMs_ = duration;
    }

    public static void setLabel(PlaybackEvent playbackEvent, String str) {
        str.getClass();
        playbackEvent.bitField0_ |= 0x1;
        playbackEvent.label_ = str;
    }

    public final String getSource() {
        return this.webUrl_;
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // Requests are numbered from 1: request 4 maps to case 3 and returns a new empty message,
        // and request 7 maps to case 6 and returns the parser.
        switch ((i - 1)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PlaybackEvent();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PlaybackEvent.PARSER;
                // The first check runs without the lock; the second check inside it keeps two
                // threads from installing different parsers.
                if (parser == null) {
                    MessageParser newParser;
                    synchronized (PlaybackEvent.class) {
                        newParser = PlaybackEvent.PARSER;
                        if (newParser == null) {
                            newParser = new DefaultRegistry2();
                            PlaybackEvent.PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            default:
                Failures.unsupported(null);
                return null;
        }
    }

    public final long getEndTime() {
        return this.endTimeMs_;
    }

    public final long getStartTime() {
        return this.startTimeMs_;
    }

    public final long getDuration() {
        return this.actualDurationMs_;
    }
}
