/*
 * SdkFeatureBridgeLibraryKinds: the kinds 8, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 25, 26 of SdkFeatureBridge, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SdkFeatureBridge; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.crypto.tink.Key;


import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.et.markets.traderecos.TradeRecoSdk;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single class implements eleven callback interfaces. The kind passed to the constructor picks
 * the branch only in onResult and getFlagValue; every other method ignores it.
 */
public final class SdkFeatureBridgeLibraryKinds
    implements CodecAdapterFactory,
        Listener2,
        ConstructorProvider,
        ValueResolver,
        ConsentListener,
        BinderInterfaceCreator,
        Applicable,
        OverlayPresenter,
        ResultCallback5,
        KeyFormatSerializer,
        KeyDeriver {
  /**
   * Shared instances, one per flag kind. booleanFlagD (kind 27) has no case of its own in
   * getFlagValue, so it reads the default flag.
   */
  public static final SdkFeatureBridgeLibraryKinds booleanFlag = new SdkFeatureBridgeLibraryKinds(8);
  public static final SdkFeatureBridgeLibraryKinds stringFlag = new SdkFeatureBridgeLibraryKinds(11);
  public static final SdkFeatureBridgeLibraryKinds longFlag = new SdkFeatureBridgeLibraryKinds(13);
  public static final SdkFeatureBridgeLibraryKinds longFlagAsInt = new SdkFeatureBridgeLibraryKinds(16);
  public static final SdkFeatureBridgeLibraryKinds longFlagB = new SdkFeatureBridgeLibraryKinds(18);
  public static final SdkFeatureBridgeLibraryKinds doubleFlag = new SdkFeatureBridgeLibraryKinds(19);
  public static final SdkFeatureBridgeLibraryKinds intFlag = new SdkFeatureBridgeLibraryKinds(20);
  public static final SdkFeatureBridgeLibraryKinds longFlagC = new SdkFeatureBridgeLibraryKinds(21);
  public static final SdkFeatureBridgeLibraryKinds booleanFlagB = new SdkFeatureBridgeLibraryKinds(23);
  public static final SdkFeatureBridgeLibraryKinds intFlagB = new SdkFeatureBridgeLibraryKinds(25);
  public static final SdkFeatureBridgeLibraryKinds booleanFlagC = new SdkFeatureBridgeLibraryKinds(26);
  public static final SdkFeatureBridgeLibraryKinds booleanFlagD = new SdkFeatureBridgeLibraryKinds(27);
  /**
   * Read only by onResult and getFlagValue.
   */
  public final int kind;

  public SdkFeatureBridgeLibraryKinds(int k) {
    this.kind = k;
  }

  // Looks up the event predicted for the path; unless it is "other", it is processed on the executor.
  public static final boolean logKnownEvent(String s, String s1) {
    // Holds the result: false only when no event could be queried.
    boolean e;
    HashSet attachedViewIds = TrackingClickListener.attachedViewIds;
    com.facebook.appevents.suggestedevents.PredictionHistoryManager eventLogger2 = com.facebook.appevents.suggestedevents.PredictionHistoryManager.INSTANCE;
    // A class that previously crashed is listed in crashedObjects. While PredictionHistoryManager
    // is listed, the query is skipped and the result is false.
    boolean crashed = CrashGuard.crashedObjects.contains(com.facebook.appevents.suggestedevents.PredictionHistoryManager.class);
    String queriedEvent = null;
    if (!crashed) {
      try {
        // A Throwable is recorded through handleThrowable instead of propagating, leaving
        // queriedEvent null.
        queriedEvent = com.facebook.appevents.suggestedevents.PredictionHistoryManager.queryEvent(s);
      } catch (Throwable t) {
        CrashGuard.handleThrowable(com.facebook.appevents.suggestedevents.PredictionHistoryManager.class, t);
      }
    }
    if (queriedEvent == null) {
      e = false;
    } else {
      // An "other" prediction still counts as found and returns true, but only a real event name
      // is queued as TaskRunner kind 10 with the event and the second argument.
      if (!queriedEvent.equals("other")) {
        TaskRunner task = new TaskRunner(10, queriedEvent, s1);
        try {
          // If the executor rejects or throws, the exception is dropped and the method still
          // returns true.
          AppContextProvider.getExecutor().execute(task);
        } catch (Exception unused) {
        }
      }
      e = true;
    }
    return e;
  }

  /**
   * Gives a view at most one tracking listener. Views are keyed by hashCode in attachedViewIds,
   * and nothing happens when that set cannot be read because of a recorded crash.
   */
  public static void attachClickListener(View view, View view1, String s) {
    int hashCode = view.hashCode();
    HashSet attachedViewIds = TrackingClickListener.attachedViewIds;
    boolean contains = CrashGuard.crashedObjects.contains(TrackingClickListener.class);
    HashSet set = null;
    HashSet ids;
    if (!contains) {
      try {
        ids = TrackingClickListener.attachedViewIds;
      } catch (Throwable t) {
        CrashGuard.handleThrowable(TrackingClickListener.class, t);
        ids = null;
      }
    } else {
      ids = null;
    }
    // An already-recorded view is left alone, so repeated calls for the same view do nothing.
    if (ids != null && !ids.contains(hashCode)) {
      TrackingClickListener listener = new TrackingClickListener(view, view1, s);
      // When possible, the tracking listener is written straight into the view's listener info by
      // reflection, instead of going through setOnClickListener.
      if (!CrashGuard.crashedObjects.contains(ViewHierarchyHelper.class)) {
        // Replaces the view's current click listener through reflection when possible.
        Field field = null;
        try {
          Field declaredField;
          try {
            // If either private field cannot be found, both lookups count as failed and the code
            // falls back to setOnClickListener.
            field = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            declaredField = Class.forName("android.view.View$ListenerInfo")
                .getDeclaredField("mOnClickListener");
          } catch (ClassNotFoundException | NoSuchFieldException ignored) {
            declaredField = null;
          }
          if (field != null && declaredField != null) {
            field.setAccessible(true);
            declaredField.setAccessible(true);
            Object listenerInfo = null;
            try {
              field.setAccessible(true);
              listenerInfo = field.get(view);
            } catch (IllegalAccessException ignored) {
            }
            // A view that has never had a listener has no ListenerInfo yet, so the public setter
            // creates it.
            if (listenerInfo == null) {
              view.setOnClickListener(listener);
            } else {
              // Replaces the existing mOnClickListener in place.
              declaredField.set(listenerInfo, listener);
            }
          } else {
            view.setOnClickListener(listener);
          }
        } catch (Exception ignored) {
        } catch (Throwable t) {
          // Ordinary exceptions from reflection are ignored. Other Throwables are recorded against
          // ViewHierarchyHelper, which blocks this path on later calls.
          CrashGuard.handleThrowable(ViewHierarchyHelper.class, t);
        }
      }
      if (!CrashGuard.crashedObjects.contains(TrackingClickListener.class)) {
        try {
          set = TrackingClickListener.attachedViewIds;
        } catch (Throwable t) {
          CrashGuard.handleThrowable(TrackingClickListener.class, t);
        }
      }
      // The view is recorded only after the listener is installed, so later calls for this view
      // stop at the check above.
      set.add(hashCode);
    }
  }

  /**
   * Wraps codec creation in a trace section named after the codec, for example "createCodec:"
   * followed by the codec name.
   */
  public static MediaCodec createCodec(RequestState requestState) throws IOException {
    String name = ((CodecInfo) requestState.codecInfo).name;
    Trace.beginSection("createCodec:" + name);
    MediaCodec codec = MediaCodec.createByCodecName(name);
    Trace.endSection();
    return codec;
  }

  /**
   * Routes a predicted event. A production event is logged locally, an eligible event is posted to
   * the suggested_events endpoint, and any other event is dropped.
   */
  public static void processPredictedEvent(String s, String s1, float[] fs) {
    PredictionEventManager rules = PredictionEventManager.INSTANCE;
    boolean contains = CrashGuard.crashedObjects.contains(PredictionEventManager.class);
    int index = 0;
    boolean isProduction;
    if (!contains) {
      try {
        isProduction = PredictionEventManager.productionEvents.contains(s);
      } catch (Throwable t) {
        CrashGuard.handleThrowable(PredictionEventManager.class, t);
        isProduction = false;
      }
    } else {
      isProduction = false;
    }
    // A failed or crash-guarded production lookup counts as false, so the event is then checked
    // for eligibility.
    if (isProduction) {
      Context context = AppContextProvider.getApplicationContext();
      AppEventLogger logger = new AppEventLogger(context, (String) null);
      // This crash guard is keyed by the logger instance, not a class. A fresh logger is created
      // on each call.
      if (!CrashGuard.crashedObjects.contains(logger)) {
        try {
          Bundle bundle = new Bundle();
          // Marks the local event as a suggested one and carries the button text.
          bundle.putString("_is_suggested_event", "1");
          bundle.putString("_button_text", s1);
          logger.logEvent(s, bundle);
        } catch (Throwable t) {
          CrashGuard.handleThrowable(logger, t);
        }
      }
    } else {
      // Eligibility gets the same crash guard as production; a failed lookup means nothing is
      // sent.
      boolean isEligible;
      if (!CrashGuard.crashedObjects.contains(PredictionEventManager.class)) {
        try {
          isEligible = PredictionEventManager.eligibleEvents.contains(s);
        } catch (Throwable t) {
          CrashGuard.handleThrowable(PredictionEventManager.class, t);
          isEligible = false;
        }
      } else {
        isEligible = false;
      }
      if (isEligible) {
        Bundle bundle = new Bundle();
        try {
          bundle.putString("event_name", s);
          JSONObject object = new JSONObject();
          StringBuilder builder = new StringBuilder();
          // Each float is followed by a comma. For example, {0.5, 1.0} becomes "0.5,1.0,".
          int length = fs.length;
          for (; index < length; index++) {
            builder.append(fs[index]);
            builder.append(",");
          }
          // The metadata JSON holds "dense" and "button_text" and is sent as one string parameter.
          object.put("dense", builder.toString());
          object.put("button_text", s1);
          bundle.putString("metadata", object.toString());
          String logTag = com.facebook.GraphRequest.TAG;
          // The path is the application id followed by "/suggested_events", formatted with
          // Locale.US.
          com.facebook.GraphRequest request = com.facebook.GraphRequest.newPostRequest(null,
              String.format(Locale.US, "%s/suggested_events",
                  Arrays.copyOf(new Object[]{AppContextProvider.getApplicationId()}, 1)),
              null, null);
          // The POST carries event_name and metadata.
          request.setParameters(bundle);
          // Sent asynchronously. A JSONException while building the metadata means the request is
          // never sent.
          request.executeAsync();
        } catch (JSONException ignored) {
        }
      }
    }
  }

  /**
   * Consent changes are ignored.
   */
  @Override
  public void onConsentChanged(boolean z, Context context, ConsentSettings consentSettings) {
  }

  /**
   * Kind 15 refreshes a banner ad; kinds 17 and 14 call a single method on the passed object;
   * every other kind calls ResultCallback22.zzg.
   */
  @Override
  public final void onResult(Object obj) {
    // The argument must match the cast for the instance's kind, or a ClassCastException is thrown.
    switch (this.kind) {
      case 15:
        BannerAdLoader i = (BannerAdLoader) obj;
        // The whole refresh runs holding the loader's lock. The inner synchronized on the same
        // loader is reentrant.
        synchronized (i) {
          ViewParent parent = i.container.frame.getParent();
          boolean z = false;
          // A refresh happens only when the ad frame's parent is a View that AdsRuntime reports as
          // visible.
          if (parent instanceof View) {
            View view = (View) parent;
            AdsRuntime.utils();
            if (AdsRuntime.isViewVisible(view, view.getContext())) {
              z = true;
            }
          }
          // If that check fails, the container's listener gets the error code stored in
          // errorState, read under that object's lock.
          if (z) {
            // Starts from the configured ad size.
            AdSizeParcel zzs = i.config.adSize;
            LoadedAd loadedAd = i.loadedAd;
            // The configured size is replaced by the loaded ad's own size only when a loaded ad
            // exists, it reports a size, and useLoadedAdSize is set.
            if (loadedAd != null
                && loadedAd.getAdSize() != null
                && i.config.useLoadedAdSize) {
              // The loaded size is wrapped in a one-element list for AdSizeUtil.
              zzs = AdSizeUtil.fromSizes(i.context, Collections.singletonList(i.loadedAd.getAdSize()));
            }
            AdConfig config;
            // Writes the chosen size back into the config. useLoadedAdSize then takes the ad
            // options' zzn value for the next refresh.
            synchronized (i) {
              config = i.config;
              config.adSize = zzs;
              config.useLoadedAdSize = i.adOptions.zzn;
            }
            // The refreshing flag is set around loadAd.
            config.refreshing = true;
            try {
              i.loadAd(config.request);
            } catch (RemoteException unused) {
              Log.w("Ads", "Failed to refresh the banner ad.");
            }
            // Reached even after a RemoteException, which is only logged as a warning, so the flag
            // never stays set.
            i.config.refreshing = false;
          } else {
            // Not visible: the stored error is reported instead of loading.
            BannerContainer container = i.container;
            ErrorState errorState = container.errorState;
            AdFailureListener listener = container.listener;
            int errorCode;
            synchronized (errorState) {
              errorCode = errorState.errorCode;
            }
            listener.onFailed(errorCode);
          }
        }
        return;
      // The object must be a ListenerInterface.
      case 17:
        ((ListenerInterface) obj).notifyListener();
        return;
      // The object must be an AdLifecycleListener.
      case 14:
        ((AdLifecycleListener) obj).zzf();
        return;
      // Every kind other than 14, 15 and 17 lands here, and the object must be a ResultCallback22.
      default:
        ((ResultCallback22) obj).zzg();
        return;
    }
  }

  /**
   * Each kind reads one flag and returns it boxed: Boolean, Long, Integer or Double depending on
   * the case.
   */
  @Override
  public final Object getFlagValue() {
    // A kind with no case, such as 27, reads the default boolean flag.
    switch (this.kind) {
      case 8:
        // The provider value is loaded before the static flag is read.
        EdpbFlags edpbFlags = (EdpbFlags) SingletonSupplier2.INSTANCE.provider.value;
        boolean booleanValue = ((Boolean) EdpbFlags.edpbFlag.get()).booleanValue();
        return Boolean.valueOf(booleanValue);
      case 11:
        List options = QueryOptions.entries;
        FlagLoader.supplier.get();
        return (String) ProviderValue.stringValue.get();
      case 13:
        List options2 = QueryOptions.entries;
        FlagLoader.supplier.get();
        Long l = (Long) ProviderValue.longValue.get();
        // getClass on the boxed value throws NullPointerException when the flag is missing, so a
        // null never gets unboxed silently. Kinds 18, 19, 21, 23 and 26 do the same.
        l.getClass();
        long longValue = l.longValue();
        return longValue;
      case 16:
        List options3 = QueryOptions.entries;
        FlagLoader.supplier.get();
        // Kinds 16, 20 and 25 narrow a long flag to int by a plain cast, which keeps only the low
        // 32 bits. For example, 4294967297L becomes 1.
        int longValue2 = (int) ((Long) ProviderValue.longAsIntValue.get()).longValue();
        return longValue2;
      case 18:
        List options4 = QueryOptions.entries;
        FlagLoader.supplier.get();
        Long l2 = (Long) ProviderValue.secondLongValue.get();
        l2.getClass();
        long longValue3 = l2.longValue();
        return longValue3;
      case 19:
        List options5 = QueryOptions.entries;
        DoubleFlagLoader.supplier.get();
        Double d = (Double) DoubleFlagSettings.doubleValue.get();
        d.getClass();
        double doubleValue = d.doubleValue();
        return doubleValue;
      case 20:
        List options6 = QueryOptions.entries;
        FlagLoader.supplier.get();
        int longValue4 = (int) ((Long) ProviderValue.intValue.get()).longValue();
        return longValue4;
      case 21:
        List options7 = QueryOptions.entries;
        FlagLoader.supplier.get();
        Long l3 = (Long) ProviderValue.thirdLongValue.get();
        l3.getClass();
        long longValue5 = l3.longValue();
        return longValue5;
      case 23:
        List options8 = QueryOptions.entries;
        SecondaryBooleanFlags secondaryFlags =
            (SecondaryBooleanFlags) ProviderHolder.INSTANCE.provider.value;
        Boolean bool = (Boolean) SecondaryBooleanFlags.flag.get();
        bool.getClass();
        boolean booleanValue2 = bool.booleanValue();
        return booleanValue2;
      case 25:
        List options9 = QueryOptions.entries;
        FlagLoader.supplier.get();
        int longValue6 = (int) ((Long) ProviderValue.secondIntValue.get()).longValue();
        return longValue6;
      case 26:
        List options10 = QueryOptions.entries;
        MeasurementFlags measurementFlags =
            (MeasurementFlags) MeasurementFlagsProvider.INSTANCE.provider.value;
        Boolean bool2 = (Boolean) MeasurementFlags.flag.get();
        bool2.getClass();
        boolean booleanValue3 = bool2.booleanValue();
        return booleanValue3;
      // Reads DefaultFlags after loading its provider.
      default:
        DefaultFlags defaultFlags = (DefaultFlags) DefaultFlagsProvider.INSTANCE.provider.value;
        boolean booleanValue5 = ((Boolean) DefaultFlags.flag.get()).booleanValue();
        return Boolean.valueOf(booleanValue5);
    }
  }

  /**
   * Shows the login-mapping dialog for the given user id with a fixed popup page name. Any
   * exception while building or showing it is swallowed.
   */
  @Override
  public void showRestoreButtonDialog(String userId) {
    try {
      PrimeLoginMappingDialog dialog = new PrimeLoginMappingDialog();
      Bundle args = new Bundle();
      args.putString(PrimeLoginMappingDialog.userIdKey, userId);
      args.putString(
          PrimeLoginMappingDialog.popupPageNameKey,
          "Restore Button_Same App_Login Saved");
      dialog.setArguments(args);
      FragmentManager fm = TradeRecoSdk.fragmentManager;
      // Shows nothing without a fragment manager, or once its state is saved or it is destroyed.
      // Committing a dialog after the state is saved throws IllegalStateException.
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        dialog.show(fm, "prime_mapping");
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Same guard on the shared fragment manager; the dialog has no arguments.
   */
  @Override
  public void showRestoreSuccessDialog() {
    try {
      DialogFragment dialog = new RestoreSuccessDialog();
      FragmentManager fm = TradeRecoSdk.fragmentManager;
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        dialog.show(fm, "restore_success");
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Same guard as the other dialogs.
   */
  @Override
  public void showRestoreFailureDialog() {
    try {
      RestoreFailureBottomSheet sheet = new RestoreFailureBottomSheet();
      // Tags the bottom sheet with "alpha_trades" as its source before it is shown.
      sheet.source = "alpha_trades";
      FragmentManager fm = TradeRecoSdk.fragmentManager;
      if (fm != null && !fm.isStateSaved() && !fm.isDestroyed()) {
        sheet.show(fm, "restore_failure");
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Turns a binder into the measurement manager interface.
   */
  @Override
  public final Object zza(Object obj) {
    IBinder iBinder = (IBinder) obj;
    int i = MeasurementManagerStub.typeId;
    // A null binder gives null instead of a proxy.
    if (iBinder == null) {
      return null;
    }
    // A binder in the same process may return its local implementation for this descriptor.
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
    // That local object is used only when it is a RemoteService2. Otherwise calls go through a
    // proxy over the binder with the same descriptor.
    return queryLocalInterface instanceof RemoteService2
        ? (RemoteService2) queryLocalInterface
        : new MeasurementManagerProxy(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
  }

  /**
   * Loads the MIDI extractor by name and returns its no-argument constructor.
   * ClassNotFoundException is thrown when the class is absent.
   */
  @Override
  public final Constructor getConstructor2() throws ClassNotFoundException, NoSuchMethodException {
    Class cls = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
    cls.getClass();
    // asSubclass throws ClassCastException when the loaded class is not a ByteStream.
    return cls.asSubclass(ByteStream.class).getConstructor(new Class[0]);
  }

  /**
   * Creates, configures and starts a codec, each step in its own trace section, and wraps it with
   * the request's loudness controller.
   */
  @Override
  public final CodecWrapper createCodecWrapper(RequestState requestState) throws IOException {
    Object obj = requestState.codecInfo;
    MediaCodec mediaCodec = null;
    try {
      mediaCodec = createCodec(requestState);
      Trace.beginSection("configureCodec");
      Surface surface = (Surface) requestState.surface;
      // Flag 8 is passed only when there is no surface, the codec supports detached surfaces and
      // the SDK level is at least VANILLA_ICE_CREAM. Otherwise the flag is 0.
      mediaCodec.configure((MediaFormat) requestState.mediaFormat, surface,
          (MediaCrypto) requestState.crypto,
          surface == null && ((CodecInfo) obj).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? 8 : 0);
      Trace.endSection();
      Trace.beginSection("startCodec");
      mediaCodec.start();
      Trace.endSection();
      return new CodecAdapter(mediaCodec, (LoudnessCodecManager) requestState.loudnessController);
    } catch (IOException | RuntimeException e) {
      // A codec that was created but failed to configure or start is released before the exception
      // is rethrown, so it is not leaked.
      if (mediaCodec != null) {
        mediaCodec.release();
      }
      throw e;
    }
  }

  /**
   * Assembles the serialized AES-CTR-HMAC key. An AES-CTR key (its params plus the AES key bytes)
   * and an HMAC key (its params plus the HMAC key bytes) are each built, then set on one outer
   * message. Every setter on a builder is preceded by ensureMutable.
   */
  @Override
  public final DerivedKey deriveKey(Key keyParams) throws GeneralSecurityException {
    AesCtrHmacKeyProto aesCtrHmacKeyProto = (AesCtrHmacKeyProto) keyParams;
    ForwardingBase keyBuilder = RegistryInitializer.newBuilder();
    ForwardingBase aesCtrKeyBuilder = AesCtrKeyMessage.newBuilder();
    ForwardingBase paramsBuilder = AesCtrParamsMessage.newBuilder();
    // The IV size is the only AES-CTR parameter copied from the key's parameters.
    int i = aesCtrHmacKeyProto.parameters.ivSize;
    paramsBuilder.ensureMutable();
    AesCtrParamsMessage.setIvSize((AesCtrParamsMessage) paramsBuilder.getInstance(), i);
    AesCtrParamsMessage params = (AesCtrParamsMessage) paramsBuilder.build();
    aesCtrKeyBuilder.ensureMutable();
    AesCtrKeyMessage.setParams((AesCtrKeyMessage) aesCtrKeyBuilder.getInstance(), params);
    // Copies the whole secret byte array, from offset 0 for its full length, into a ByteString.
    byte[] aesKeyBytes = ((KeyProvider) aesCtrHmacKeyProto.aesKeyBytes.secret).toByteArray();
    ByteString3 aesKeyValue = DefaultConfig2.copyFrom(0, aesKeyBytes, aesKeyBytes.length);
    aesCtrKeyBuilder.ensureMutable();
    AesCtrKeyMessage.setKeyValue((AesCtrKeyMessage) aesCtrKeyBuilder.getInstance(), aesKeyValue);
    AesCtrKeyMessage aesCtrKey = (AesCtrKeyMessage) aesCtrKeyBuilder.build();
    keyBuilder.ensureMutable();
    RegistryInitializer.setAesCtrKey((RegistryInitializer) keyBuilder.getInstance(), aesCtrKey);
    ForwardingBase hmacKeyBuilder = ConfigMessage3.newBuilder();
    AeadParams parameters = aesCtrHmacKeyProto.parameters;
    HmacParamsMessage embeddedBackendDescriptor = KeyProtoConverter.toHmacParams(parameters);
    hmacKeyBuilder.ensureMutable();
    ConfigMessage3.setParams((ConfigMessage3) hmacKeyBuilder.getInstance(), embeddedBackendDescriptor);
    byte[] hmacKeyBytes = ((KeyProvider) aesCtrHmacKeyProto.hmacKeyBytes.secret).toByteArray();
    ByteString3 hmacKeyValue = DefaultConfig2.copyFrom(0, hmacKeyBytes, hmacKeyBytes.length);
    hmacKeyBuilder.ensureMutable();
    ConfigMessage3.setKeyValue((ConfigMessage3) hmacKeyBuilder.getInstance(), hmacKeyValue);
    ConfigMessage3 hmacKey = (ConfigMessage3) hmacKeyBuilder.build();
    keyBuilder.ensureMutable();
    RegistryInitializer.setHmacKey((RegistryInitializer) keyBuilder.getInstance(), hmacKey);
    // Returned under the AesCtrHmacAeadKey type URL with the constant 2, the output prefix type
    // converted from the variant, and the key's id requirement.
    return DerivedKey.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
        ((RegistryInitializer) keyBuilder.build()).toByteString(), 2,
        KeyProtoConverter.toOutputPrefixType(parameters.variant), aesCtrHmacKeyProto.idRequirement);
  }

  /**
   * Maps a subtitle MIME type to its parser.
   */
  @Override
  public final OptionsHolder resolve(androidx.media3.common.Format fieldSchema) {
    String str = fieldSchema.sampleMimeType;
    List list = fieldSchema.initializationData;
    // The null check matters because a switch on a null String throws NullPointerException.
    if (str != null) {
      switch (str) {
        case "application/dvbsubs":
          return new AdSlot2(list, 1);
        case "application/pgs":
          return new ServiceHub(25);
        case "application/x-mp4-vtt":
          return new Mp4VttCueParser(0);
        case "text/vtt":
          return new TypedHolder2(23);
        case "application/x-quicktime-tx3g":
          return new Tx3gCueParser(list, 1);
        case "text/x-ssa":
          return new SsaCueParser(list);
        case "application/x-subrip":
          return new SubripCueParser();
        case "application/ttml+xml":
          return new TtmlCueParser();
        default:
          break;
      }
    }
    // A null or unknown MIME type is logged as unsupported and gets no parser.
    androidx.media3.common.util.Log.w("SubtitleParserFactory", "Unsupported MIME type: ".concat(String.valueOf(str)));
    return null;
  }

  /**
   * Returns 2 for dvbsubs, pgs, mp4-vtt and tx3g, 1 for vtt, ssa, subrip and ttml, and 0 with a
   * warning for anything else.
   */
  @Override
  public final int rank(androidx.media3.common.Format fieldSchema) {
    String str = fieldSchema.sampleMimeType;
    if (str != null) {
      switch (str) {
        case "application/dvbsubs":
          return 2;
        case "application/pgs":
          return 2;
        case "application/x-mp4-vtt":
          return 2;
        case "text/vtt":
          return 1;
        case "application/x-quicktime-tx3g":
          return 2;
        case "text/x-ssa":
          return 1;
        case "application/x-subrip":
          return 1;
        case "application/ttml+xml":
          return 1;
        default:
          break;
      }
    }
    // Covers both a null MIME type and an unknown one.
    androidx.media3.common.util.Log.w("SubtitleParserFactory", "Unsupported MIME type: ".concat(String.valueOf(str)));
    return 0;
  }

  /**
   * True for exactly the eight MIME types that resolve and rank handle.
   */
  @Override
  public final boolean isResolved(androidx.media3.common.Format fieldSchema) {
    String str = fieldSchema.sampleMimeType;
    // Objects.equals makes a null MIME type false without throwing and without the warning.
    return Objects.equals(str, "text/x-ssa")
        || Objects.equals(str, "text/vtt")
        || Objects.equals(str, "application/x-mp4-vtt")
        || Objects.equals(str, "application/x-subrip")
        || Objects.equals(str, "application/x-quicktime-tx3g")
        || Objects.equals(str, "application/pgs")
        || Objects.equals(str, "application/dvbsubs")
        || Objects.equals(str, "application/ttml+xml");
  }

  /**
   * Serializes a KMS AEAD key. The data holds the KmsAeadKey type URL, the key URI wrapped in a
   * KmsKeyMessage, and the prefix mode mapped from the variant.
   */
  @Override
  public final MultiTypeHolder serializeKmsKey(CoreStateSuper coreStateSuper)
      throws GeneralSecurityException {
    KmsAeadKeyParams kmsAeadKeyParams = (KmsAeadKeyParams) coreStateSuper;
    KeyDataBuilder keyDataBuilder = SettingsMessage7.newBuilder();
    keyDataBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
    ForwardingBase kmsKeyBuilder = KmsKeyMessage.newBuilder();
    String keyUri = kmsAeadKeyParams.keyUri;
    kmsKeyBuilder.ensureMutable();
    KmsKeyMessage.setKeyUri((KmsKeyMessage) kmsKeyBuilder.getInstance(), keyUri);
    keyDataBuilder.setValue(((KmsKeyMessage) kmsKeyBuilder.build()).toByteString());
    KmsVariant variant = kmsAeadKeyParams.variant;
    Mode mode;
    // Only the tink and raw variants map to an output prefix: tink to TINK and raw to RAW.
    if (KmsVariant.tink != variant) {
      if (KmsVariant.raw != variant) {
        // Any other variant fails with its name in the message, for example "Unable to serialize
        // variant: " followed by that name.
        throw new GeneralSecurityException(
            "Unable to serialize variant: ".concat(variant.name));
      }
      mode = Mode.RAW;
    } else {
      mode = Mode.TINK;
    }
    // Set last, after the variant check, so a failing variant leaves no mode applied.
    keyDataBuilder.setOutputPrefixType(mode);
    return MultiTypeHolder.create((SettingsMessage7) keyDataBuilder.build());
  }
}
