/*
 * Abstract ShimmerValueHolder whose cancelLoad detaches the owner's session callback and then
 * cancels that callback's load.
 */
package unnamed;

public abstract class SessionCloseCallback extends ShimmerValueHolder {

    public SessionCloseCallback(ComponentOwner componentOwner) {
        super(componentOwner);
    }

    @Override
    public final void cancelLoad() {
        // data must hold a ComponentOwner; any other value fails the cast.
        final ComponentOwner componentOwner = (ComponentOwner) data;
        final SessionCallback sessionCallback = componentOwner.sessionCallback;
        ComponentOwner.detach(sessionCallback);
        sessionCallback.cancelLoad();
    }
}
