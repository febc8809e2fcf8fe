/*
 * Pairs a string value with an int index. KEY_VALUE and KEY_INDEX are the base-36 strings "0" and
 * "1".
 */
package unnamed;


public final class MediaItemInfo {
    public static final String KEY_INDEX;
    public static final String KEY_VALUE;
    public final int index;
    public final String value;

    static {
        int i = androidx.media3.common.util.Util.SDK_INT;
        KEY_VALUE = Integer.toString(0, 36);
        KEY_INDEX = Integer.toString(1, 36);
    }

    public MediaItemInfo(String str, int i) {
        this.value = str;
        this.index = i;
    }
}
