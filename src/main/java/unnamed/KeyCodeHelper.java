package unnamed;

/** Converts several native key codes at once. */
public final class KeyCodeHelper {
    private KeyCodeHelper() {
    }

    /** Converts five native key codes to packed key values, in order. */
    public static long[] computeKeyCodes(int code1, int code2, int code3, int code4, int code5) {
        return new long[] {
                Preconditions2.fromNativeKeyCode(code1),
                Preconditions2.fromNativeKeyCode(code2),
                Preconditions2.fromNativeKeyCode(code3),
                Preconditions2.fromNativeKeyCode(code4),
                Preconditions2.fromNativeKeyCode(code5)
        };
    }
}
