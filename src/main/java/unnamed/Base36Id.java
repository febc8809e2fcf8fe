package unnamed;

public final class Base36Id {
    public static final String ZERO_ENCODED;
    public final String value;

    static {
        // reading the field forces Util (media3) to be initialized first
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        ZERO_ENCODED = Integer.toString(0, Character.MAX_RADIX);
    }

    public Base36Id(String value) {
        this.value = value;
    }
}
