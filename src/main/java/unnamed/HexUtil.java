package unnamed;

import java.util.Arrays;

public abstract class HexUtil {
    // ASCII code to digit value 0-35 for '0'-'9', 'A'-'Z' and 'a'-'z'; -1 for anything else.
    public static final byte[] HEX_VALUES;

    static {
        byte[] values = new byte[128];
        Arrays.fill(values, (byte) -1);
        for (int i = 0; i < 10; i++) {
            values[i + 48] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            byte val = (byte) (i + 10);
            values[i + 65] = val;
            values[i + 97] = val;
        }
        HEX_VALUES = values;
    }
}
