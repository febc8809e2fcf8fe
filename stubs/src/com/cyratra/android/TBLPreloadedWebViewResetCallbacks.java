// Stand-in for the sponsored-content SDK (not served by any registry).
package com.cyratra.android;

public interface TBLPreloadedWebViewResetCallbacks {

    void triggerPushCommandAfterReload();
}
