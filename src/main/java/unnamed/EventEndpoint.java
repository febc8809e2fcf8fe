/*
 * Endpoint named "EVENT" at path "/event" that carries a long value and creates a fresh matcher,
 * Analytics2(9), on every call; a static member scope is keyed by the class's simple name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class EventEndpoint extends BaseEndpoint {
    public static final MemberScope eventType;

    static {
        String simpleName = EventEndpoint.class.getSimpleName();
        eventType = new MemberScope(simpleName, 2);
    }

    public EventEndpoint(long value) {
        super("EVENT", value);
    }

    @Override
    public final OnFieldMatcher createMatcher() {
        return new Analytics2(9);
    }

    @Override
    public final String getPath() {
        return "/event";
    }
}
