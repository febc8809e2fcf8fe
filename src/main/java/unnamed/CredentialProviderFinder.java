/*
 * Picks the credential provider for a request, and also serves as a factory whose type field
 * selects what create builds. findProviderForRequest sends clear and restore requests, TV and car
 * devices, and devices below API 34 to findProviderFromManifest. That method instantiates the
 * provider classes named in the app's service metadata. On API 34 and above, the framework
 * provider is preferred when the device reports it available. With type 1, create runs one-time
 * app-wide setup of volume, screen, display and foreground tracking and returns whether it is
 * ready; any other type builds a LoadControlImpl.
 */
package unnamed;

import androidx.credentials.CredentialOption;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CredentialProviderFinder implements ObjectFactory {
   /**
    * Selects the branch in create: 1 runs the readiness setup, and any other value builds a load
    * control.
    */
   public final int type;
   public final Context context;

   public CredentialProviderFinder(Context context, int type) {
      this.type = type;
      this.context = context;
   }

   /**
    * Type defaults to 0, so create takes the LoadControlImpl branch.
    */
   public CredentialProviderFinder(Context context) {
      this.type = 0;
      this.context = context;
   }

   public static CredentialProvider findProviderForRequest(CredentialProviderFinder finder, Object request) {
      // A clear request, given either as a ClearRequest or as the clear-restore type string, skips
      // the device checks and goes straight to the manifest lookup.
      if (!(request instanceof ClearRequest) && !request.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
         if (request instanceof CredentialRequest) {
            // A credential request goes to the manifest lookup as soon as one of its options is a
            // RestoreCredentialOption; without such an option it falls through to the device
            // checks.
            for (CredentialOption option : (List<CredentialOption>) ((CredentialRequest) request).options) {
               if (!(option instanceof RestoreCredentialOption)) {
                  continue;
               }
               return finder.findProviderFromManifest();
            }
         } else if (request instanceof CreateRestoreRequest) {
            // A request to create a restore credential also skips the device checks.
            return finder.findProviderFromManifest();
         }

         Context context = finder.context;
         // TV (leanback) and automotive devices never get the framework provider; they fall
         // through to the manifest lookup below.
         if (!context.getPackageManager().hasSystemFeature("android.software.leanback")
               && !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            int sdkInt = Build.VERSION.SDK_INT;
            FrameworkCredentialProvider provider = null;
            // On API 34 and above, the framework provider is returned if it reports itself
            // available on the device; if not, the manifest lookup is the fallback.
            if (sdkInt >= 34) {
               FrameworkCredentialProvider frameworkProvider = new FrameworkCredentialProvider(context);
               if (frameworkProvider.isAvailableOnDevice()) {
                  provider = frameworkProvider;
               }
               if (provider == null) {
                  return finder.findProviderFromManifest();
               }
               return provider;
            }
            // At API 33 and below, only providers declared in the manifest are considered.
            if (sdkInt <= 33) {
               return finder.findProviderFromManifest();
            }
            return null;
         }
         return finder.findProviderFromManifest();
      }
      return finder.findProviderFromManifest();
   }

   // Returns the single available provider declared in the manifest, or null if none or more than one is available.
   public CredentialProvider findProviderFromManifest() {
      // A failure outside the per-class loop, such as the package lookup, is rethrown as is
      // through rethrow.
      try {
         Context context = this.context;
         // 132 is PackageManager.GET_SERVICES (4) plus GET_META_DATA (128), so each service comes
         // back with its metadata bundle.
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
         // Collects the class name from each service whose metadata has the provider key; services
         // without metadata or without the key add nothing.
         ArrayList providerClassNames = new ArrayList<>();
         ServiceInfo[] services = packageInfo.services;
         if (services != null) {
            for (ServiceInfo serviceInfo : services) {
               BaseBundle metaData = serviceInfo.metaData;
               if (metaData != null) {
                  String className = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                  if (className != null) {
                     providerClassNames.add(className);
                  }
               }
            }
         }

         List classNames = CollectionsKt.q0(providerClassNames);
         boolean empty = classNames.isEmpty();
         CredentialProvider result = null;
         // No declared class means nothing to instantiate, so the result is null.
         if (empty) {
            return null;
         }

         // Each class is built through its Context constructor; classes that fail to load,
         // construct or cast, or that report themselves unavailable, are skipped. For example,
         // with names [A, B] and only A available, found ends as A and is returned. With both
         // available, A is kept and B reaches return result while result is still null, so the
         // method returns null.
         CredentialProvider found = null;
         for (String className : (List<String>) classNames) {
            try {
               Object instance = Class.forName(className).getConstructor(Context.class).newInstance(context);
               CredentialProvider provider = (CredentialProvider) instance;
               if (!provider.isAvailableOnDevice()) {
                  continue;
               }
               if (found == null) {
                  found = provider;
                  continue;
               }
            } catch (Throwable e) {
               continue;
            }
            return result;
         }
         result = found;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a Throwable, checked or not, be thrown from a method that
    * declares none; the RuntimeException return type is never actually produced.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public Object create() {
      // Type 1 runs the readiness setup; every other value builds a load control.
      int type = this.type;
      Context context = this.context;
      switch (type) {
         case 1: {
            ReadyFlag readyFlag = CommandUtil.readyFlag;
            Boolean ready;
            // Once the flag is set, later calls return TRUE without repeating the setup.
            if (readyFlag.ready) {
               ready = Boolean.TRUE;
            } else {
               // Setup needs the application context; if it is null, the error is logged and null
               // is returned instead of a Boolean.
               Context applicationContext = context.getApplicationContext();
               if (applicationContext != null) {
                  if (!readyFlag.ready) {
                     // The flag is set before the steps below, so a later call skips setup even if
                     // one of those steps throws.
                     readyFlag.ready = true;
                     VolumeMonitor volumeMonitor = VolumeMonitor.getInstance();
                     // new Handler() binds to the calling thread's looper, so that thread must
                     // have one.
                     Handler handler = new Handler();
                     volumeMonitor.volumeObserver = new VolumeObserver3(handler, applicationContext, volumeMonitor);
                     boolean isApplication = applicationContext instanceof Application;
                     if (isApplication) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(ForegroundTracker3.instance);
                     }

                     // The UI mode manager, screen density and window manager are kept in static
                     // holders for other classes to read.
                     BitmapConfigResolver.uiModeManager = (UiModeManager) applicationContext.getSystemService("uimode");
                     WindowManager previousWindowManager = DisplayHelper.windowManager;
                     DisplayHelper.density = applicationContext.getResources().getDisplayMetrics().density;
                     DisplayHelper.windowManager = (WindowManager) applicationContext.getSystemService("window");
                     IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                     // The same receiver class is built with 4 here for HDMI audio plugs and with
                     // 3 below for screen on and off.
                     applicationContext.registerReceiver(new VolumeChangeReceiver(4), hdmiFilter);
                     AppContextProvider.instance.context = applicationContext.getApplicationContext();
                     ForegroundHolder foregroundHolder = ForegroundHolder.instance;
                     ForegroundTracker2 tracker = (ForegroundTracker2) foregroundHolder.tracker;
                     // Foreground tracking is set up once per ForegroundHolder: the tracker is
                     // registered for activity callbacks, linked back to the holder, and given its
                     // starting state.
                     if (!foregroundHolder.initialized) {
                        if (isApplication) {
                           ((Application) applicationContext).registerActivityLifecycleCallbacks(tracker);
                        }

                        tracker.callback = foregroundHolder;
                        tracker.started = true;
                        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(processInfo);
                        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so the app starts as
                        // foreground only if its process is foreground at this moment.
                        tracker.foreground = processInfo.importance == 100;
                        foregroundHolder.foreground = tracker.foreground;
                        foregroundHolder.initialized = true;
                     }

                     AppContextRef.holder.ref = new WeakReference<>(applicationContext);
                     IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                     screenFilter.addAction("android.intent.action.SCREEN_ON");
                     applicationContext.registerReceiver(new VolumeChangeReceiver(3), screenFilter);
                  }

                  // The flag is read back here and is true by this point.
                  ready = readyFlag.ready;
               } else {
                  ErrorLogger.log("Application Context cannot be null");
                  ready = null;
               }
            }
            return ready;
         }
         default:
            return LoadControlImpl.create(context);
      }
   }
}
