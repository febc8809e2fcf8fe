/*
 * Protobuf-lite message with a status code and four text fields, of which only the status code and
 * token have getters here. The static block makes and registers the default instance when the
 * class loads. dynamicMethod answers the runtime's operation codes.
 */
package unnamed;


public final class ContentInfoMessage extends GeneratedMessageBase2 {
    private static final ContentInfoMessage DEFAULT_INSTANCE;
    private int statusCode;
    private int bitField0;
    private String name;
    private String description;
    private String url;
    private String token;

    static {
        ContentInfoMessage message = new ContentInfoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase2.registerDefault(ContentInfoMessage.class, message);
    }

    {
        // The text fields start as empty strings, so getToken on a new message returns "" rather
        // than null.
        this.name = "";
        this.description = "";
        this.url = "";
        this.token = "";
    }

    public static ContentInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Code 2 (case 1) has no branch, so it, like any code outside 1 and 3 to 6, falls through
        // to the throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContentInfoMessage();
            case 4:
                return new WrappedStreamException(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        // Throwing null raises a NullPointerException for every code without a branch.
        throw null;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getToken() {
        return token;
    }
}
