/*
 * AdsInitializer2LibraryKinds: the members of AdsInitializer2 that no code of the project calls
 * (createComponent, and create, the ObjectFactory loader of the Google Mobile Ads flag
 * configuration): a copy of code that a served library holds. Moved here unchanged from
 * AdsInitializer2; not built (README).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzbe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two factories in one type: createComponent wires a ComponentHolder graph around the stored
 * context, and create loads the shared ad flag configuration from SharedPreferences into the
 * AdConfig returned by zzbe.zzc. Both read the context field, so it has to be set before either is
 * called.
 */
public final class AdsInitializer2LibraryKinds implements ObjectFactory {

   /**
    * Built with the no-argument constructor, so its context stays null until a caller assigns the
    * public field.
    */
   public static final AdsInitializer2LibraryKinds instance = new AdsInitializer2LibraryKinds();
   public Context context;

   public AdsInitializer2LibraryKinds() {
   }

   public AdsInitializer2LibraryKinds(Context context) {
      this.context = context;
   }

   public ComponentHolder createComponent() {
      Context context = this.context;
      // Fails at once rather than building providers around a missing context.
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      } else {
         ComponentHolder holder = new ComponentHolder();
         // Providers.memoize wraps each provider so the holder hands out one shared result per
         // provider; contextRef, requestCall and adLoader are passed to several dependents below,
         // so all of them see the same objects.
         holder.contextRef = Providers.memoize(AddTtsAction_Factory.INSTANCE);
         holder.contextHolder = new ContextHolder(context);
         DownloadInfoStore infoStore = new DownloadInfoStore(holder.contextHolder, 16);
         holder.requestCall = Providers.memoize(new ConstantColorFilterCell(11, holder.contextHolder, infoStore));
         holder.behavior = new BehaviorHolder(holder.contextHolder, 1);
         holder.adLoader = Providers.memoize(new HtmlUtils_Factory(16, holder.behavior, Providers.memoize(new DownloadInfoStore(holder.contextHolder, 27))));
         DependencyHolder dependency = new DependencyHolder(holder.contextHolder, holder.adLoader, new ConfigHolder(28), 13);
         LazyViewModel viewModel = new LazyViewModel(holder.contextRef, holder.requestCall, dependency, holder.adLoader, holder.adLoader, 5);
         ValueProvider adLoader = holder.adLoader;
         holder.dependencies = Providers.memoize(new DependencyHolder(viewModel, new CyriVexSdk(holder.contextHolder, holder.requestCall, holder.adLoader, dependency, holder.contextRef, adLoader, adLoader, 4), new AddWillBeShownListener_Factory(holder.contextRef, holder.adLoader, dependency, holder.adLoader, 27), 15));
         return holder;
      }
   }

   // Loads the ad flag configuration once; waiters are released through the condition variable.
   @Override
   public Object create() {
      AdConfigKey defaultKey = AdConfigKeys.DEFAULT;
      AdConfig config = zzbe.zzc();
      Context context = this.context;
      // Unlocked fast path; the check is repeated under config.lock so two threads racing here run
      // the load only once.
      if (config.initialized) {
         return null;
      }
      synchronized (config.lock) {
         if (config.initialized) {
            return null;
         }

         if (!config.pending) {
            config.pending = true;
         }

         // When the running app is the Play services package itself, the blocking-version checks
         // further down are skipped.
         config.isSameApp = TextUtils.equals(context.getPackageName(), "com.google.android.gms");
         if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
         }

         config.appContext = context;

         try {
            // Flag 128 is PackageManager.GET_META_DATA; a missing package or a null result leaves
            // metaData unchanged instead of failing the load.
            config.metaData = AppContextProvider.of(context).getApplicationInfo(128, config.appContext.getPackageName()).metaData;
         } catch (PackageManager.NameNotFoundException | NullPointerException e) {
         }

         try {
            Context prefsContext = config.appContext;
            int playServicesVersion = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            Context gmsContext = null;
            try {
               // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY; when Play
               // services is not installed gmsContext stays null.
               gmsContext = prefsContext.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // Picks where preferences are read: the Play services context if it exists, otherwise
            // the application context of prefsContext, and if that is also null prefsContext keeps
            // config.appContext.
            if (gmsContext != null || prefsContext == null || (gmsContext = prefsContext.getApplicationContext()) != null) {
               prefsContext = gmsContext;
            }

            SharedPreferences sharedPrefs;
            if (prefsContext != null) {
               zzbe.zzb();
               sharedPrefs = AdPreferences.open(prefsContext);
            } else {
               sharedPrefs = null;
            }

            if (sharedPrefs != null) {
               AdPreferencesHolder.current.set(new PreferencesWrapper(sharedPrefs));
            }

            if (!config.isSameApp) {
               TypedFlag flag = AdFlags.BLOCKING_VERSION;
               // A flag value of 0 or less switches the check off; otherwise, with the flag at 500
               // and a package version of 520, the config is marked blocked and initialized and
               // the rest of the load is skipped.
               if ((Long) AdConfigKeys.get(flag) > 0L && Flows.packageVersion(config.appContext) >= (Long) AdConfigKeys.get(flag)) {
                  config.blocked = true;
                  config.initialized = true;
                  return null;
               }

               flag = AdFlags.BLOCKING_CLIENT_VERSION;
               if ((Long) AdConfigKeys.get(flag) > 0L && Flows.clientVersion(config.appContext) >= (Long) AdConfigKeys.get(flag)) {
                  config.blocked = true;
                  config.initialized = true;
                  return null;
               }
            }

            Context appContext = config.appContext;
            // With useAppContext on, the app's own context always replaces the Play services one;
            // with it off, only an admob app_settings_json whose local_flags_enabled is true does
            // so.
            if (!(Boolean) AdSwitches.useAppContext.get()) {
               if ((Boolean) AdSwitches.checkLocalFlags.get()) {
                  SharedPreferences adPrefs = appContext.getSharedPreferences("admob", Context.MODE_PRIVATE);
                  if (adPrefs != null) {
                     StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();

                     String settings;
                     try {
                        // Disk reads and writes are allowed only around the getString call; the
                        // finally restores the caller's thread policy even if the read throws.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
                        settings = adPrefs.getString("app_settings_json", "{}");
                     } finally {
                        StrictMode.setThreadPolicy(policy);
                     }

                     try {
                        // Malformed JSON is ignored and leaves prefsContext unchanged.
                        if (new JSONObject(settings).optBoolean("local_flags_enabled")) {
                           prefsContext = config.appContext;
                        }
                     } catch (JSONException e) {
                     }
                  }
               }
            } else {
               prefsContext = config.appContext;
            }

            // Returning here still runs the outer finally, so waiters are released, but
            // initialized stays false and a later call tries the load again.
            if (prefsContext == null) {
               return null;
            }

            zzbe.zzb();
            config.prefs = AdPreferences.open(prefsContext);
            if (!(Boolean) AdSwitches.disableChangeListener.get()) {
               SharedPreferences registered = config.prefs;
               if (registered != null) {
                  // config itself is the change listener, so later edits to these preferences
                  // reach it.
                  registered.registerOnSharedPreferenceChangeListener(config);
               }
            }

            SharedPreferences prefs = config.prefs;
            if (prefs != null) {
               StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();

               String flags;
               try {
                  StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
                  flags = prefs.getString("flag_configuration", "{}");
               } finally {
                  StrictMode.setThreadPolicy(policy);
               }

               try {
                  // A malformed stored string leaves flagConfig as it was; initialized is still
                  // set below.
                  config.flagConfig = new JSONObject(flags);
               } catch (JSONException e) {
               }
            }

            config.initialized = true;
            return null;
         } finally {
            // Runs however the try block exits, including the blocked returns, so threads waiting
            // on conditionVariable are released and pending is cleared.
            config.pending = false;
            config.conditionVariable.open();
         }
      }
   }
}
