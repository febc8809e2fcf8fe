/*
 * Binder interface that is initialized with a wrapped object and an event callback, then given
 * request info and a mute flag; it also returns a video controller.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface IAdLoaderService extends IInterface {
    void initialize(IObjectWrapper adObjectWrapper, AdEventCallback adEventCallback);

    void setAdRequestInfo(Object adRequestInfo);

    void setVolumeMuted(boolean muted);

    Object getVideoController();
}
