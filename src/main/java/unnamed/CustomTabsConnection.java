package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Connection callback for when the application connects to the custom tabs service.
 */
public abstract class CustomTabsConnection implements ServiceConnection {

    private Context mApplicationContext;
    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsServiceClient client);

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // setApplicationContext must be called before the service connects. Otherwise the subclass
        // callback is not reached.
        if (mApplicationContext == null) {
            ThrowHelper.throwIllegalStateMessage("Custom Tabs Service connected before an "
                    + "applicationcontext has been provided.");
            return;
        }

        int stubMarker = CustomTabsServiceStub.MARKER;
        CustomTabsServiceInterface serviceInterface;
        // A null binder still reaches the subclass, with a bridge around a null interface.
        if (service == null) {
            serviceInterface = null;
        } else {
            // Use the in-process implementation if there is one, otherwise wrap the binder in a proxy.
            IInterface localInterface = service.queryLocalInterface(CustomTabsServiceInterface.DESCRIPTOR);
            // instanceof also rejects a null result, so a binder without a local interface for
            // this descriptor gets the proxy.
            if (localInterface instanceof CustomTabsServiceInterface) {
                serviceInterface = (CustomTabsServiceInterface) localInterface;
            } else {
                CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                proxy.remote = service;
                serviceInterface = proxy;
            }
        }
        // The bridge keeps the component name with the interface, so later calls know which
        // service they target.
        onCustomTabsServiceConnected(name, new CustomTabsServiceBridge(serviceInterface, name));
    }

    /**
     * Supply an Application {@link Context} to the class.
     *
     * @param context An application {@link Context}.
     */
    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }
}
