/*
 * WebView result callback that casts each value to String and then returns, whatever its kind; a
 * value that is not a String throws ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final int kind;

    public StringValueCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The received value is not used in any case.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
