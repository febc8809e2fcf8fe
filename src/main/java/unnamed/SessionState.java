package unnamed;

public final class SessionState {
    public static SessionState current;
    public String token;
    public boolean loggedIn;
    public String userId;
    public String deviceId;

    /**
     * The process-wide session state, created on first use with an empty section token.
     */
    public static synchronized SessionState getInstance() {
        if (current == null) {
            current = new SessionState();
            current.token = "";
        }
        return current;
    }
}
