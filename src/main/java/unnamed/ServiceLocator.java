/*
 * Builds an ordered list of resolvers from the sources in a ControllerSources. findProvider scans
 * that list in order and returns the adapter of the first entry whose type is assignable from the
 * requested class. The int constructor creates an empty list instead.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;

public final class ServiceLocator {

    public final ArrayList providers;

    public ServiceLocator(ControllerSources builder) {
        // The int argument tells apart resolvers built on the same source. The network source
        // alone backs four entries: two SourceResolvers (2 and 3) plus the two network
        // controllers.
        SourceResolver firstResponseCreator = new SourceResolver(builder.primarySource, 0);
        SourceResolver secondResponseCreator = new SourceResolver(builder.secondarySource);
        SourceResolver networkReadyStoreProvider = new SourceResolver(builder.auxiliarySource, 4);
        SessionChannel internalNetworkController = builder.networkSource;
        SourceResolver sensorDataModelResponseProvider = new SourceResolver(internalNetworkController, 2);
        SourceResolver internalNetworkMetrics = new SourceResolver(internalNetworkController, 3);
        NetworkResolver operationStartSignal = new NetworkResolver(internalNetworkController);
        NetworkMeteredController operationFinishSignal = new NetworkMeteredController(internalNetworkController);
        // Stays null below API 28 and is still added to the list; findProvider skips null entries.
        ConnectivityResolver connectivityResolver = null;
        // The connectivity-based resolver is only available from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Context context = builder.context;
            int i = NetworkCallbackIds.id;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            Object systemService = context.getSystemService("connectivity");
            connectivityResolver = new ConnectivityResolver((ConnectivityManager) systemService);
        }
        // List order decides precedence: an earlier entry wins when several types match.
        ArrayList arrayListOf = kotlin.collections.CollectionsKt.arrayListOf(new ResponseResolver[]{firstResponseCreator, secondResponseCreator, networkReadyStoreProvider, sensorDataModelResponseProvider, internalNetworkMetrics, operationStartSignal, operationFinishSignal, connectivityResolver});
        this.providers = arrayListOf;
    }

    public TrackSampleReader2 findProvider(Class cls) {
        synchronized (this) {
            int size = this.providers.size();
            for (int i = 0; i < size; i++) {
                // Each entry is read as a TypeBinding that pairs a type with its adapter.
                TypeBinding typeBinding = (TypeBinding) this.providers.get(i);
                // Matches when the entry's type is the requested class or a supertype of it. For
                // example, an entry typed Object would match any class.
                if (typeBinding != null && typeBinding.type.isAssignableFrom(cls)) {
                    return typeBinding.adapter;
                }
            }
            // Returns null when no entry matches, including when the list is empty.
            return null;
        }
    }

    /**
     * Every value of i gives an empty list.
     */
    public ServiceLocator(int i) {
        switch (i) {
            case 1:
                providers = new ArrayList<>();
                return;
            default:
                providers = new ArrayList<>();
                return;
        }
    }
}
