/*
 * Fills two unrelated callback roles. As a factory, it wraps the target, flag and reference queue
 * in a WeakPropertyListener and returns that listener's payload reference. As an SDK init
 * callback, it records in FeatureFlags.trueCallerAvailable whether TrueCallerUtility reports the
 * app installed and usable. SDK failures are ignored and leave that flag unchanged.
 */
package unnamed;

import com.login.nativesso.callback.TrueCallerInitCb;
import com.login.nativesso.utils.TrueCallerUtility;

import in.til.core.integrations.TILSDKExceptionDto;

import java.lang.ref.ReferenceQueue;

public final class TrueCallerCallbackHandler implements TrueCallerInitCb, ViewFactory {
    @Override
    public WeakPayloadRef create(DataBindingBase2 target, int flag, ReferenceQueue sender) {
        WeakPropertyListener handler = new WeakPropertyListener(target, flag, sender);
        return handler.getPayloadRef();
    }

    @Override
    public void initCalled() {
        FeatureFlags.trueCallerAvailable = TrueCallerUtility.checkIfTrueCallerInstalledAndUsable();
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
    }
}
