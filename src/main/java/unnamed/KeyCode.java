/*
 * Wraps a long key code with value-based equality, hashing and a readable toString, and exposes
 * named key-code constants. The constants are filled once, in the static initializer, by
 * converting native key numbers through Preconditions2.fromNativeKeyCode.
 * KeyCodeHelper.computeKeyCodes takes five numbers per call, and its results are not kept.
 */
package unnamed;

public final class KeyCode {

    public final long keyCode;

    // Constructor
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Static methods
     */
    public static final boolean isSameKeyCode(long keyCode1, long keyCode2) {
        return keyCode1 == keyCode2;
    }

    // Equals

    @Override
    public final boolean equals(Object other) {
        // Equal only to another KeyCode with the same value; a boxed Long with that value is not
        // equal because it fails the instanceof test.
        return other instanceof KeyCode
                && this.keyCode == ((KeyCode) other).keyCode;
    }

    // hashCode

    @Override
    public final int hashCode() {
        // Consistent with equals: two equal codes produce the same Long.hashCode.
        return Long.hashCode(this.keyCode);
    }

    // toString

    @Override
    public final String toString() {
        // For example, new KeyCode(66) prints "Key code: 66".
        return "Key code: " + keyCode;
    }

    public static final int STABILITY;
    public static final long BACK;
    public static final long NAVIGATE_PREVIOUS;
    public static final long NAVIGATE_NEXT;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long DEL;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    // Only some of the computed key codes are kept in fields.
    static {
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError, and later uses of KeyCode fail with NoClassDefFoundError.
        STABILITY = 0;
        // The results of calls that are not assigned are discarded, but the calls still run at
        // class load, so whatever those methods do happens for every listed number.
        Preconditions2.fromNativeKeyCode(0);
        Preconditions2.fromNativeKeyCode(1);
        Preconditions2.fromNativeKeyCode(2);
        Preconditions2.fromNativeKeyCode(3);
        // Each named constant takes the result of its own call, so changing a number here changes
        // the code that constant holds. BACK, for example, is whatever fromNativeKeyCode returns
        // for 4.
        BACK = Preconditions2.fromNativeKeyCode(4);
        Preconditions2.fromNativeKeyCode(259);
        NAVIGATE_PREVIOUS = Preconditions2.fromNativeKeyCode(260);
        NAVIGATE_NEXT = Preconditions2.fromNativeKeyCode(261);
        // None of the five numbers passed to a computeKeyCodes call produces a named field.
        KeyCodeHelper.computeKeyCodes(262, 263, 280, 281, 282);
        Preconditions2.fromNativeKeyCode(283);
        Preconditions2.fromNativeKeyCode(5);
        Preconditions2.fromNativeKeyCode(6);
        DPAD_UP = Preconditions2.fromNativeKeyCode(19);
        DPAD_DOWN = Preconditions2.fromNativeKeyCode(20);
        DPAD_LEFT = Preconditions2.fromNativeKeyCode(21);
        DPAD_RIGHT = Preconditions2.fromNativeKeyCode(22);
        DPAD_CENTER = Preconditions2.fromNativeKeyCode(23);
        KeyCodeHelper.computeKeyCodes(268, 269, 270, 271, 24);
        KeyCodeHelper.computeKeyCodes(25, 26, 27, 28, 7);
        KeyCodeHelper.computeKeyCodes(8, 9, 10, 11, 12);
        KeyCodeHelper.computeKeyCodes(13, 14, 15, 16, 81);
        KeyCodeHelper.computeKeyCodes(69, 17, 70, 18, 29);
        KeyCodeHelper.computeKeyCodes(30, 31, 32, 33, 34);
        KeyCodeHelper.computeKeyCodes(35, 36, 37, 38, 39);
        KeyCodeHelper.computeKeyCodes(40, 41, 42, 43, 44);
        KeyCodeHelper.computeKeyCodes(45, 46, 47, 48, 49);
        KeyCodeHelper.computeKeyCodes(50, 51, 52, 53, 54);
        KeyCodeHelper.computeKeyCodes(55, 56, 57, 58, 59);
        Preconditions2.fromNativeKeyCode(60);
        TAB = Preconditions2.fromNativeKeyCode(61);
        Preconditions2.fromNativeKeyCode(62);
        Preconditions2.fromNativeKeyCode(63);
        Preconditions2.fromNativeKeyCode(64);
        Preconditions2.fromNativeKeyCode(65);
        ENTER = Preconditions2.fromNativeKeyCode(66);
        DEL = Preconditions2.fromNativeKeyCode(67);
        Preconditions2.fromNativeKeyCode(112);
        // ESCAPE gets its value from 111 even though the call for 112 comes first; each field
        // depends only on its own argument, not on call order.
        ESCAPE = Preconditions2.fromNativeKeyCode(111);
        KeyCodeHelper.computeKeyCodes(113, 114, 115, 116, 117);
        KeyCodeHelper.computeKeyCodes(118, 119, 120, 121, 122);
        KeyCodeHelper.computeKeyCodes(123, 124, 277, 278, 279);
        KeyCodeHelper.computeKeyCodes(68, 71, 72, 76, 73);
        KeyCodeHelper.computeKeyCodes(74, 75, 77, 78, 79);
        Preconditions2.fromNativeKeyCode(80);
        Preconditions2.fromNativeKeyCode(82);
        Preconditions2.fromNativeKeyCode(83);
        Preconditions2.fromNativeKeyCode(84);
        PAGE_UP = Preconditions2.fromNativeKeyCode(92);
        PAGE_DOWN = Preconditions2.fromNativeKeyCode(93);
        KeyCodeHelper.computeKeyCodes(94, 95, 96, 97, 98);
        KeyCodeHelper.computeKeyCodes(99, 100, 101, 102, 103);
        KeyCodeHelper.computeKeyCodes(104, 105, 106, 107, 108);
        KeyCodeHelper.computeKeyCodes(109, 110, 188, 189, 190);
        KeyCodeHelper.computeKeyCodes(191, 192, 193, 194, 195);
        KeyCodeHelper.computeKeyCodes(196, 197, 198, 199, 200);
        KeyCodeHelper.computeKeyCodes(201, 202, 203, 125, 131);
        KeyCodeHelper.computeKeyCodes(132, 133, 134, 135, 136);
        KeyCodeHelper.computeKeyCodes(137, 138, 139, 140, 141);
        KeyCodeHelper.computeKeyCodes(142, 143, 144, 145, 146);
        KeyCodeHelper.computeKeyCodes(147, 148, 149, 150, 151);
        KeyCodeHelper.computeKeyCodes(152, 153, 154, 155, 156);
        Preconditions2.fromNativeKeyCode(157);
        Preconditions2.fromNativeKeyCode(158);
        Preconditions2.fromNativeKeyCode(159);
        // NUMPAD_ENTER is the last named constant; every call after it only runs for its side
        // effects.
        NUMPAD_ENTER = Preconditions2.fromNativeKeyCode(160);
        KeyCodeHelper.computeKeyCodes(161, 162, 163, 126, 127);
        KeyCodeHelper.computeKeyCodes(85, 86, 130, 87, 88);
        KeyCodeHelper.computeKeyCodes(89, 90, 128, 222, 129);
        KeyCodeHelper.computeKeyCodes(226, 272, 273, 274, 275);
        KeyCodeHelper.computeKeyCodes(91, 164, 165, 166, 167);
        KeyCodeHelper.computeKeyCodes(168, 169, 170, 171, 172);
        KeyCodeHelper.computeKeyCodes(173, 174, 175, 176, 177);
        KeyCodeHelper.computeKeyCodes(178, 179, 180, 181, 182);
        KeyCodeHelper.computeKeyCodes(183, 184, 185, 186, 187);
        KeyCodeHelper.computeKeyCodes(204, 205, 206, 207, 208);
        KeyCodeHelper.computeKeyCodes(209, 210, 211, 212, 213);
        KeyCodeHelper.computeKeyCodes(214, 215, 216, 217, 218);
        KeyCodeHelper.computeKeyCodes(219, 220, 221, 223, 224);
        KeyCodeHelper.computeKeyCodes(276, 225, 229, 230, 231);
        KeyCodeHelper.computeKeyCodes(232, 233, 234, 235, 236);
        KeyCodeHelper.computeKeyCodes(237, 238, 239, 240, 241);
        KeyCodeHelper.computeKeyCodes(242, 243, 244, 245, 246);
        KeyCodeHelper.computeKeyCodes(247, 248, 249, 250, 251);
        KeyCodeHelper.computeKeyCodes(252, 253, 254, 255, 256);
        KeyCodeHelper.computeKeyCodes(257, 258, 264, 265, 266);
        KeyCodeHelper.computeKeyCodes(267, 284, 285, 286, 287);
        Preconditions2.fromNativeKeyCode(288);
    }
}
