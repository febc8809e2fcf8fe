/*
 * Connects to a custom tabs service in one of two modes, picked by constructor and recorded in
 * kind. Mode 0 holds a Context, calls d() on the client and unbinds at once. Mode 1 holds a
 * session holder through a weak reference, keeps the client there while connected and tells the
 * holder's callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection2 extends CustomTabsConnection {

    public final int kind;
    public final Object owner;

    // 0
    public CustomTabsConnection2(Context context) {
        this.kind = 0;
        this.owner = context;
    }

    // 1
    public CustomTabsConnection2(CustomTabsSessionHolder holder) {
        this.kind = 1;
        // A weak reference means this connection does not keep the holder alive; once the holder
        // is collected, both callbacks do nothing.
        this.owner = new WeakReference(holder);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, vl2 client) {
        switch (kind) {
            case 0: {
                client.d();
                ((Context) owner).unbindService(this);
                break;
            }

            default: {
                CustomTabsSessionHolder accessor = (CustomTabsSessionHolder) ((WeakReference) owner).get();
                if (accessor != null) {
                    // The client is stored before the callback fires, so the callback can read it
                    // from the holder.
                    accessor.client = (ConnectedTabsClient) client;
                    client.d();
                    ConnectionCallback listener = accessor.connectionCallback;
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0:
                break;

            default: {
                CustomTabsSessionHolder accessor = (CustomTabsSessionHolder) ((WeakReference) owner).get();
                if (accessor != null) {
                    // Both client and session are cleared so that neither is used after the
                    // service goes away.
                    accessor.client = null;
                    accessor.session = null;
                }
            }
        }
    }

    private final void ignoreComponent(ComponentName name) {
    }
}
