package unnamed;

import android.os.IBinder;

/**
 * Binder proxy implementing {@link RemoteServiceApi} on top of {@link BinderProxyBase}.
 */
public final class RemoteServiceProxy8 extends BinderProxyBase implements RemoteServiceApi {

    /**
     * All three arguments go straight to BinderProxyBase. This class adds no state of its own.
     */
    public RemoteServiceProxy8(IBinder remote, String interfaceDescriptor, int protocolVersion) {
        super(remote, interfaceDescriptor, protocolVersion);
    }

}
