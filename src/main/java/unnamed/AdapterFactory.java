/*
 * Resolves a name plus JSON extras to a CallbackHolder2 that pairs an adapter with a listener, in
 * one of two modes fixed at construction. Mode 0 loads adapters through the AdapterLoader and
 * memoizes each holder by name in a HashMap. Mode 1 uses a config flag to choose between asking
 * the loader for an RTB adapter and looking the adapter up in an ObjectRegistry, and it builds a
 * fresh holder on each call.
 */
package unnamed;

import android.os.RemoteException;


import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class AdapterFactory implements RequestParser {
    public final int kind;
    public final AdapterLoader factory;
    /**
     * Holds a HashMap in mode 0 and the ObjectRegistry in mode 1; parse casts it according to
     * kind, so the two must match.
     */
    public final Object cache;

    public AdapterFactory(ObjectRegistry objectRegistry, AdapterLoader loader) {
        kind = 1;
        cache = objectRegistry;
        factory = loader;
    }

    public AdapterFactory(AdapterLoader loader) {
        kind = 0;
        cache = new HashMap();
        factory = loader;
    }


    @Override
    public final CallbackHolder2 parse(String str, JSONObject extras) throws FieldFormatException {
        CallbackHolder2 holder2 = null;
        switch(kind) {
            case 0:
                // Locking on this turns the lookup, the load and the put into one step, so two
                // concurrent parse("a") calls load once and share one holder.
                synchronized (this) {
                    holder2 = (CallbackHolder2) ((HashMap) cache).get(str);
                    if (holder2 == null) {
                        MediationAdapter adapter = factory.loadAdapter(str, extras);

                        holder2 = new CallbackHolder2(adapter, new AdListenerProxy(), str);
                        ((HashMap) cache).put(str, holder2);
                    }

                }
            return holder2;

            default:
                TypedFlag configKey = AdConfigKeys.rtbAdapterCreationEnabled;
                ObjectRegistry objectRegistry = (ObjectRegistry) cache;
                boolean booleanValue = ((Boolean) AdConfigKeys.get(configKey)).booleanValue();
                AdLoaderInterface adLoaderInterface = null;
                // With the flag on, a new RTB adapter is requested on every call, and a
                // RemoteException leaves the adapter null after logging.
                if (booleanValue) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderInterface = factory.loadRtbAdapter(str);
                    } catch (RemoteException e) {
                        android.util.Log.e("Ads", "Coundn't create RTB adapter: ", e);
                    }
                } else {
                    ConcurrentHashMap map = objectRegistry.entries;
                    if (map.containsKey(str)) {
                        adLoaderInterface = (AdLoaderInterface) map.get(str);
                    }
                }
                // A missing adapter in either branch returns null rather than a holder; nothing is
                // cached in this mode.
                if (adLoaderInterface != null) {
                    DelegatingAdListener adListener = new DelegatingAdListener();
                    holder2 = new CallbackHolder2(adLoaderInterface, adListener, str);
                }
                return holder2;
        }
    }
}
