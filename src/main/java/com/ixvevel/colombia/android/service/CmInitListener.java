package com.ixvevel.colombia.android.service;

import com.ixvevel.colombia.android.internal.Log;

/**
 * Result of {@link Colombia#initAsync}. Subclasses must handle success; failure is only logged
 * unless overridden.
 */
public abstract class CmInitListener {

    public abstract void onSuccess();

    public void onFailed() {
        Log.debug("Col:aos:7.3.0", "Colombia initialisation failed");
    }
}
