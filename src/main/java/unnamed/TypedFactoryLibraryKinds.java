/*
 * TypedFactoryLibraryKinds: the kinds 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 26 of TypedFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TypedFactory; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.crypto.tink.Key;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import android.os.IBinder;
import android.os.IInterface;

import androidx.media3.common.Format;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;

import org.json.JSONObject;

/**
 * One object plays many single-method roles, such as subtitle factory, flag supplier, binder
 * resolver, listener dispatcher and key parser, and the int passed to the constructor selects the
 * behavior of the two methods that switch on it. Every other method behaves the same for every
 * kind.
 */
public final class TypedFactoryLibraryKinds implements SubtitleParserFactory, FlagValueSupplier, TypedProvider, JsonStreamConverter, InterfaceResolver, BinderInterfaceCreator, TypedHandler, CueBehaviorProvider, Applicable, ResultCallback2, ResultCallback5, ObjectFactory, KeyTypeFactory, PrimitiveFactory {
    /**
     * Each constant fixes one kind for getFlagValue, and the number in its name is the kind passed
     * to the constructor. Kinds with no case, such as 6 from createDefault, get -1 there.
     */
    public static final TypedFactoryLibraryKinds LONG_FLAG_10 = new TypedFactoryLibraryKinds(10);
    public static final TypedFactoryLibraryKinds STRING_FLAG_11 = new TypedFactoryLibraryKinds(11);
    public static final TypedFactoryLibraryKinds LONG_FLAG_12 = new TypedFactoryLibraryKinds(12);
    public static final TypedFactoryLibraryKinds LONG_FLAG_13 = new TypedFactoryLibraryKinds(13);
    public static final TypedFactoryLibraryKinds LONG_FLAG_20 = new TypedFactoryLibraryKinds(20);
    public static final TypedFactoryLibraryKinds STRING_FLAG_21 = new TypedFactoryLibraryKinds(21);
    public static final TypedFactoryLibraryKinds LONG_FLAG_22 = new TypedFactoryLibraryKinds(22);
    public static final TypedFactoryLibraryKinds INT_FLAG_23 = new TypedFactoryLibraryKinds(23);
    public static final TypedFactoryLibraryKinds BOOLEAN_FLAG_24 = new TypedFactoryLibraryKinds(24);
    public static final TypedFactoryLibraryKinds BOOLEAN_FLAG_26 = new TypedFactoryLibraryKinds(26);

    /**
     * Read only by the switches in onResult and getFlagValue, and fixed for the life of the
     * instance.
     */
    public final int type;

    public TypedFactoryLibraryKinds(int type) {
        this.type = type;
    }

    /**
     * Returns the same behavior value for every format and every kind.
     */
    @Override
    public int getCueReplacementBehavior(Format format) {
        return 1;
    }

