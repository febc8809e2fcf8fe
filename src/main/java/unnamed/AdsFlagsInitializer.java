/*
 * Sets up a shared flag store once per process and, through apply, passes the stored application
 * context to a ContextHandler. initialize uses a double-checked test on store.initialized under
 * store.lock. Setup records a context, reads the app's manifest metadata, and opens a private
 * preferences file named google_ads_flags. That file comes from the Google Play services package
 * context when one can be created, otherwise from the application context. The store is then
 * registered as a listener on that file, a FlagReader over the store is installed in
 * FlagReaderHolder.current, and store.reload runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class AdsFlagsInitializer implements Applicable {
  public final Context appContext;

  public AdsFlagsInitializer(Context context) {
    // Stores the application context, not the context passed in.
    appContext = context.getApplicationContext();
  }

  public Object initialize() {
    Context context = this.appContext;
    FlagDefinition defaultFlag = AdsFlags.DEFAULT_FLAG;
    FlagStore store = AdsRegistry.instance.flagStore;
    // The check outside the lock keeps later calls from locking once setup is done. It is repeated
    // inside the lock because another thread may finish setup between the two checks.
    if (!store.initialized) {
      synchronized (store.lock) {
        if (!store.initialized) {
          if (!store.initializing) {
            store.initializing = true;
          }
          Context storeContext;
          // Uses the given context itself when it has no application context.
          if (context.getApplicationContext() == null) {
            storeContext = context;
          } else {
            storeContext = context.getApplicationContext();
          }
          store.context = storeContext;
          try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled. A missing
            // package or a null along the chain leaves metaData unset, and setup goes on.
            store.metaData = com.google.android.gms.common.wrappers.Wrappers.packageManager(storeContext).getApplicationInfo(store.context.getPackageName(), 128).metaData;
          } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // metaData stays unset
          }
          try {
            int versionCode = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            Context flagsContext = null;
            try {
              // Flag 3 is CONTEXT_INCLUDE_CODE plus CONTEXT_IGNORE_SECURITY. If the package is not
              // installed, flagsContext stays null.
              flagsContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
              // falls back to the application context below
            }
            // If no package context was made, the application context is used instead. If that is
            // also null, the original context is kept.
            if (flagsContext != null || (flagsContext = context.getApplicationContext()) != null) {
              context = flagsContext;
            }
            FlagSource flagSource = AdsRegistry.instance.flagSource;
            SharedPreferences sharedPreferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            store.preferences = sharedPreferences;
            if (sharedPreferences != null) {
              // The store is its own listener, so later writes to this preferences file reach it.
              sharedPreferences.registerOnSharedPreferenceChangeListener(store);
            }
            FlagReader reader = new FlagReader(store);
            FlagReaderHolder.current.set(reader);
            store.reload();
            // Set only after reload returns. If any earlier step throws, the exception leaves
            // initialize with initialized still false, and the next call repeats the whole setup.
            store.initialized = true;
          } finally {
            store.initializing = false;
            // Runs on both success and failure, so initializing is cleared and store.ready is
            // opened either way.
            store.ready.open();
          }
        }
      }
    }
    return null;
  }

  @Override
  public void apply(Object target) {
    ((ContextHandler) target).handleContext(appContext);
  }

  /**
   * Unlike the other constructor, keeps the given context as it is. The boolean is never read.
   */
  public AdsFlagsInitializer(Context context, boolean flag) {
    appContext = context;
  }
}
