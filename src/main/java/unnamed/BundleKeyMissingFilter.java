/*
 * A predicate over bundle keys: invoke casts its argument to String and returns true when the
 * bundle does not contain that key.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleKeyMissingFilter implements Function1 {

    public final int mode;

    public final Bundle bundle;

    public BundleKeyMissingFilter(int mode, Bundle bundle) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj) {

        String key = (String) obj;
        boolean flag;

        // Both branches run the same containsKey test, so mode never changes the result. A
        // non-String argument fails the cast with ClassCastException.
        switch (mode) {
            case 0:

                flag = bundle.containsKey(key);

                break;
            default:
                flag = bundle.containsKey(key);
                break;

        }
        return !flag;
    }
}
