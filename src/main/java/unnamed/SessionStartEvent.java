/*
 * A one-shot scheduled event named "SESSION_START" for the "/start" path. The tick interval goes
 * to the base class and the attempt counter starts at zero. Its task is a ThemeHolder created with
 * this event and 5.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class SessionStartEvent extends ScheduledEvent {
    public static final MemberScope LOGGER;
    public int attempts;

    static {
        LOGGER = new MemberScope(SessionStartEvent.class.getSimpleName(), 2);
    }

    public SessionStartEvent(long tickInterval) {
        super("SESSION_START", tickInterval);
        this.attempts = 0;
        this.runOnce = true;
    }

    @Override
    public final OnFieldMatcher createTask() {
        return new ThemeHolder(this, 5);
    }

    @Override
    public final String getPath() {
        return "/start";
    }
}
