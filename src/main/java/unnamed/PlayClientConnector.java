/*
 * Builds an app-info message that carries the app's package name and a nested message named by the
 * given key. It passes that message to a new MediaSourceLoader and starts the loader's connection.
 * Because each call creates its own loader, each call can start a connection. Every write to a
 * builder instance is preceded by an ensureMutable call on that builder.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayClientConnector {
    public final Context context;
    public final Looper looper;

    public PlayClientConnector(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void connectWithKey(String key) {
        // Create the AppInfoProto builder.
        ForwardingBase appInfoProtoBuilder = AppInfoProto.newBuilder();

        // Get the package name from the context.
        String packageName = context.getPackageName();

        // Set the package name in the AppInfoProto builder.
        appInfoProtoBuilder.ensureMutable();
        AppInfoProto.setPackageName((AppInfoProto) appInfoProtoBuilder.getInstance(), packageName);

        appInfoProtoBuilder.ensureMutable();
        // Defaults are applied after the package name is set and before the nested message is
        // attached.
        AppInfoProto.applyDefaults((AppInfoProto) appInfoProtoBuilder.getInstance());

        ForwardingBase protoMessageBuilder = ProtoMessage22.newBuilder();

        protoMessageBuilder.ensureMutable();
        ProtoMessage22.setName((ProtoMessage22) protoMessageBuilder.getInstance(), key);
        protoMessageBuilder.ensureMutable();
        ProtoMessage22.ensureValuesCapacity((ProtoMessage22) protoMessageBuilder.getInstance());

        appInfoProtoBuilder.ensureMutable();
        // The nested message is built before it is attached, and the outer build comes last, so
        // appInfo carries both the package name and the key.
        AppInfoProto.setProtoMessage((AppInfoProto) appInfoProtoBuilder.getInstance(), (ProtoMessage22) protoMessageBuilder.build());

        AppInfoProto appInfo = (AppInfoProto) appInfoProtoBuilder.build();
        MediaSourceLoader mediaSourceLoader = new MediaSourceLoader(context, looper, appInfo);

        // Connect the mediaSourceLoader.
        synchronized (mediaSourceLoader.lock) {
            // The check-and-set under the loader's lock lets checkAvailabilityAndConnect run at
            // most once for this loader, even when several threads reach this point; a context
            // that is not an AvailabilityClient throws ClassCastException.
            if (!mediaSourceLoader.hasPlaceholder) {
                mediaSourceLoader.hasPlaceholder = true;
                ((AvailabilityClient) mediaSourceLoader.context).checkAvailabilityAndConnect();
            }
        }
    }
}