    /**
     * Always throws, which agrees with supportsFormat rejecting every format, so a caller that
     * checks support first never reaches this.
     */
    @Override
    public androidx.media3.extractor.text.SubtitleParser create(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * No format is supported, whatever the kind or the Format fields.
     */
    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    /**
     * The whole JSON document is turned into text and encoded with CodecDefaults.utf8 in memory,
     * and the stream reads those bytes back from the start.
     */
    @Override
    public Object toStream(JSONObject jSONObject) {
        return new ByteArrayInputStream(jSONObject.toString().getBytes(CodecDefaults.utf8));
    }

    /**
     * Failures are dropped: no state changes and nothing is logged.
     */
    @Override
    public void onFailure2(Throwable th) {
    }

    /**
     * The result must be an AdWebView, or the cast throws ClassCastException, and it is destroyed
     * as soon as the success arrives.
     */
    @Override
    public void onSuccess3(Object obj) {
        ((AdWebView) obj).destroy();
    }

    /**
     * Each kind casts obj to its own listener type and fires one callback; kind 16, for example,
     * calls onDisconnected. Any kind outside 14 to 18, including 6 and the flag kinds, falls to
     * the default branch, so obj must then be an AdCallbackListener.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.type) {
            case 14:
                ((AdEventTarget) obj).dispatchEvent();
                break;
            case 15:
                ((zzr) obj).zzdk();
                break;
            case 16:
                ((StatusListener) obj).onDisconnected();
                break;
            case 17:
                ((ResultCallback3) obj).onFailure();
                break;
            case 18:
                ((VideoController.VideoLifecycleCallbacks) obj).onVideoStart();
                break;
            default:
                ((AdCallbackListener) obj).onAdImpression();
                break;
        }
    }

    /**
     * Cases 11 to 23 call WidgetProvider.instance.get() before reading the flag. Types with no
     * case return Integer -1.
     */
    @Override
    public Object getFlagValue() {
        // Values are returned boxed, so a caller casts the result to the type the kind's name
        // shows: Boolean for 10, 24 and 26, String for 11 and 21, Long for the others except 23.
        switch (this.type) {
            case 10:
                return (Boolean) MeasurementFlags3.OVERLAPPING_BUNDLES_FIX.getValue();
            case 11:
                WidgetProvider.instance.get();
                return (String) ProviderValue.stringFlag11.getValue();
            case 12:
                WidgetProvider.instance.get();
                return (Long) ProviderValue.longFlag12.getValue();
            case 13:
                WidgetProvider.instance.get();
                return (Long) ProviderValue.longFlag13.getValue();
            case 20:
                WidgetProvider.instance.get();
                return (Long) ProviderValue.longFlag20.getValue();
            case 21:
                WidgetProvider.instance.get();
                return (String) ProviderValue.stringFlag21.getValue();
            case 22:
                WidgetProvider.instance.get();
                return (Long) ProviderValue.longFlag22.getValue();
            case 23:
                WidgetProvider.instance.get();
                // The narrowing keeps only the low 32 bits, so 5 stays 5 but 4294967297L becomes
                // 1.
                return (int) ((Long) ProviderValue.longFlag23.getValue()).longValue();
            case 24:
                return (Boolean) MeasurementFlags6.storeSafelistFlag.getValue();
            case 26:
                return (Boolean) BooleanMeasurementFlags.enabledFlag.getValue();
            default:
                return -1;
        }
    }

    /**
     * Resolves a binder to the flag retriever proxy interface, and a null binder gives null.
     */
    @Override
    public Object zza(Object obj) {
        FlagRetrieverSupplierProxy proxy;
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its own IInterface for the descriptor, and that
        // object is used directly without a proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        // Anything else, including a null local interface from a remote binder, gets a proxy that
        // forwards calls through the binder under the same descriptor string.
        if (iInterfaceQueryLocalInterface instanceof FlagRetrieverSupplierProxy) {
            proxy = (FlagRetrieverSupplierProxy) iInterfaceQueryLocalInterface;
        } else {
            proxy = new FlagRetrieverSupplierProxy(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        }
        return proxy;
    }

    /**
     * Kind 6 matches no case in either switch, so getFlagValue returns -1 and onResult takes its
     * default branch.
     */
    public static TypedFactoryLibraryKinds createDefault() {
        return new TypedFactoryLibraryKinds(6);
    }

    /**
     * Each call builds a new logger with the "IntegrityService" tag, whatever the kind.
     */
    @Override
    public Object newInstance() {
        return new NamedLogger("IntegrityService");
    }

    /**
     * Parses a serialized KMS envelope AEAD key in three steps: check the type URL, parse the
     * proto with the default extension registry, then check the version. The key is built from the
     * parsed parameters, the serialization's output prefix and its id requirement.
     */
    @Override
    public Key createPrimitive(DerivedKey serialization) throws GeneralSecurityException {
        if (!((String) serialization.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            ThrowHelper.throwIllegalArgument("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
            return null;
        }
        try {
            DefaultConfig2 defaultConfig2 = (DefaultConfig2) serialization.value;
            EnvelopeKeyProto keyProto = EnvelopeKeyProto.parseFrom(defaultConfig2, ExtensionRegistry.DEFAULT);
            // Only version 0 is accepted, and the message prints the whole parsed proto.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got ".concat(String.valueOf(keyProto)));
            }
            // Proto parse errors from this block reach the catch below, where they are rethrown as
            // GeneralSecurityException with the cause kept.
            return EnvelopeKeyFactory.create(EnvelopeParamsConverter.toParameters(keyProto.getParams(), (Mode) serialization.outputPrefix), (Integer) serialization.idRequirement);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
        }
    }

    /**
     * The key data's holder supplies a KeyProvider, whose provide() result and the key's
     * parameters build the AEAD primitive.
     */
    @Override
    public Object fromKeyData(Key keyParams) {
        EnvelopeKeyData keyData = (EnvelopeKeyData) keyParams;
        return new EnvelopeAead(((KeyProvider) keyData.keyHolder.value).provide(), keyData.parameters.get());
    }
}
