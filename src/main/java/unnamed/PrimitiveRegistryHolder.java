/*
 * Two-slot holder whose primary and secondary fields hold different objects depending on the
 * constructor, and each method casts them to the types it needs. generateKey needs a key manager
 * and a primitive class. registerConstructor needs a converter map. runInterceptors needs two
 * ordered interceptor maps, requestConsent needs an application, parse needs a ping store and a
 * ping, and getResult needs a request holder and its parameters. A method works only on an
 * instance built with the matching constructor; on any other instance it fails at a cast or on a
 * null field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzbq;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbvb;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class PrimitiveRegistryHolder implements AsyncResultSource, ValueParser {

    public Object primary;
    public final Object secondary;


    /** internalPrimitiveClass must be a primitive class supported by internalKeyManager, or Void. */
    public PrimitiveRegistryHolder(KeyManagerAdapter internalKeyMananger, Class internalPrimitiveClass) {
        // The class must be a key of the manager's primitiveFactories map, or Void, which passes
        // even when it is not a key.
        if (!((Map) internalKeyMananger.primitiveFactories).keySet().contains(internalPrimitiveClass)
                && !Void.class.equals(internalPrimitiveClass)) {
            throw new IllegalArgumentException(
                    "Given internalKeyMananger "
                            + internalKeyMananger.toString()
                            + " does not support primitive class "
                            + internalPrimitiveClass.getName());
        }
        this.primary = internalKeyMananger;
        this.secondary = internalPrimitiveClass;
    }

    /**
     * Creates a new key from {@code serializedKeyFormat} and returns it as key data
     * together with the key type and key material type of the key manager.
     */
    public KeyDataProto generateKey(KeyFormatData serializedKeyFormat) throws GeneralSecurityException {
        KeyManagerAdapter keyManager = (KeyManagerAdapter) this.primary;
        try {
            // The key is created from the format, then finishCipher and initCipher run in that
            // order, and the result of initCipher is what gets serialized.
            ShimmerValueHolder keyFactory = keyManager.keyFactory();
            ProtoMessage key =
                    keyFactory.createKeyFromSpec(
                            serializedKeyFormat);
            keyFactory.finishCipher(key);
            ProtoMessage primitiveKey = keyFactory.initCipher(key);

            MessageBuilder keyData = KeyDataProto.newBuilder();
            String keyType = keyManager.getKeyType();
            // Before each set, a builder that has already been built runs copyOnWrite and clears
            // isBuilt, so each setter writes to an instance that is open for changes.
            if (keyData.isBuilt) {
                keyData.copyOnWrite();
                keyData.isBuilt = false;
            }
            KeyDataProto.setType((KeyDataProto) keyData.instance, keyType);
            SerializedBytes keyValue = primitiveKey.toBytes();
            if (keyData.isBuilt) {
                keyData.copyOnWrite();
                keyData.isBuilt = false;
            }
            KeyDataProto.setValue((KeyDataProto) keyData.instance, keyValue);
            KeyMaterialKind materialType = keyManager.getKeyMaterialType();
            if (keyData.isBuilt) {
                keyData.copyOnWrite();
                keyData.isBuilt = false;
            }
            KeyDataProto.setMaterialType((KeyDataProto) keyData.instance, materialType);
            // The returned key data carries the key type, the serialized key value and the key
            // material type.
            return (KeyDataProto) keyData.build();
        } catch (ProtocolParseException e) {
            // A ProtocolParseException is rethrown as a GeneralSecurityException, so callers
            // handle only the one declared exception type.
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Add {@code constructor} to those used by this registry, keyed by its
     * source and target types.
     */
    public void registerConstructor(ConverterEntry constructor)
            throws GeneralSecurityException {
        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }

        HashMap<ClassPair, ConverterEntry> primMap = (HashMap) primary;
        ClassPair keyClassPrimitiveClassPair =
                new ClassPair(constructor.sourceType, constructor.targetType);
        // Only the same instance may be registered twice, and that case returns without change;
        // any other object under the same source and target pair throws, even if it is equal.
        if (primMap.containsKey(keyClassPrimitiveClassPair)) {
            ConverterEntry existingPrimitiveConstructor =
                    (ConverterEntry) primMap.get(keyClassPrimitiveClassPair);
            if (!existingPrimitiveConstructor.equals(constructor)
                    || constructor != existingPrimitiveConstructor) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveConstructor object for already existing object"
                                + " of type: "
                                + keyClassPrimitiveClassPair.toString());
            }
            return;
        } else {
            primMap.put(keyClassPrimitiveClassPair, constructor);
        }
    }
    public void runInterceptors(RankingContext annotatedContext, AsyncHolder asyncContext) {
        // One wrapper around asyncContext is passed to every interceptor in both maps.
        CallContextWrapper wrappedCallContext = new CallContextWrapper(asyncContext);

        TreeMap<Integer, ParametrizedFunction> primInterceptors = (TreeMap) primary;
        // TreeMap iteration runs the primary interceptors in ascending order of their keys.
        for (Integer order : primInterceptors.keySet()) {
            // The tracker is copied before each interceptor runs. It is put back when the result
            // code is 2 or the result is not a WrappedValue (code -1), so only other codes keep
            // the interceptor's changes.
            ErrorTracker previousErrorTracker = ((ErrorTracker) asyncContext.errorTracker).clone();
            ScriptValue result = primInterceptors.get(order).invoke(annotatedContext, Collections.singletonList(wrappedCallContext));
            int errorCode = -1;
            if (result instanceof WrappedValue) {
                errorCode = ValueCodes.codeOf(((WrappedValue) result).value);
            }
            if (errorCode == 2 || errorCode == -1) {
                // restore the tracker state from before this interceptor ran
                asyncContext.errorTracker = previousErrorTracker;
            }
        }
        // The secondary interceptors run after all the primary ones, also in ascending key order;
        // their results are discarded and the tracker is never restored for them.
        TreeMap<Integer, ParametrizedFunction> loggingInterceptors = (TreeMap) secondary;
        for (Integer order : loggingInterceptors.keySet()) {
            ScriptValue result = loggingInterceptors.get(order).invoke(annotatedContext, Collections.singletonList(wrappedCallContext));
            if (result instanceof WrappedValue) {
                ValueCodes.codeOf(((WrappedValue) result).value);
            }
        }
    }

    
    public PrimitiveRegistryHolder(EmptyLists vector, int[] pattern) {

        this.primary = StringList.copyOf(vector);
        // primary holds the result of StringList.copyOf(vector), and secondary holds the pattern
        // array that was passed in.
        this.secondary = pattern;
    }
    public ConsentOutcome requestConsent(Activity activity, AppUtilities2 requestParams) {
        // getClass() makes a null requestParams throw before any consent work starts.
        requestParams.getClass();
        ServiceHelper consentInfoCompat = new ServiceHelper((Application) this.primary, 3);
        // The ready flag is true in a test environment, or when the device id of the helper's
        // context appears in the helper's list.
        return ConsentRequestBuilder.buildConsentRequest(new ConsentRequestBuilder(this, activity, new ReadyFlag(consentInfoCompat, DeviceChecks.isTestEnvironment() || ((ArrayList) consentInfoCompat.primary).contains(BitmapConfigResolver.deviceIdOf((Context) consentInfoCompat.secondary))), requestParams));
    }

    @Override
    public Object parse(Object obj) {

        OfflinePingStore pingStore = (OfflinePingStore) this.primary;
        OfflinePing ping = (OfflinePing) this.secondary;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        pingStore.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", (String) ping.queryId);
        contentValues.put("url", (String) ping.url);
        // The stored state is one less than eventState; for example, an eventState of 1 is written
        // as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        zzv.zzq();
        Context context = pingStore.context;
        zzbq scheduler = zzs.zzz(context);
        // Scheduling is skipped when no scheduler is returned. A RemoteException is logged and not
        // rethrown, so the inserted row stays and parse still returns null.
        if (scheduler != null) {
            try {
                scheduler.zze(new AdRequestInfo(context));
            } catch (RemoteException e) {
                com.google.android.gms.ads.internal.util.zze.zzb("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    /**
     * This is the only constructor that leaves primary null.
     */
    public PrimitiveRegistryHolder(SourceHandle source) {
        this.secondary = source;
    }
    public PrimitiveRegistryHolder(Object primMap, Object primConstructorMap) {
        this.primary = primMap;
        this.secondary = primConstructorMap;
    }
    public PrimitiveRegistryHolder(int type) {
        switch (type) {
            // Type 8 gets sorted TreeMaps, which runInterceptors iterates by key; every other type
            // gets HashMaps.
            case 8:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
        }
    }
    public PrimitiveRegistryHolder(ProviderRegistry mutableUtRegistry) {
        // Copying the encoder and decoder maps means later registrations through this holder do
        // not change the maps in mutableUtRegistry.
        this.primary = new HashMap(mutableUtRegistry.encoders);
        this.secondary = new HashMap(mutableUtRegistry.decoders);
    }

    @Override
    public FutureResult getResult() {
        SignalRequestHolder requestHolder = (SignalRequestHolder) primary;
        zzbvb params = (zzbvb) secondary;
        requestHolder.getClass();
        // The timeout in milliseconds comes from the COLLECT_TIMEOUT_MS config value and applies
        // to every call.
        long longValue = ((Long) AdConfigKeys.get(AdConfigKeys.COLLECT_TIMEOUT_MS)).longValue();
        ResultCollector collector = (ResultCollector) requestHolder.collector;
        // Holding the collector's lock means only one caller can start it. That first call stores
        // params, starts the collector and adds a TaskRunnable listener on the main executor.
        // Later calls ignore their params and return a new timed view of the same result.
        synchronized (collector) {
            if (!collector.started) {
                collector.started = true;
                collector.params = params;
                collector.start();
                FutureResult timedResult = BitmapConfigResolver.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.executor);
                timedResult.addListener(new TaskRunnable(collector, 22), ThreadPools.mainExecutor);
                return timedResult;
            }
        return BitmapConfigResolver.withTimeout(collector.result, longValue, TimeUnit.MILLISECONDS, collector.executor);
        }
    }
}
