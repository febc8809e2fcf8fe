/*
 * Runnable that records a code together with the context's package name in the shared
 * PackageTracker instance. Work is skipped while PackageTracker appears in
 * CrashGuard.crashedObjects, and any Throwable raised while recording is reported to CrashGuard
 * under that class instead of escaping run.
 */
package unnamed;

import android.content.Context;

public final class PackageNameTask implements Runnable {
   public final int kind;
   public final int code;
   public final Context context;

   /**
    * The constructor takes kind last; code is the value later passed to record.
    */
   public PackageNameTask(Context context, int code, int kind) {
      this.kind = kind;
      this.code = code;
      this.context = context;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Context context = this.context;
      int code = this.code;
      if(kind != 0) {
         if(!CrashGuard.crashedObjects.contains(PackageTracker.class)) {
            try {
               if(code == 0) {
                  throw null;
               }

               PackageTracker tracker = PackageTracker.instance;
               // The package name is read at run time inside the try, so a failure there is
               // reported too.
               String packageName = context.getPackageName();
               tracker.record(code, packageName);
            } catch (Throwable e) {
               CrashGuard.reportCrash(PackageTracker.class, e);
            }
         }
      } else {
         if(!CrashGuard.crashedObjects.contains(PackageTracker.class)) {
            try {
               if(code == 0) {
                  throw null;
               }

               PackageTracker tracker = PackageTracker.instance;
               String packageName = context.getPackageName();
               tracker.record(code, packageName);
            } catch (Throwable e) {
               CrashGuard.reportCrash(PackageTracker.class, e);
            }
         }
      }
   }
}
