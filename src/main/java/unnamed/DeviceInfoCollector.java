/*
 * Gathers app, device, locale and network details into params while the object is being
 * constructed, and keeps two RxJava subscriptions. The first turns each event from the event
 * source into an advertising-id request. The second forwards the location handler's results. Both
 * deliver on bgScheduler to ResponseCallback3 instances bound to this collector, with selectors 1
 * and 0. Their disposables are held in firstSubject and secondSubject, and the network entry is
 * the last params write.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.seldelix.entity.keys.EventProperties;
import com.seldelix.entity.sdk.ApplicationDetailModel;
import com.seldelix.entity.sdk.DeviceDetailModel;
import com.seldelix.entity.sdk.DeviceSettingDetailModel;
import com.seldelix.entity.sdk.LocationModel;
import com.seldelix.entity.sdk.ResponseModel;

import java.util.HashMap;

public final class DeviceInfoCollector {
   /**
    * Raw map from EventProperties keys to values. A value may be null when a model getter returns
    * null. The Android id is the exception: it is left out when empty.
    */
   public final HashMap params;
   /**
    * Holds the advertising-id subscription.
    */
   public final CompositeDisposable firstSubject;
   /**
    * Holds the location-result subscription.
    */
   public final CompositeDisposable secondSubject;

   public DeviceInfoCollector(SdkInfoSource sdkInfo, ContextHolder5 contextHolder, LocationSourceBase locationSource, EventSource eventSource, io.reactivex.Scheduler bgScheduler) {
      super();
      this.params = new HashMap();
      this.firstSubject = new CompositeDisposable();
      this.secondSubject = new CompositeDisposable();
      // The interface arguments are cast to concrete classes, so any other implementation throws
      // ClassCastException.
      EventSourceImpl eventSourceImpl = (EventSourceImpl)eventSource;
      PublishSubject<Object> events = eventSourceImpl.eventSource;
      // Each event asks for the advertising id on the source's scheduler; the answer is handled
      // on bgScheduler, and the handler disposes firstSubject once it has one.
      Observable<ResponseModel<String>> eventFlow = events.map(event -> eventSourceImpl.getAdvertisingId()).subscribeOn(eventSourceImpl.jobScheduler).observeOn(bgScheduler);
      ResponseCallback3 eventHandler = new ResponseCallback3(this, 1);
      // No error handling is done here. RxJava's ON_ERROR_MISSING passes any stream error to the
      // global RxJavaPlugins handler, and that stream's subscription ends.
      Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
      Disposable eventObserver = eventFlow.subscribe(eventHandler::invoke, errorHandler);
      this.firstSubject.add(eventObserver);
      LocationPermissionHandler locationHandler = (LocationPermissionHandler)locationSource;
      BehaviorSubject<Object> locationEvents = locationHandler.resultSubject;
      // The handler's subject carries its location results; each is handled on bgScheduler.
      Observable<ResponseModel<LocationModel>> locationFlow = locationEvents.map(result -> (ResponseModel<LocationModel>) result).subscribeOn(locationHandler.settings).observeOn(bgScheduler);
      // Same callback class as above, bound to this collector with selector 0 instead of 1.
      ResponseCallback3 locationHandlerCallback = new ResponseCallback3(this, 0);
      Disposable locationObserver = locationFlow.subscribe(locationHandlerCallback::invoke, errorHandler);
      this.secondSubject.add(locationObserver);
      PlatformInformationProvider platformInformation = (PlatformInformationProvider)sdkInfo;
      ApplicationDetailModel applicationModel = platformInformation.buildPlatformInformation().getApplicationDetailModel();
      // The version name and code are written only when the application model exists.
      if (applicationModel != null) {
         this.params.put(EventProperties.APP_VERSION.getKey(), applicationModel.getVersionName());
         this.params.put(EventProperties.APP_VERSION_CODE.getKey(), applicationModel.getVersionCode());
      }

      DeviceDetailModel deviceDetailModel = platformInformation.buildPlatformInformation().getDeviceDetailModel();
      if (deviceDetailModel != null) {
         String androidId = deviceDetailModel.getAndroidID();
         // The Android id is kept only when it is non-null and non-empty. The other device fields
         // go in even when null.
         if (!(androidId == null || androidId.length() == 0)) {
            this.params.put(EventProperties.ANDROID_ID.getKey(), deviceDetailModel.getAndroidID());
         }

         this.params.put(EventProperties.DEVICE_MAUFACTURER.getKey(), deviceDetailModel.getDeviceManufacturer());
         this.params.put(EventProperties.DEVICE_MODEL.getKey(), deviceDetailModel.getDeviceModel());
         this.params.put(EventProperties.OS_VERSION.getKey(), deviceDetailModel.getOSVersion());
         // The API level is stored as a string, so 34 becomes "34".
         this.params.put(EventProperties.OS_API_LEVEL.getKey(), String.valueOf(deviceDetailModel.getOSAPILevel()));
      }

      DeviceSettingDetailModel deviceSettingDetailModel = platformInformation.buildPlatformInformation().getDeviceSettingDetailModel();
      String networkType;
      if (deviceSettingDetailModel != null) {
         this.params.put(EventProperties.DEVICE_LOCALE.getKey(), deviceSettingDetailModel.getDeviceDefaultLocale());
         this.params.put(EventProperties.DEVICE_TIMEZONE.getKey(), deviceSettingDetailModel.getTimeZone());
      }

      // The key is fetched before the branches so that every path ends in the single put at the
      // end.
      String networkKey = EventProperties.NETWORK.getKey();
      Context context = contextHolder.context;
      // Both the network-state and phone-state permissions are required. If either is missing, the
      // type is Unknown.
      if (UiHelpers.isPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE") && UiHelpers.isPermissionGranted(context, "android.permission.READ_PHONE_STATE")) {
         ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
         Network activeNetwork = cm.getActiveNetwork();
         // Assigned inside the condition, so it is only read when the active network is non-null.
         NetworkCapabilities capabilities;
         // transports 0: cellular, 3: ethernet, 1: wifi
         if (activeNetwork != null && (capabilities = cm.getNetworkCapabilities(activeNetwork)) != null
               && (capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(1))) {
            // The active network's capabilities are queried a second time. A null result here also
            // falls through to the telephony lookup.
            NetworkCapabilities activeCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // Wi-Fi transport yields WIFI. Anything else is classified by the phone's data network
            // type.
            if (activeCapabilities == null || !activeCapabilities.hasTransport(1)) {
               TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
               // groups the mobile data network types
               switch (telephonyManager.getDataNetworkType()) {
                  case 1:
                  case 2:
                  case 4:
                  case 7:
                  case 11:
                  case 16:
                     networkType = "";
                     break;
                  case 3:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 10:
                  case 12:
                  case 14:
                  case 15:
                  case 17:
                     networkType = "";
                     break;
                  case 13:
                  case 18:
                     networkType = "";
                     break;
                  case 20:
                     networkType = "";
                     break;
                  default:
                     networkType = "WIFI";
               }
            } else {
               networkType = "WIFI";
            }
         } else {
            // Offline covers three cases: no active network, no capabilities, or none of the three
            // checked transports.
            networkType = "Offline";
         }
      } else {
         networkType = "Unknown";
      }

      // networkType is assigned on every branch, so exactly one network entry is written.
      this.params.put(networkKey, networkType);
   }
}
