/*
 * FlagSupplierLibraryKinds: the kinds 10, 13, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25 of FlagSupplier, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FlagSupplier; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.crypto.tink.Key;

import android.text.ClientFlags;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.media3.extractor.ExtractorInput;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import kotlinx.serialization.json.JsonBuilder;
import com.google.android.gms.common.api.internal.RemoteCall;
import androidx.media3.extractor.SeekMap;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One class backs many callback interfaces. The int type chooses the behaviour of getConfigValue
 * and onResult; the other methods ignore it.
 */
public final class FlagSupplierLibraryKinds implements StreamSeeker, ItemListener2, BinderInterfaceCreator, RemoteCall, ListenerCallback, ValueFunction, ExtractorFactory, Applicable, ResultCallback5, TaskContinuation, KeyTypeFactory, PrimitiveFactory {
    /**
     * Each constant's code selects the flag getConfigValue reads, e.g. 13 reads
     * ConfigFlags.minDuration. Codes with no case fall to the default branch.
     */
    public static final FlagSupplierLibraryKinds CLIENT_ENABLED = new FlagSupplierLibraryKinds(10);
    /**
     * Code 11 has no case in either switch, so this constant reads FeatureFlags.enabled like
     * FEATURE_ENABLED, and its onResult takes the zzbl branch.
     */
    public static final FlagSupplierLibraryKinds DEFAULT_CALL = new FlagSupplierLibraryKinds(11);
    public static final FlagSupplierLibraryKinds MIN_DURATION = new FlagSupplierLibraryKinds(13);
    public static final FlagSupplierLibraryKinds MAX_DURATION = new FlagSupplierLibraryKinds(15);
    public static final FlagSupplierLibraryKinds DEFAULT_DURATION = new FlagSupplierLibraryKinds(16);
    public static final FlagSupplierLibraryKinds CONFIG_VALUE = new FlagSupplierLibraryKinds(19);
    /**
     * MAX_COUNT and MIN_COUNT give an Integer from getConfigValue, ENDPOINT and CONFIG_VALUE a
     * String, and the other constants a Boolean or a Long.
     */
    public static final FlagSupplierLibraryKinds MAX_COUNT = new FlagSupplierLibraryKinds(20);
    public static final FlagSupplierLibraryKinds MIN_COUNT = new FlagSupplierLibraryKinds(21);
    public static final FlagSupplierLibraryKinds ENDPOINT = new FlagSupplierLibraryKinds(22);
    public static final FlagSupplierLibraryKinds SERVICE_ENABLED = new FlagSupplierLibraryKinds(24);
    public static final FlagSupplierLibraryKinds SDK_ENABLED = new FlagSupplierLibraryKinds(25);
    public static final FlagSupplierLibraryKinds FEATURE_ENABLED = new FlagSupplierLibraryKinds(26);
    /**
     * Final, so an instance keeps one behaviour for its whole life, and the shared constants never
     * change branch.
     */
    public final int type;

    /**
     * The context is ignored and the code is fixed at 5. That has no case of its own, so it takes
     * the default branch in getConfigValue and onResult.
     */
    public FlagSupplierLibraryKinds(Context context) {
        this.type = 5;
    }

