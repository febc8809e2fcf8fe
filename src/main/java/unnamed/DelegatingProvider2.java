/*
 * Provider whose get result depends on kind. Kind 0 treats the stored value as a Class and builds
 * a new StateListener from its no-argument constructor on each call. Kinds 1 to 3 and any other
 * kind return the stored value cast to one fixed type.
 */
package unnamed;

public final class DelegatingProvider2 implements ValueProvider2 {
    public final int kind;
    public final Object value;

    public DelegatingProvider2(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // unnamed.ValueProvider2
    public final Object get() {
        StateListener stateListener = null;
        switch (this.kind) {
            case 0:
                try {
                    // Passing null to getConstructor and newInstance selects and calls the public
                    // no-argument constructor.
                    stateListener = (StateListener) ((Class) this.value).getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Any reflection failure goes to ThrowHelper.throwIllegalStateCause. If that
                    // call returns, get returns null.
                    ThrowHelper.throwIllegalStateCause(e);
                }
                return stateListener;
            case 1:
                return (SessionHolder) this.value;
            case 2:
                return (ConfigHolder) this.value;
            case 3:
                return (RetryClient) this.value;
            default:
                // Every kind above 3 uses this cast, so a stored value of another type fails with
                // ClassCastException.
                return (NetworkClient2) this.value;
        }
    }
}
