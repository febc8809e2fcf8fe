package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class DefaultMessage extends GeneratedMessageLite {
    private int count;
    private int limit;
    private String title = "";
    private int version;
    private int offset;
    private int size;
    private String summary = "";
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;

    @Override
    public final Object f(int n) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", Item.typeInfo, "", "", "", "", ValueVerifiers.verifier, "", "", PlaylistItem.parserInstance, "", FieldTypeData.fieldInfo};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DefaultMessage();
            }
            case 4: {
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }

    static {
        DefaultMessage songDefaultInstance;
        DEFAULT_INSTANCE = songDefaultInstance = new DefaultMessage();
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, songDefaultInstance);
    }
}
