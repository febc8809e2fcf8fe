/*
 * Pairs a SessionStore with a suspend lambda. A null store fails at getClass() with
 * NullPointerException, while a null lambda is kept.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class SessionHolder2 {

    public final SessionStore sessionStore;

    public final SuspendLambda preferences;

    public SessionHolder2(SessionStore sessionStore, SuspendLambda preferences) {
        sessionStore.getClass();
        this.sessionStore = sessionStore;
        this.preferences = preferences;
    }
}
