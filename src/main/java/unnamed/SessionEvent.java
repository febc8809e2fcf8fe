/*
 * Value object that pairs session data with application info under the fixed event type
 * SESSION_START. equals compares only the two fields, since the type never varies. hashCode folds
 * in the type's hash with the usual 31 multiplier, so equal events hash alike. toString names all
 * three.
 */
package unnamed;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {
    public final SessionData sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionData sessionData2, ApplicationInfo2 applicationInfo2) {
        EventType eventType2 = EventType.SESSION_START;
        this.sessionData = sessionData2;
        this.applicationInfo = applicationInfo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionEvent) {
                SessionEvent sessionEvent = (SessionEvent) obj;
                EventType eventType = EventType.SESSION_START;
                if (sessionData.equals(sessionEvent.sessionData) && applicationInfo.equals(sessionEvent.applicationInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (h(type)·31 + h(data))·31 + h(info) in int arithmetic, which wraps on
        // overflow.
        return (((EventType.SESSION_START.hashCode() * 31) + sessionData.hashCode()) * 31) + applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + sessionData + ", applicationInfo=" + applicationInfo + ')';
    }
}
