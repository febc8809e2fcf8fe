/*
 * Parses the java.version system property once, at class load, into a major version number.
 * isJava9OrLater compares against that number.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int JAVA_VERSION = computeJavaVersion();

    private static int computeJavaVersion() {
        int i;
        int i2;
        String str = System.getProperty("java.version");
        try {
            // The limit of 3 keeps the tail intact. "1.8.0_291" splits into 1, 8 and 0_291, and
            // the leading 1 makes the second part, 8, the result. "11.0.2" gives 11.
            String[] split = str.split("[._]", 3);
            i = Integer.parseInt(split[0]);
            if ((i == 1) && split.length > 1) {
                i = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException unused) {
            i = -1;
        }
        if (i == -1) {
            // fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < str.length(); i3++) {
                    char charAt = str.charAt(i3);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                // For example, "17-ea" fails the split parse but yields 17 here. With no leading
                // digits, parseInt("") throws and the result is -1.
                i2 = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
                i2 = -1;
            }
            i = i2;
        }
        // When both parses fail, the version is assumed to be 6.
        return i == -1 ? 6 : i;
    }

    public static boolean isJava9OrLater() {
        return JAVA_VERSION >= 9;
    }
}
