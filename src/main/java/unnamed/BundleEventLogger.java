/*
 * Records a status code per key in a Bundle: setFlagOne writes 1, setFlagTwo writes 2 and
 * setFlagThree writes 3. A later call for the same key overwrites the earlier code. The writing
 * methods are synchronized on the instance; onEvent, onStart and onStop do nothing.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventLogger implements StatusListener {
    public final Bundle bundle = new Bundle();

    @Override
    public final synchronized void setFlagOne(String str) {
        this.bundle.putInt(str, 1);
    }

    @Override
    public final void onEvent(String str) {}

    @Override
    public final synchronized void setFlagThree(String str, String str2) {
        // The second argument is ignored; only the key receives code 3.
        this.bundle.putInt(str, 3);
    }

    @Override
    public final synchronized void setFlagTwo(String str) {
        this.bundle.putInt(str, 2);
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

}