    // Looks up the constant by name ignoring case; unknown names map to NEUTRAL.
    public static Sentiment sentimentOf(String name) {
        // The scan stops at the first case-insensitive match, so "neutral" and "NEUTRAL" both
        // return NEUTRAL by matching rather than by fallback. A null name matches nothing and also
        // ends at NEUTRAL.
        Sentiment[] values = Sentiment.values();
        int length = values.length;
        int i = 0;
        Sentiment match;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = values[i];
            if (kotlin.text.StringsKt.equals(match.name(), name, true)) {
                break;
            }
            i++;
        }
        if (match == null) {
            return Sentiment.NEUTRAL;
        }
        return match;
    }

    /**
     * Threads without a looper get false, since Looper.myLooper() is then null and the main looper
     * never is.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public long getTimeoutMillis(ExtractorInput extractorInput) {
        // Gives -1 for every input; the input is not read.
        return -1L;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // A wrong argument type throws ClassCastException here, which the outer catch rethrows
            // unchanged.
            TaskCompletion completion = (TaskCompletion) obj2;
            LocationClient client = (LocationClient) obj;
            // Built once and written by both asynchronous branches; the synchronous fallback never
            // sends it.
            Parcelable request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
            client.getClass();
            // The capability checks run in order, so a client that supports both request kinds
            // always takes this first branch.
            if (client.hasFeature(LocationFeatures.EXTENDED_REQUEST)) {
                RemoteServiceProxy11 service = (RemoteServiceProxy11) client.getService();
                // The binder wraps the task completion, so the result arrives later through it;
                // both asynchronous branches return without calling setResult.
                LocationCallbackBinder callback = new LocationCallbackBinder(completion, 0);
                Parcelable target = new zzee(4, null, callback, null, null);
                service.getClass();
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                int marker = ParcelCodec.MARKER;
                // The int 1 before each parcelable marks it as present; a 0 in that slot means
                // null, as the reply read below shows.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                data.writeInt(1);
                target.writeToParcel(data, 0);
                service.transactAndRead(90, data);
                return;
            }
            if (client.hasFeature(LocationFeatures.BASIC_REQUEST)) {
                RemoteServiceProxy11 service = (RemoteServiceProxy11) client.getService();
                LocationCallbackBinder callback = new LocationCallbackBinder(completion, 0);
                service.getClass();
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                int marker = ParcelCodec.MARKER;
                data.writeInt(1);
                request.writeToParcel(data, 0);
                // Unlike the extended branch, the callback goes in as a raw binder, not inside a
                // parcelable with its own presence marker.
                data.writeStrongBinder(callback);
                service.transactAndRead(82, data);
                return;
            }
            // Fallback: synchronous call returning the last known location.
            RemoteServiceProxy11 service = (RemoteServiceProxy11) client.getService();
            service.getClass();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel reply = Parcel.obtain();
            // On success the reply is kept for reading. On a RemoteException or RuntimeException it
            // is recycled before rethrowing. The request parcel is recycled on every path.
            try {
                service.remote.transact(7, data, reply, 0);
                // If the service wrote an exception into the reply, readException throws it here,
                // so the catch below recycles the reply first.
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            Parcelable.Creator<Location> creator = Location.CREATOR;
            int marker = ParcelCodec.MARKER;
            // A leading 0 means the service has no location, so the task completes with null.
            Location location = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
            reply.recycle();
            completion.setResult(location);
        } catch (Throwable th) {
            // Rethrows checked exceptions such as RemoteException unwrapped, even though accept
            // declares none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public ByteStream[] createSourceHandlers(Uri uri, Map map) {
        AtomicInteger counter = TrackIds.COUNTER;
        StreamExtractor streamExtractor = new StreamExtractor();
        ContainerExtractor containerExtractor = new ContainerExtractor();
        Object factory = FragmentedExtractor.FACTORY;
        ImmutableTrackList emptyList = ImmutableTrackList.EMPTY;
        ValueResolver parserFactory = ValueResolver.defaultOptions;
        // uri and map are not read. Each call builds new extractors, so no two callers share
        // extractor state, and the order of the array stays fixed.
        return new ByteStream[]{streamExtractor, containerExtractor, new FragmentedExtractor(parserFactory, 32, emptyList)};
    }

    public String toJsonString(Object obj) {
        JsonBuilder builder = new JsonBuilder();
        NamingPolicy policy = NamingPolicy.DEFAULT;
        Objects.requireNonNull(policy);
        builder.namingPolicy = policy;
        // With HTML escaping off, characters such as < and > are written literally.
        builder.htmlEscaping = false;
        // The replacements below act on the whole output. Any JSON string "__xx__1.5__xx__"
        // becomes the bare 1.5, whatever value produced it.
        builder.registerTypeAdapter(ColorSpaces.class, new RawValueSerializer());
        // Drops the markers that surround raw values so they are emitted unquoted.
        return builder.create().toJson(obj).replace("\"__xx__", "").replace("__xx__\"", "");
    }

    @Override
    public Object fromKeyData(Key keyParams) throws GeneralSecurityException {
        // Fails with ClassCastException unless keyParams is a BoundsHolder.
        DerivedKey derivedKey = ((BoundsHolder) keyParams).config;
        int[] iArr = SwitchMapHolder.unboxedEnumMap;
        int i = derivedKey.kind;
        Integer num = (Integer) derivedKey.idRequirement;
        int i2 = iArr[StringUtils.ordinal(i)];
        com.google.crypto.tink.proto.KeyData.Builder builder = com.google.crypto.tink.proto.KeyData.newBuilder();
        String str = (String) derivedKey.typeUrl;
        builder.setTypeUrl(str);
        com.google.crypto.tink.shaded.protobuf.ByteString defaultConfig2 = (com.google.crypto.tink.shaded.protobuf.ByteString) derivedKey.value;
        builder.setValue(defaultConfig2);
        int i3 = derivedKey.kind;
        // kind is the 1-based ordinal of the key material type; the proto number is one less.
        builder.setKeyMaterialTypeValue(i3 - 1);
        // The KeyData built from the type URL, value and material type is turned into an Aead by
        // the registry; the prefix is chosen separately below.
        com.google.crypto.tink.Aead aesCtrHmacKeyFormatProto = (com.google.crypto.tink.Aead) PrimitiveRegistry.getPrimitive((com.google.crypto.tink.proto.KeyData) builder.build(), com.google.crypto.tink.Aead.class);
        com.google.crypto.tink.proto.OutputPrefixType mode = (com.google.crypto.tink.proto.OutputPrefixType) derivedKey.outputPrefix;
        int ordinal = mode.ordinal();
        byte[] prefix;
        // These are Tink OutputPrefixType ordinals: 1 TINK takes the Tink prefix, 2 LEGACY and 4
        // CRUNCHY take the legacy prefix, and 3 RAW takes an empty one. Any other ordinal throws.
        // Only the prefixed cases read the id, so a null id is used only by RAW.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = OutputPrefix.EMPTY.toByteArray();
                } else if (ordinal == 4) {
                    prefix = OutputPrefix.legacyPrefix(num).toByteArray();
                } else {
                    throw new GeneralSecurityException("unknown output prefix type ".concat(String.valueOf(mode)));
                }
            } else {
                prefix = OutputPrefix.legacyPrefix(num).toByteArray();
            }
        } else {
            prefix = OutputPrefix.tinkPrefix(num).toByteArray();
        }
        // The Aead is paired with the prefix bytes it is meant to carry, e.g. an empty array for
        // RAW.
        return new PrefixedPrimitive(aesCtrHmacKeyFormatProto, prefix);
    }

    @Override
    public SeekMap createTimeSource() {
        // Each call makes a new unseekable map whose duration is Long.MIN_VALUE + 1.
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public void onDurationUpdated(long value) {
    }

    @Override
    public Key createPrimitive(DerivedKey derivedKey) throws GeneralSecurityException {
        // Only an exact match on this type URL proceeds; case or spacing differences count as a
        // mismatch.
        if (!((String) derivedKey.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            ThrowHelper.throwIllegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            // Reached only if throwIllegalArgument returns.
            return null;
        }
        try {
            DefaultConfig2 defaultConfig2 = (DefaultConfig2) derivedKey.value;
            ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            // The key bytes are parsed with the empty extension registry.
            KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(defaultConfig2, ExtensionRegistry.EMPTY);
            // Only version 0 is accepted. Any other version throws, with the parsed proto in the
            // message.
            if (keyProto.getVersion() == 0) {
                // The key keeps only the KMS key URI and a variant mapped from the output prefix;
                // the id requirement may be null.
                return LegacyKmsAeadKey.create(new LegacyKmsAeadParameters(keyProto.getParams().getKeyUri(), VariantMapper.toVariant((Mode) derivedKey.outputPrefix)), (Integer) derivedKey.idRequirement);
            }
            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(keyProto)));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
        }
    }

    @Override
    public void onItemsUpdated(ArrayList arrayList) {
        // A null list throws NullPointerException; nothing else is done with it.
        arrayList.getClass();
    }

    @Override
    public Object then(Task task) {
        // Only the success flag is read, so a failed or canceled task gives false rather than
        // throwing its exception.
        return task.isSuccessful();
    }

    @Override
    public Object getConfigValue() {
        // In the Boolean cases, getClass throws NullPointerException on a null flag value, and in
        // 20 and 21 the unboxing does. Cases 19 and 22 return a null String as it is.
        switch (this.type) {
            case 10: {
                List flags = FlagRegistry.flags;
                ClientFlags clientFlags = (ClientFlags) ClientFlagsSupplier.instance.supplier.value;
                Boolean enabled = (Boolean) ClientFlags.enabled.value();
                // Case 10, like 24 and 25, reads the supplier's value field and casts it. A value
                // of another type throws ClassCastException before the flag is read.
                enabled.getClass();
                return enabled;
            }
            case 13: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                Long duration = (Long) ConfigFlags.minDuration.value();
                duration.getClass();
                return duration;
            }
            case 15: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                Long duration = (Long) ConfigFlags.maxDuration.value();
                duration.getClass();
                return duration;
            }
            case 16: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                Long duration = (Long) ConfigFlags.defaultDuration.value();
                duration.getClass();
                return duration;
            }
            case 19: {
                List flags = FlagRegistry.flags;
                StringFlagsSupplier.instance.get();
                // Unlike the Boolean and Long cases, a null flag value passes through here without
                // any check.
                return (String) StringFlags.configValue.value();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                // Narrows the Long to int, so out-of-range values wrap: 4294967297L becomes 1.
                return (int) ((Long) ConfigFlags.maxCount.value()).longValue();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                return (int) ((Long) ConfigFlags.minCount.value()).longValue();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                ConfigFlagsSupplier.instance.get();
                return (String) ConfigFlags.endpoint.value();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                ServiceFlags serviceFlags = (ServiceFlags) ServiceFlagsSupplier.instance.supplier.value;
                Boolean enabled = (Boolean) ServiceFlags.enabled.value();
                enabled.getClass();
                return enabled;
            }
            case 25: {
                List flags = FlagRegistry.flags;
                SdkFlags sdkFlags = (SdkFlags) SdkFlagsSupplier.instance.supplier.value;
                Boolean enabled = (Boolean) SdkFlags.enabled.value();
                enabled.getClass();
                return enabled;
            }
            // Covers 26 and every code without its own case, such as 5 and 11.
            default: {
                List flags = FlagRegistry.flags;
                FeatureFlagsSupplier.instance.get();
                Boolean enabled = (Boolean) FeatureFlags.enabled.value();
                enabled.getClass();
                return enabled;
            }
        }
    }

    /**
     * Any int is accepted without checks. Only 10, 13, 15, 16, 19 to 22, 24 and 25 get their own
     * flag, and only 17 and 18 their own onResult branch.
     */
    public FlagSupplierLibraryKinds(int type) {
        this.type = type;
    }

    @Override
    public void onResult(Object obj) {
        // A wrong object type for the chosen branch throws ClassCastException. Codes with no flag
        // case, such as 17 and 18, still reach the default branch of getConfigValue.
        switch (this.type) {
            case 17:
                ((AdEventCallback) obj).onAdEvent();
                return;
            case 18:
                ((AdStateCallback) obj).onStateChanged();
                return;
            default:
                ((zzbl) obj).zzj();
                return;
        }
    }

    @Override
    public void zza() {
    }

    @Override
    public Object zza(Object obj) {
        // A null binder gives null. A binder from the same process that already implements
        // ClearcutService is returned as it is; any other is wrapped in a proxy that carries the
        // interface descriptor.
        IBinder iBinder = (IBinder) obj;
        int version = ClearcutStub.VERSION;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof ClearcutService) {
            return (ClearcutService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to T is erased, so any
        // Throwable is rethrown unchanged without a ClassCastException. The RuntimeException
        // return type only lets callers write throw before the call, which is never reached.
        throw (T) thrown;
    }
}
