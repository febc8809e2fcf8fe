/*
 * Mutable holder of an active flag, callbacks and a config, plus a ServiceHub built with this
 * holder as its argument.
 */
package unnamed;

public final class StateHolderImpl implements ContextElement {

    public final ServiceHub mDelegate = new ServiceHub(this);
    public boolean mActive;
    public SwitchFunction mCallbacks;
    public RequestConfig mConfig;
}
