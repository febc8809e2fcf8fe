package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class ChannelSentinels {
    public static final MemberScope REMOVED_TASK;
    public static final MemberScope CLOSED_EMPTY;

    static {
        MemberScope val;
        MemberScope val2;
        int number = 3;
        REMOVED_TASK = val = new MemberScope("REMOVED_TASK", number);
        CLOSED_EMPTY = val2 = new MemberScope("CLOSED_EMPTY", number);
    }
}
