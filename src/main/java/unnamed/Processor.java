/*
 * Gathers unrelated callbacks and helpers in one class; instances differ only by the int tag,
 * which only toString reads. Static helpers build an app-events Bundle and, by reflection, a
 * billing ReflectiveListenerRegisterer that getRegisterer stores and reuses. Those helpers treat
 * any class or object listed in CrashGuard.crashingObjects as unavailable and pass caught
 * Throwables to CrashGuard.handleThrowable, mostly returning null. Instance methods serve as a
 * media3 subtitle parser factory, a zxing encoder dispatcher, a SparseArray parcel writer, an
 * RxJava error consumer, a JSON point reader and a callback that stores ETApp.primeSponsor.
 */
package unnamed;

import com.et.reader.ETApp;
import com.facebook.appevents.AppEvent;
import androidx.media3.extractor.ExtractorOutput;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import in.til.subscription.interfaces.PrimeSponsorDataCallback;
import in.til.subscription.model.pojo.PrimeSponsorData;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class Processor implements BeginProcessor, kotlin.coroutines.CoroutineContext.Key, FloatEvaluator2, InputReferencePager, InputStreamProcessor, MessageProcessor, NewInstanceLoader, SubtitleParserFactory, PrimeSponsorDataCallback, ExtractorOutput, SessionReader, PreferenceSummaryProvider, BarcodeEncoder, ParcelWriter, BeginGate, ScrollListener {
   /**
    * Read only by toString; every other method behaves the same for any tag.
    */
   public final int tag;
   public static Processor current;

   /**
    * Fourteen shared instances with tags 0 to 13, created in the static block. buildEventBundle
    * borrows INSTANCE_0 to call buildCustomEvents.
    */
   public static final Processor INSTANCE_0;
   public static final Processor INSTANCE_1;
   public static final Processor INSTANCE_2;
   public static final Processor INSTANCE_3;
   public static final Processor INSTANCE_4;
   public static final Processor INSTANCE_5;
   public static final Processor INSTANCE_6;
   public static final Processor INSTANCE_7;
   public static final Processor INSTANCE_8;
   public static final Processor INSTANCE_9;
   public static final Processor INSTANCE_10;
   public static final Processor INSTANCE_11;
   public static final Processor INSTANCE_12;
   public static final Processor INSTANCE_13;

   public Processor(int tag) {
      this.tag = tag;
   }

   @Override
   public String toString() {
      // Only tag 18 has its own name. None of the shared instances uses it, so this applies only
      // to an instance constructed with that tag.
      switch (this.tag) {
         case 18:
            return "CompositionErrorContext";
         default:
            return super.toString();
      }
   }

   static {
      INSTANCE_0 = new Processor(0);
      INSTANCE_1 = new Processor(1);
      INSTANCE_2 = new Processor(2);
      INSTANCE_3 = new Processor(3);
      INSTANCE_4 = new Processor(4);
      INSTANCE_5 = new Processor(5);
      INSTANCE_6 = new Processor(6);
      INSTANCE_7 = new Processor(7);
      INSTANCE_8 = new Processor(8);
      INSTANCE_9 = new Processor(9);
      INSTANCE_10 = new Processor(10);
      INSTANCE_11 = new Processor(11);
      INSTANCE_12 = new Processor(12);
      INSTANCE_13 = new Processor(13);
   }

   /**
    * Returns null at once when Processor.class is in the guard set. An eventType of 1 yields a
    * bundle with event MOBILE_APP_INSTALL and app_id. An eventType of 2 yields CUSTOM_APP_EVENTS
    * plus a custom_events JSON string. An eventType of 0, or any other value, reaches a throw
    * null, and the catch turns the resulting NullPointerException into a null result.
    */
   public static final Bundle buildEventBundle(String appId, List events, int eventType) {
      if (CrashGuard.crashingObjects.contains(Processor.class)) {
         return null;
      } else {
         Bundle eventsBundle;
         try {
            build: {
               if (eventType != 0) {
                  eventsBundle = new Bundle();
                  String eventName;
                  switch (eventType) {
                     case 1:
                        eventName = "MOBILE_APP_INSTALL";
                        break;
                     case 2:
                        eventName = "CUSTOM_APP_EVENTS";
                        break;
                     default:
                        throw null;
                  }

                  // Example: appId "app1" with eventType 1 gives {event=MOBILE_APP_INSTALL,
                  // app_id=app1}. With eventType 2 the same keys carry CUSTOM_APP_EVENTS and
                  // custom_events is added.
                  eventsBundle.putString("event", eventName);
                  eventsBundle.putString("app_id", appId);
                  if (2 == eventType) {
                     Processor instance = INSTANCE_0;
                     JSONArray customEvents = instance.buildCustomEvents(appId, events);
                     // An empty array, where every event was filtered out, returns null instead of
                     // a bundle with no events. A null array from buildCustomEvents throws here
                     // and also ends in null through the catch.
                     if (customEvents.length() == 0) {
                        eventsBundle = null;
                        return eventsBundle;
                     }

                     eventsBundle.putString("custom_events", customEvents.toString());
                  }
                  break build;
               }

               throw null;
            }
         } catch (Throwable e) {
            // Any failure, including the throw null for unsupported types, is reported to
            // CrashGuard, and the caller gets null.
            CrashGuard.handleThrowable(Processor.class, e);
            return null;
         }

         return eventsBundle;
      }
   }

   /**
    * Resolves the billing library entirely by name through FlowWaiter, so missing classes or
    * methods show up as null lookups rather than linkage errors. Returns null when the
    * CacheRequest, any required class or method, or the built client is missing. In every case
    * except a missing CacheRequest it first calls
    * ReflectiveListenerRegisterer.onBillingUnavailable.
    */
   public static ReflectiveListenerRegisterer createRegisterer(Context ctx) {
      CacheRequest cache;
      // The read of CacheRequest.instance and the fallback load both happen while holding
      // CacheRequest.LOCK, so other holders of that lock cannot interleave with them.
      synchronized (CacheRequest.LOCK) {
         CacheRequest existing;
         if (!CrashGuard.crashingObjects.contains(CacheRequest.class)) {
            try {
               existing = CacheRequest.instance;
            } catch (Throwable e) {
               CrashGuard.handleThrowable(CacheRequest.class, e);
               existing = null;
            }
         } else {
            existing = null;
         }
         // When CacheRequest is in the guard set, or the read throws, existing is null and
         // CacheRequestLoader.load() supplies the value.
         cache = existing == null ? CacheRequestLoader.load() : existing;
      }
      // A null cache returns without calling onBillingUnavailable, unlike the later failures.
      if (cache == null) {
         return null;
      } else {
         Class billingClientClass = FlowWaiter.findClass("com.android.billingclient.api.BillingClient");
         Class purchaseClass = FlowWaiter.findClass("com.android.billingclient.api.Purchase");
         Class purchasesResultClass = FlowWaiter.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
         Class skuDetailsClass = FlowWaiter.findClass("com.android.billingclient.api.SkuDetails");
         Class purchaseHistoryRecordClass = FlowWaiter.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
         Class skuDetailsListenerClass = FlowWaiter.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
         Class purchaseHistoryListenerClass = FlowWaiter.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
         // All seven classes must resolve; if any one is null, billing is reported as unavailable.
         if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null && skuDetailsListenerClass != null && purchaseHistoryRecordClass != null && purchaseHistoryListenerClass != null) {
            Method queryPurchasesMethod = FlowWaiter.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesMethod = FlowWaiter.findMethod(purchasesResultClass, "getPurchasesList");
            Method getOriginalJsonForPurchaseMethod = FlowWaiter.findMethod(purchaseClass, "getOriginalJson");
            Method getOriginalJsonSkuDetailsMethod = FlowWaiter.findMethod(skuDetailsClass, "getOriginalJson");
            Method getOriginalJsonPurchaseHistoryRecordMethod = FlowWaiter.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
            Class skuDetailsParamsClass;
            if (!CrashGuard.crashingObjects.contains(cache)) {
               try {
                  // The parameter type for querySkuDetailsAsync comes from the cache, not from a
                  // name lookup. A guarded or failing read leaves it null before the method lookup
                  // below.
                  skuDetailsParamsClass = (Class) cache.skuDetailsParamsClass;
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(cache, e);
                  skuDetailsParamsClass = null;
               }
            } else {
               skuDetailsParamsClass = null;
            }
            Method querySkuDetailsMethod = FlowWaiter.findMethod(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
            Method queryPurchaseHistory = FlowWaiter.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
            // All seven methods must resolve too, or billing is reported as unavailable.
            if (queryPurchasesMethod != null && getPurchasesMethod != null && getOriginalJsonForPurchaseMethod != null && getOriginalJsonSkuDetailsMethod != null && getOriginalJsonPurchaseHistoryRecordMethod != null && querySkuDetailsMethod != null && queryPurchaseHistory != null) {
               Class builderClass = FlowWaiter.findClass("com.android.billingclient.api.BillingClient$Builder");
               Class purchasesUpdatedListenerClass = FlowWaiter.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
               Object client = null;
               // A missing builder class, listener class or builder method leaves client null,
               // which ends in onBillingUnavailable below.
               if (builderClass != null && purchasesUpdatedListenerClass != null) {
                  Method newBuilderMethod = FlowWaiter.findMethod(billingClientClass, "newBuilder", Context.class);
                  Method pendingPurchasesMehod = FlowWaiter.findMethod(builderClass, "enablePendingPurchases");
                  Method setListenerMethod = FlowWaiter.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
                  Method buildMethod = FlowWaiter.findMethod(builderClass, "build");
                  if (newBuilderMethod != null && pendingPurchasesMehod != null && setListenerMethod != null && buildMethod != null) {
                     // The chain runs newBuilder(ctx), then setListener, enablePendingPurchases
                     // and build. Each step's result is the receiver of the next, so a null at any
                     // step stops the chain. newBuilder is static, hence the null receiver.
                     Object builder = FlowWaiter.invokeMethod(billingClientClass, (Object)null, newBuilderMethod, ctx);
                     if (builder != null) {
                        // The PurchasesUpdatedListener is a dynamic proxy whose handler returns
                        // null for every call, so purchase-update callbacks do nothing.
                        Object[] listenerArgs = new Object[]{Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(), new Class[]{purchasesUpdatedListenerClass}, (java.lang.reflect.InvocationHandler) (proxy, method, args) -> null)};
                        Object gWrapClient = FlowWaiter.invokeMethod(builderClass, builder, setListenerMethod, listenerArgs);
                        if (gWrapClient != null) {
                           Object builtClient = FlowWaiter.invokeMethod(builderClass, gWrapClient, pendingPurchasesMehod);
                           if (builtClient != null) {
                              client = FlowWaiter.invokeMethod(builderClass, builtClient, buildMethod);
                           }
                        }
                     }
                  }
               }

               if (client != null) {
                  ReflectiveListenerRegisterer registerer = new ReflectiveListenerRegisterer(client, billingClientClass, skuDetailsClass, purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass, getOriginalJsonSkuDetailsMethod, getOriginalJsonPurchaseHistoryRecordMethod, querySkuDetailsMethod, queryPurchaseHistory, cache);
                  if (!CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class)) {
                     try {
                        // The new registerer is stored in ReflectiveListenerRegisterer.instance,
                        // which getRegisterer returns on later calls.
                        ReflectiveListenerRegisterer.instance = registerer;
                     } catch (Throwable e) {
                        CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
                     }
                  }

                  if (!CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class)) {
                     try {
                        // The result is read back from the static field. If the class is in the
                        // guard set, the caller gets null even though a registerer was built.
                        return ReflectiveListenerRegisterer.instance;
                     } catch (Throwable e) {
                        CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
                     }
                  }
                  return null;
               } else {
                  ReflectiveListenerRegisterer.onBillingUnavailable();
                  return null;
               }
            } else {
               ReflectiveListenerRegisterer.onBillingUnavailable();
               return null;
            }
         } else {
            ReflectiveListenerRegisterer.onBillingUnavailable();
            return null;
         }
      }
   }

   /**
    * Returns ReflectiveListenerRegisterer.primaryCache, or null when that class is in the guard
    * set or the read throws. getCache2 and getCache3 do the same for secondaryCache and
    * tertiaryCache.
    */
   public static ConcurrentHashMap getCache1() {
      if (CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class)) {
         return null;
      } else {
         ConcurrentHashMap cache = null;

         try {
            cache = ReflectiveListenerRegisterer.primaryCache;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
         }

         return cache;
      }
   }

   public static ConcurrentHashMap getCache2() {
      if (CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class)) {
         return null;
      } else {
         ConcurrentHashMap cache = null;

         try {
            cache = ReflectiveListenerRegisterer.secondaryCache;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
         }

         return cache;
      }
   }

   public static ConcurrentHashMap getCache3() {
      if (CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class)) {
         return null;
      } else {
         ConcurrentHashMap cache = null;

         try {
            cache = ReflectiveListenerRegisterer.tertiaryCache;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
         }

         return cache;
      }
   }

   /**
    * endTracks, track and seekMap all throw UnsupportedOperationException, so no call made through
    * the ExtractorOutput interface completes on this object.
    */
   @Override
   public void endTracks() {
      throw new UnsupportedOperationException();
   }

   @Override
   public androidx.media3.extractor.TrackOutput track(int trackId, int type) {
      throw new UnsupportedOperationException();
   }

   @Override
   public Class getDataClass() {
      return ByteBuffer.class;
   }

   @Override
   public void accept(Object error) {
      Throwable it = (Throwable)error;
      Object cause = it;
      if (it == null) {
         cause = new NullPointerException();
      }

      io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + it, (Throwable)cause));
   }

   /**
    * This must list the same MIME types as create and supportsFormat. A null or unknown type
    * goes to ThrowHelper.throwIllegalArgument. The 0 is reached only if that returns.
    */
   @Override
   public int getCueReplacementBehavior(androidx.media3.common.Format inputFormat) {
      // Four types (x-subrip, x-ssa, ttml+xml and text/vtt) return 1, and the other five return 2;
      // for example, application/pgs gives 2.
      String obj = inputFormat.sampleMimeType;
      if (obj != null) {
         switch (obj) {
            case "application/vobsub":
               return 2;
            case "application/x-mp4-vtt":
               return 2;
            case "application/pgs":
               return 2;
            case "application/x-subrip":
               return 1;
            case "application/dvbsubs":
               return 2;
            case "application/x-quicktime-tx3g":
               return 2;
            case "text/x-ssa":
               return 1;
            case "application/ttml+xml":
               return 1;
            case "text/vtt":
               return 1;
            default:
               break;
         }
      }

      ThrowHelper.throwIllegalArgument(CompatHelpers.concatTwo("Unsupported MIME type: ", obj));
      return 0;
   }

   @Override
   public CharSequence provideSummary(Preference preference) {
      ListPreference listPreference = (ListPreference)preference;
      return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getContext().getString(com.et.reader.activities.R.string.not_set) : listPreference.getEntry();
   }

   @Override
   public long rangeAt(TextLayoutHolder layout, int offset) {
      return ((trc)layout.layoutResult).l(offset);
   }

   @Override
   public androidx.media3.extractor.text.SubtitleParser create(androidx.media3.common.Format inputFormat) {
      String obj = inputFormat.sampleMimeType;
      // The format's q list is handed to the parsers that take one. Null or unknown types fail as
      // in getCueReplacementBehavior.
      List q = inputFormat.initializationData;
      if (obj != null) {
         switch (obj) {
            case "application/vobsub":
               return new androidx.media3.extractor.text.vobsub.VobsubParser(q);
            case "application/x-mp4-vtt":
               return new androidx.media3.extractor.text.webvtt.Mp4WebvttParser();
            case "application/pgs":
               return new androidx.media3.extractor.text.pgs.PgsParser();
            case "application/x-subrip":
               return new androidx.media3.extractor.text.subrip.SubripParser();
            case "application/dvbsubs":
               return new androidx.media3.extractor.text.dvb.DvbParser(q);
            case "application/x-quicktime-tx3g":
               return new androidx.media3.extractor.text.tx3g.Tx3gParser(q);
            case "text/x-ssa":
               return new androidx.media3.extractor.text.ssa.SsaParser(q);
            case "application/ttml+xml":
               return new androidx.media3.extractor.text.ttml.TtmlParser();
            case "text/vtt":
               return new androidx.media3.extractor.text.webvtt.WebvttParser();
            default:
               break;
         }
      }

      ThrowHelper.throwIllegalArgument(CompatHelpers.concatTwo("Unsupported MIME type: ", obj));
      return null;
   }

   @Override
   public boolean supportsFormat(androidx.media3.common.Format inputFormat) {
      String obj = inputFormat.sampleMimeType;
      return Objects.equals(obj, "text/x-ssa") || Objects.equals(obj, "text/vtt") || Objects.equals(obj, "application/x-mp4-vtt") || Objects.equals(obj, "application/x-subrip") || Objects.equals(obj, "application/x-quicktime-tx3g") || Objects.equals(obj, "application/pgs") || Objects.equals(obj, "application/vobsub") || Objects.equals(obj, "application/dvbsubs") || Objects.equals(obj, "application/ttml+xml");
   }

   @Override
   public Object convert(byte[] bytes) {
      // ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show in
      // the returned buffer.
      return ByteBuffer.wrap(bytes);
   }

   @Override
   public Object evaluate(ParserConfig reader, float scale) {
      int token = reader.peek();
      // Tokens 1 and 3 are handed to JsonParsers.parsePoint. Token 7 reads two numbers directly:
      // with 2 and 3 and a scale of 1.5, the point is (3.0, 4.5).
      if (token != 1 && token != 3) {
         if (token == 7) {
            PointF point = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);

            // Values after x and y are skipped until hasNext is false, so extra coordinates are
            // ignored.
            while(reader.hasNext()) {
               reader.skipValue();
            }

            return point;
         } else {
            // Any other token fails with its name in the message; the null return is reached only
            // if throwIllegalArgument returns.
            ThrowHelper.throwIllegalArgument("Cannot convert json to point. Next token is ".concat(EnumHelpers.jsonTokenName(token)));
            return null;
         }
      } else {
         return JsonParsers.parsePoint(reader, scale);
      }
   }

   @Override
   public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap hints) {
      BarcodeEncoder encoder;
      switch ((format - 1)) {
         case 0:
            encoder = new NodeBuffer(16);
            break;
         case 1:
            encoder = new BarWidthWriter(18);
            break;
         case 2:
            encoder = new OneDimensionalWriter(2);
            break;
         case 3:
            encoder = new OneDimensionalWriter(3);
            break;
         case 4:
            encoder = new OneDimensionalWriter(1);
            break;
         case 5:
            encoder = new Config2(19);
            break;
         case 6:
            encoder = new ProductCodeWriter(1);
            break;
         case 7:
            encoder = new ProductCodeWriter(0);
            break;
         case 8:
            encoder = new OneDimensionalWriter(0);
            break;
         case 9:
         case 12:
         case 13:
         default:
            ThrowHelper.throwIllegalArgument("No encoder available for format ".concat(EnumUtils.getBarcodeFormatName(format)));
            return null;
         case 10:
            encoder = new CodecConfig(28);
            break;
         case 11:
            encoder = new PriceCache(29);
            break;
         case 14:
            encoder = new SubscriptionRetryCallback(3);
            break;
         case 15:
            encoder = new ProductCodeWriter(2);
      }

      return encoder.encode(contents, format, hints);
   }

   /**
    * Returns a JSON array of event objects from eventsToPersist. It returns null when this
    * instance is in the guard set or when any step throws. The input is copied before deprecated
    * events are removed, so the caller's list is left as it was.
    */
   public JSONArray buildCustomEvents(String applicationId, List eventsToPersist) {
      if (CrashGuard.crashingObjects.contains(this)) {
         return null;
      } else {
         try {
            JSONArray customEvents = new JSONArray();
            ArrayList eventsMutable = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) eventsToPersist);
            DeprecatedEventFilter.removeDeprecatedEvents((List)eventsMutable);
            // Takes supportsImplicitLogging from the app settings. Missing settings, a guarded
            // instance or a failing query all leave the flag false.
            boolean limitEventUsage = false;
            if (!CrashGuard.crashingObjects.contains(this)) {
               try {
                  AppSettings queryAppSettings = AppSettingsManager.queryAppSettings(applicationId, false);
                  if (queryAppSettings != null) {
                     limitEventUsage = queryAppSettings.supportsImplicitLogging;
                  }
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(this, e);
               }
            }

            Iterator iterator = ((ArrayList)eventsMutable).iterator();

            while(iterator.hasNext()) {
               AppEvent event = (AppEvent)iterator.next();
               // Explicit events are always kept, and implicit ones only when the flag is true.
               // Example: with the flag false, two explicit events and one implicit event give an
               // array of two.
               if (!event.isImplicit() || event.isImplicit() && limitEventUsage) {
                  customEvents.put(event.getJsonObject());
               }
            }

            return customEvents;
         } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
            return null;
         }
      }
   }

   @Override
   public Object apply(Object source) {
      BaseResource baseResource = (BaseResource)source;
      return baseResource;
   }

   @Override
   public void writeToParcel(Object value, Parcel dest) {
      SparseArray array = (SparseArray)value;
      if (array == null) {
         dest.writeInt(-1);
      } else {
         dest.writeInt(array.size());

         for(int index = 0; index < array.size(); ++index) {
            dest.writeInt(array.keyAt(index));
            dest.writeParcelable(ParcelableWrapper.wrap(array.valueAt(index)), 0);
         }

      }
   }

   @Override
   public void onFailure(Exception exception) {
      ETApp.primeSponsor = null;
   }

   @Override
   public void onSuccess(PrimeSponsorData primeSponsor) {
      ETApp.primeSponsor = primeSponsor;
   }

   /**
    * Returns the stored ReflectiveListenerRegisterer.instance when there is one. Otherwise, or
    * when that class is guarded or the read throws, it builds one with createRegisterer.
    * synchronized locks only this Processor, so calls through other instances, or straight to
    * createRegisterer, are not serialised with it.
    */
   public synchronized ReflectiveListenerRegisterer getRegisterer(Context ctx) {
      ReflectiveListenerRegisterer registerer = null;
      boolean disabled = CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer.class);
      if (!disabled) {
         lookup: {
            try {
               registerer = ReflectiveListenerRegisterer.instance;
            } catch (Throwable e) {
               CrashGuard.handleThrowable(ReflectiveListenerRegisterer.class, e);
               break lookup;
            }

            if (registerer != null) {
               return registerer;
            }
         }
      }

      registerer = createRegisterer(ctx);
      return registerer;
   }

   @Override
   public void seekMap(androidx.media3.extractor.SeekMap seekTable) {
      throw new UnsupportedOperationException();
   }

}
