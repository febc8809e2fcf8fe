/*
 * Callback that writes its string list into the Bundle it receives. The key depends on
 * callbackType: 0 selects "ad_types", and any other value selects "android_permissions".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleListSetter implements ResultCallback13 {
    public final int callbackType;
    public final ArrayList list;

    public BundleListSetter(int callbackType, ArrayList list) {
        this.callbackType = callbackType;
        this.list = list;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a Bundle; any other type throws ClassCastException here.
        Bundle bundle = (Bundle) result;
        switch (this.callbackType) {
            case 0:
                bundle.putStringArrayList("ad_types", this.list);
                return;
            default:
                bundle.putStringArrayList("android_permissions", this.list);
                return;
        }
    }
}
