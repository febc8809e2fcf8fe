/*
 * Pairs a target object with a handle id and uses them in two ways: writeTo dispatches the
 * target's callback with the handle, and resolve loads the target as a one-item media list at
 * index 0.
 */
package unnamed;

import android.os.RemoteException;

public final class BoundValueWriter implements Binder3, Resolvable {

    public final Object target;
    public final long handleId;

    public BoundValueWriter(Object target, long handleId) {
        this.target = target;
        this.handleId = handleId;
    }

    @Override
    public void writeTo(Parcel2 out, int handleIndex) throws RemoteException {
        // The target must be a ListenerHolder2 here, or the cast throws ClassCastException;
        // resolve instead needs a MediaItem target.
        out.dispatch(((ListenerHolder2) target).callback, handleIndex, handleId);
    }

    @Override
    public Object resolve(ArticleRepository resolver,
                              ControllerInfo controller, int index) {
        return resolver.load(controller, ImmutableList2.of((androidx.media3.common.MediaItem) target),
                0, handleId);
    }
}
