/*
 * Implements many unrelated callback and conversion interfaces in one class. The int kind, fixed
 * at construction, selects the behaviour of toString, getDefaultValue and dispatchEvent; the other
 * methods ignore it. accept requests the last known location over Binder. serializeKey and the two
 * parse methods convert cryptographic keys and parameters between protobuf records and typed
 * objects. zza turns an IBinder into a Clearcut interface. No method writes any field.
 */
package unnamed;

import android.location.Location;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.gms.ads.internal.client.zzbl;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.Task;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class GeneralDispatcher implements TILInterface,
        BinderInterfaceCreator,
        LocationRemoteCall,
        ExtractorsProvider,
        TaskContinuation,
        FlagValueSupplier,
        ListenerNotifier,
        ReadyCallback,
        SharingStrategy,
        KeySerializerFunction,
        ParametersParserFunction,
        KeyParserFunction {
    /**
     * These kinds select the flag that getDefaultValue reads. Kinds 10 and 25 match no case there,
     * so BOOLEAN_SETTING_B and BOOLEAN_SETTING_E both read the fallback boolean flag.
     */
    public static final GeneralDispatcher BOOLEAN_SETTING_A = new GeneralDispatcher(9);
    public static final GeneralDispatcher BOOLEAN_SETTING_B = new GeneralDispatcher(10);
    public static final GeneralDispatcher LONG_SETTING_A = new GeneralDispatcher(12);
    public static final GeneralDispatcher LONG_SETTING_B = new GeneralDispatcher(14);
    public static final GeneralDispatcher LONG_SETTING_C = new GeneralDispatcher(15);
    public static final GeneralDispatcher STRING_SETTING_A = new GeneralDispatcher(18);
    public static final GeneralDispatcher INT_SETTING_A = new GeneralDispatcher(19);
    public static final GeneralDispatcher INT_SETTING_B = new GeneralDispatcher(20);
    public static final GeneralDispatcher STRING_SETTING_B = new GeneralDispatcher(21);
    public static final GeneralDispatcher BOOLEAN_SETTING_C = new GeneralDispatcher(23);
    public static final GeneralDispatcher BOOLEAN_SETTING_D = new GeneralDispatcher(24);
    public static final GeneralDispatcher BOOLEAN_SETTING_E = new GeneralDispatcher(25);
    public final int kind;
    @Override
    public String toString() {
        // Only kind 1 has a custom name, so every named constant prints the default Object string.
        switch (kind) {
            case 1:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }


    public GeneralDispatcher(int kind) {
        this.kind = kind;
    }
    /**
     * Follows the usual Binder pattern. A null binder yields null. An object in this process that
     * already implements ClearcutInterface is returned as it is. Any other binder is wrapped in a
     * ClearcutProxy under the Clearcut descriptor. A non-IBinder argument fails the cast with
     * ClassCastException.
     */
    @Override
    public Object zza(Object binderObject) {
        IBinder iBinder = (IBinder) binderObject;
        int i = ClearcutStub.LOADED;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof ClearcutInterface) {
            return (ClearcutInterface) queryLocalInterface;
        }
        return new ClearcutProxy(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
    /**
     * Resolves completion with the last known location. It uses the receiver-based call if the
     * client supports it, otherwise the callback-based call, and failing both a blocking call
     * whose reply is parsed here.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskResultSource resultSource = (TaskResultSource) completion;
            LocationClient locationClient = (LocationClient) client;
            // Sent by both asynchronous paths; the blocking path writes only the interface token.
            Parcelable lastLocationRequest = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
            // getClass() here and on each service acts as a null check, throwing
            // NullPointerException before any parcel is obtained.
            locationClient.getClass();
            if (locationClient.hasFeature(LocationFeatures.LAST_LOCATION_WITH_RECEIVER)) {
                LocationManagerService service = (LocationManagerService) locationClient.getService();
                LocationResultBinder callback = new LocationResultBinder(resultSource, 0);
                Parcelable receiver = new zzee(4, null, callback, null, null);
                service.getClass();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                int loaded = ParcelHelper.LOADED;
                // The 1 written before each parcelable marks it as present, which is the standard
                // AIDL layout for a non-null parcelable argument.
                parcel.writeInt(1);
                lastLocationRequest.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                receiver.writeToParcel(parcel, 0);
                // resultSource is not set on this path; it was handed to the callback, which is
                // sent inside the receiver wrapper under transaction 90.
                service.performTransaction(90, parcel);
                return;
            }
            if (locationClient.hasFeature(LocationFeatures.LAST_LOCATION_WITH_CALLBACK)) {
                LocationManagerService service = (LocationManagerService) locationClient.getService();
                LocationResultBinder callback = new LocationResultBinder(resultSource, 0);
                service.getClass();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                int loaded = ParcelHelper.LOADED;
                parcel.writeInt(1);
                lastLocationRequest.writeToParcel(parcel, 0);
                // This path passes the callback as a raw binder instead of inside a wrapper
                // parcelable, under transaction 82.
                parcel.writeStrongBinder(callback);
                service.performTransaction(82, parcel);
                return;
            }
            // Neither feature is supported: fall back to the blocking last-location call.
            LocationManagerService service = (LocationManagerService) locationClient.getService();
            service.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel reply = Parcel.obtain();
            // Flags 0 make transact wait for the reply, and readException rethrows any exception
            // the service wrote into that reply.
            try {
                service.remote.transact(7, parcel, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            Parcelable.Creator<Location> creator = Location.CREATOR;
            int loaded = ParcelHelper.LOADED;
            // A 0 flag means no location, giving a null result. Any other value means a Location
            // follows, and Location.CREATOR builds it.
            Location location = (Location) (reply.readInt() == 0 ? null
                    : (Parcelable) creator.createFromParcel(reply));
            reply.recycle();
            resultSource.setResult(location);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Ignores uri and map. Each call returns a new array of three extractors in the order stream,
     * chunk, payload. The payload one is built from the shared reader factory and the default
     * timestamp source.
     */
    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        AtomicInteger atomicInteger = ExtractorIds.NEXT_ID;
        StreamExtractor streamExtractor = new StreamExtractor();
        ChunkExtractor chunkExtractor = new ChunkExtractor();
        Object sharedState = PayloadExtractor.SHARED_STATE;
        TimestampSource timestampSource = TimestampSource.DEFAULT;
        ReaderFactory readerFactory = ReaderDefaults.READER_FACTORY;
        return new ContainerExtractor[]{streamExtractor, chunkExtractor, new PayloadExtractor(readerFactory, 32, timestampSource)};
    }
    /**
     * Copies the key's type URL, value bytes and key material type into a KeyDataProto, converts
     * it to LegacyKeyData, and pairs that with the prefix bytes for the key's output prefix type.
     */
    @Override
    public Object serializeKey(CryptoKey key) throws GeneralSecurityException {
        SerializedKey serialization = ((ProtoBackedKey) key).serialization;
        int[] typeTable = KeyTypeTables.MATERIAL_TYPE_TABLE;
        int materialType = serialization.keyMaterialType;
        Integer idRequirement = (Integer) serialization.idRequirement;
        int mappedType = typeTable[AdLogger.toIndex(materialType)];
        KeyDataBuilder builder = KeyDataProto.newBuilder();
        String typeUrl = (String) serialization.typeUrl;
        // copyOnWrite runs before every setter so the builder's instance is a private mutable copy
        // before it changes.
        builder.copyOnWrite();
        KeyDataProto.setTypeUrl((KeyDataProto) builder.instance, typeUrl);
        ProtoBytes value = (ProtoBytes) serialization.value;
        builder.copyOnWrite();
        KeyDataProto.setValue((KeyDataProto) builder.instance, value);
        int keyMaterialType = serialization.keyMaterialType;
        builder.copyOnWrite();
        KeyDataProto.setKeyMaterialType((KeyDataProto) builder.instance, keyMaterialType);
        LegacyKeyData keyData = (LegacyKeyData) KeyDataConverter.convert((KeyDataProto) builder.build(), LegacyKeyData.class);
        OutputPrefixKind prefixType = (OutputPrefixKind) serialization.outputPrefixType;
        int ordinal = prefixType.ordinal();
        byte[] prefix;
        // The prefix is chosen by ordinal. 1 uses tinkPrefix; 2 and 4 use legacyPrefix; 3 uses the
        // empty prefix; any other ordinal, including 0, throws. For example, ordinal 4 with
        // idRequirement 7 gives legacyPrefix(7).
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = OutputPrefixes.EMPTY.toByteArray();
                } else {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type ".concat(String.valueOf(prefixType)));
                    }
                    prefix = OutputPrefixes.legacyPrefix(idRequirement).toByteArray();
                }
            } else {
                prefix = OutputPrefixes.legacyPrefix(idRequirement).toByteArray();
            }
        } else {
            prefix = OutputPrefixes.tinkPrefix(idRequirement).toByteArray();
        }
        return new PrefixedLegacyKey(keyData, prefix);
    }
    /**
     * Parses the template's value as an EaxKeyFormatProto. The returned parameters take its key
     * size and IV size, the default tag size, and a variant mapped from the template's output
     * prefix type.
     */
    @Override
    public CryptoParameters parseParameters(SerializedParameters serializedParameters) throws GeneralSecurityException {
        TemplateProto template = (TemplateProto) serializedParameters.template;
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            // Any type URL other than the AES-EAX one goes to Failures.illegalArgument, with the
            // URL in the message, and nothing is parsed.
            Failures.illegalArgument("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ".concat(String.valueOf(template.getTypeUrl())));
            return null;
        }
        EaxKeyFormatProto format;
        try {
            ProtoBytes value = template.getValue();
            ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY_REGISTRY;
            ProtoSchemaRegistry schemaRegistry = ProtoSchemaRegistry.INSTANCE;
            format = EaxKeyFormatProto.parseFrom(value, ProtoExtensionRegistry.GENERATED_REGISTRY);
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
        }
        ParametersBuilder builder = new ParametersBuilder(6);
        builder.setKeySize(format.getKeySize());
        builder.setIvSize(format.getParams().getIvSize());
        builder.setDefaultTagSize();
        builder.variant = EaxVariantMapper.toVariant(template.getOutputPrefixType());
        return builder.build();
    }
    /**
     * Parses the value as a KmsKeyProto. Its key URI and a variant mapped from the output prefix
     * type become the parameters of a key created with the serialization's ID requirement.
     */
    @Override
    public CryptoKey parseKey(SerializedKey serialization) throws GeneralSecurityException {
        if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            Failures.illegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
            return null;
        }
        try {
            ProtoBytes value = (ProtoBytes) serialization.value;
            ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY_REGISTRY;
            ProtoSchemaRegistry schemaRegistry = ProtoSchemaRegistry.INSTANCE;
            KmsKeyProto keyProto = KmsKeyProto.parseFrom(value, ProtoExtensionRegistry.GENERATED_REGISTRY);
            // Only version 0 passes; for example, version 1 is rejected before the key URI is
            // read.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(keyProto)));
            }
            String keyUri = keyProto.getParams().getKeyUri();
            KmsKeyVariant variant = KmsVariantMapper.toVariant((OutputPrefixKind) serialization.outputPrefixType);
            return KmsKeyFactory.create(new KmsKeyParameters(keyUri, variant), (Integer) serialization.idRequirement);
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
        }
    }

    /**
     * Logs an analytics event tagged "error" and "tilsdk" with the exception's message. A null dto
     * fails at getClass() before anything is tracked.
     */
    @Override // in.til.core.integrations.TILInterface
    public void onSdkFailure(TILSDKExceptionDto tilsdkExceptionDto) {
        tilsdkExceptionDto.getClass();
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        String str = tilsdkExceptionDto.message;
        analyticsManager.getClass();
        AnalyticsManager.trackEvent("error", "tilsdk", str, null, LogFlag.GA_SELDELIX);
    }

    /**
     * Checks run in this order, and the first match wins. isAssignableFrom also accepts
     * subclasses, so a SharePhotoContent subclass maps to PHOTOS. A class matching none of these
     * yields null.
     */
    public static DialogCapability getFeature(Class contentType) {
        if (ShareLinkContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.SHARE_DIALOG;
        }
        if (SharePhotoContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.PHOTOS;
        }
        if (ShareVideoContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.VIDEO;
        }
        if (ShareMediaContent.class.isAssignableFrom(contentType)) {
            return ShareFeature.MULTIMEDIA;
        }
        if (ShareCameraEffectContent.class.isAssignableFrom(contentType)) {
            return CameraFeature.SHARE_CAMERA_EFFECT;
        }
        if (ShareStoryContent.class.isAssignableFrom(contentType)) {
            return StoryFeature.SHARE_STORY_ASSET;
        }
        return null;
    }

    /**
     * A thread without a Looper gets null from myLooper, which does not equal the main looper, so
     * it reports false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onReady() {
    }

    /**
     * Maps a finished task to a boxed Boolean, so a failed or canceled task yields false instead
     * of throwing.
     */
    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }

    /**
     * Fetches the matching supplier, then reads the flag for this kind. Boolean and Long results
     * pass through getClass() and throw NullPointerException if null, while the String cases 18
     * and 21 may return null.
     */
    @Override
    public Object getDefaultValue() {
        switch (this.kind) {
            case 9: {
                List flags = FlagRegistry.FLAGS;
                PrimaryBooleanFlags primaryFlags = (PrimaryBooleanFlags) PrimaryBooleanSupplier.INSTANCE.supplier.value;
                Boolean bool = (Boolean) PrimaryBooleanFlags.VALUE.get();
                bool.getClass();
                return bool;
            }
            case 12: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                Long l = (Long) SettingsFlags.LONG_SETTING_A.get();
                l.getClass();
                return l;
            }
            case 14: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                Long l = (Long) SettingsFlags.LONG_SETTING_B.get();
                l.getClass();
                return l;
            }
            case 15: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                Long l = (Long) SettingsFlags.LONG_SETTING_C.get();
                l.getClass();
                return l;
            }
            case 18: {
                List flags = FlagRegistry.FLAGS;
                StringSettingSupplier.INSTANCE.get();
                return (String) StringSettingFlags.VALUE.get();
            }
            case 19: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                // The cast keeps only the low 32 bits: 4294967301 (2^32 + 5) becomes 5, and
                // 2147483648 becomes -2147483648. A null value throws NullPointerException when
                // unboxed.
                return (int) ((Long) SettingsFlags.INT_SETTING_A.get()).longValue();
            }
            case 20: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                return (int) ((Long) SettingsFlags.INT_SETTING_B.get()).longValue();
            }
            case 21: {
                List flags = FlagRegistry.FLAGS;
                SettingsSupplier.INSTANCE.get();
                return (String) SettingsFlags.STRING_SETTING_B.get();
            }
            case 23: {
                List flags = FlagRegistry.FLAGS;
                SecondaryBooleanFlags secondaryFlags = (SecondaryBooleanFlags) SecondaryBooleanSupplier.INSTANCE.supplier.value;
                Boolean bool = (Boolean) SecondaryBooleanFlags.VALUE.get();
                bool.getClass();
                return bool;
            }
            case 24: {
                List flags = FlagRegistry.FLAGS;
                TertiaryBooleanFlags tertiaryFlags = (TertiaryBooleanFlags) TertiaryBooleanSupplier.INSTANCE.supplier.value;
                Boolean bool = (Boolean) TertiaryBooleanFlags.VALUE.get();
                bool.getClass();
                return bool;
            }
            // Reached by kinds 10 and 25 and by any other kind without its own case.
            default: {
                List flags = FlagRegistry.FLAGS;
                FallbackBooleanSupplier.INSTANCE.get();
                Boolean bool = (Boolean) FallbackBooleanFlags.VALUE.get();
                bool.getClass();
                return bool;
            }
        }
    }
    /**
     * Calls the one notification method for this kind on obj: 13 calls onAdClicked, 16 calls
     * notifySignal, 17 calls receiveEvent, and any other kind calls zzj. obj must match its
     * branch's cast, or ClassCastException is thrown. No named constant uses 13, 16 or 17, so each
     * one takes the default branch.
     */
    @Override
    public void dispatchEvent(Object obj) {
        switch (kind) {
            case 13:
                ((com.google.android.gms.ads.internal.client.zza) obj).onAdClicked();
                return;
            case 16:
                ((ISignalProvider) obj).notifySignal();
                return;
            case 17:
                ((EventReceiver) obj).receiveEvent();
                return;
            default:
                ((zzbl) obj).zzj();
                return;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
