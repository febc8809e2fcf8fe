/*
 * Abstract broadcast receiver base that defines two integer codes, both set to zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ActionReceiver extends BroadcastReceiver {
    public static final int CODE_UNSET = 0;
    public static final int CODE_DEFAULT;

    static {
        CODE_DEFAULT = 0;
    }
}
