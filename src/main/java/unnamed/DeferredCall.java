/*
 * Bundles a target object, a boolean and an int so one deferred call can be replayed as either a
 * Binder3 dispatch or a Consumer2 invocation. The interface used decides how target is read:
 * dispatch needs a ListenerHolder2 and invoke an AnalyticsListener.EventTime, and any other type
 * fails with ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

public final class DeferredCall implements Consumer2, Binder3 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ int id;
    public final /* synthetic */ Object target;

    public /* synthetic */ DeferredCall(Object obj, boolean z, int i) {
        this.target = obj;
        this.flag = z;
        this.id = i;
    }

    @Override // unnamed.Binder3
    public final void dispatch(Parcel2 parcel2, int i) throws RemoteException {
        ListenerHolder2 listenerHolder = (ListenerHolder2) this.target;
        parcel2.writeCallback(listenerHolder.listener, i, this.flag, this.id);
    }

    @Override // unnamed.Consumer2
    public final void invoke(Object obj) {
        // Here the argument is the listener and target is the event time, the reverse of dispatch,
        // where the listener comes out of target.
        androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime bundle2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).onPlayWhenReadyChanged(bundle2, this.flag, this.id);
    }
}
