package unnamed;

public final class SessionHolder2 {

    public final SessionStore sessionStore;

    public final SuspendLambdaBase preferences;

    public SessionHolder2(SessionStore sessionStore, SuspendLambdaBase preferences) {
        // Session store must be non-null, while preferences may be null.
        sessionStore.getClass();
        this.sessionStore = sessionStore;
        this.preferences = preferences;
    }
}
