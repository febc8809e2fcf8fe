package unnamed;

public abstract class InputScreenMapping {
    public static final int[] switchMapAuthScreen;

    // Switch table for AuthScreen constants.
    static {
        // Sized to the AuthScreen count. A NoSuchFieldError in any try leaves that slot at 0
        // instead of failing class initialization.
        int[] switchMap = new int[AuthScreen.values().length];
        try {
            // Ordinal slots 0, 2 and 1 map to switch cases 1, 2 and 3, in that order.
            AuthScreen type = AuthScreen.INPUT_SCREEN;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthScreen type = AuthScreen.RESULT_SCREEN;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AuthScreen type = AuthScreen.OTP_SCREEN;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        switchMapAuthScreen = switchMap;
    }
}
