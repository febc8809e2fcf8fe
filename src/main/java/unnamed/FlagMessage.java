package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class FlagMessage extends GeneratedMessageLite {

    private static final FlagMessage DEFAULT_INSTANCE;

    static {
        FlagMessage flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        GeneratedMessageLite.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    @Override
    public final Object f(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlagMessage();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
