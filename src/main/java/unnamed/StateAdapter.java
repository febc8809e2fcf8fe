package unnamed;

/** Text of a player status code for the session controller's log lines. */
public final class StateAdapter {
    private StateAdapter() {
    }

    public static String getStateAsString(int state) {
        return state == -10 ? "NONE" : "STATE_" + state;
    }
}
