/*
 * Makes the next session record from the previous one. It has a fresh id from a random UUID,
 * carries over the first-session id, raises the index by one and stamps the current time.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionFactory {
    public final TimeSource2 timeSource;
    public final SingletonHolder idGenerator;

    public SessionFactory(TimeSource2 timeSource, SingletonHolder idGenerator) {
        this.timeSource = timeSource;
        this.idGenerator = idGenerator;
    }

    public final SessionDetails2 nextToken(SessionDetails2 previousSession) {
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        // Removing hyphens and lowercasing with Locale.ROOT gives 32 lowercase hex characters on
        // any device locale.
        String currentSessionId = kotlin.text.StringsKt.replace(uuidString, "-", "", false).toLowerCase(Locale.ROOT);
        // With no previous session, or one without a first id, this session counts as its own
        // first.
        String firstSessionId = previousSession != null && previousSession.getFirstSessionId() != null ? previousSession.getFirstSessionId() : currentSessionId;
        // The first session gets 0. A previous index of 2 gives 3.
        int sessionIndex = previousSession != null ? previousSession.getSessionIndex() + 1 : 0;
        long timestamp = TimeSource2.now().getTimestamp();
        return new SessionDetails2(currentSessionId, firstSessionId, sessionIndex, timestamp);
    }
}
