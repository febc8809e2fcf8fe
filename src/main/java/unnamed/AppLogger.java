package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class AppLogger {
    public static final MemberScope logger;

    static {
        String simpleName = AppLogger.class.getSimpleName();
        // The tag comes from the class's simple name, so it is "AppLogger".
        logger = new MemberScope(simpleName, 2);
    }
}
