/*
 * Supplies one of three values picked by kind. Kind 0 submits a PersonalisationSdk task to a
 * component's executor and returns the result of submit. Kind 1 builds a PreferenceStore2 from a
 * context and a string. Any other kind builds a Util whose dataCollectionEnabled flag comes from
 * stored settings. Each kind casts the two constructor objects to different types, so callers must
 * pass types that match the kind.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceProvider2 implements ValueProvider6 {
   public final int kind;
   public final Object arg1;
   public final Object arg2;

   public ServiceProvider2(int kind, Object obj, Object obj2) {
      this.kind = kind;
      this.arg1 = obj;
      this.arg2 = obj2;
   }

   @Override // unnamed.ValueProvider6
   public final Object get() {
      int kind = this.kind;
      Object obj = this.arg2;
      Object obj2 = this.arg1;
      // arg1 is read into obj2 and arg2 into obj; for example, kind 1 expects the Context as arg1
      // and the string as arg2.
      switch (kind) {
         case 0:
            return ((Component) obj).executor.submit(new PersonalisationSdk((Component) obj, (ComponentConfig) obj2));
         case 1:
            return new PreferenceStore2((Context) obj2, (String) obj);
         default:
            AppInstance app = (AppInstance) obj2;
            Context context = (Context) obj;
            String storageKey = app.getStorageKey();
            ComponentDependency componentdependency = (ComponentDependency) app.components.get(ComponentDependency.class);
            Util util = new Util();
            // Device-protected storage stays readable before the user first unlocks the device;
            // the preferences file name ends with the app's storage key.
            Context createdeviceprotectedstoragecontext = context.createDeviceProtectedStorageContext();
            SharedPreferences sharedPreferences = createdeviceprotectedstoragecontext.getSharedPreferences("com.google.firebase.common.prefs:".concat(storageKey), Context.MODE_PRIVATE);
            boolean z = true;
            // A stored preference wins; otherwise manifest meta-data is used; if neither is
            // present or the package lookup fails, the flag stays true.
            if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
               z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
            } else {
               try {
                  PackageManager packageManager = createdeviceprotectedstoragecontext.getPackageManager();
                  if (packageManager != null) {
                     // 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                     // in.
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createdeviceprotectedstoragecontext.getPackageName(), 128);
                     if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                           z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                     }
                  }
               } catch (PackageManager.NameNotFoundException unused) {
               }
            }
            util.dataCollectionEnabled = z;

            return util;

      }
   }
}
