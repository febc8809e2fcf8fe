package unnamed;

public final class SessionState {
    public static SessionState current;
    public String token;
    public boolean loggedIn;
    public String userId;
    public String deviceId;
}
