/*
 * Immutable pair of a component name and a binder, both set once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
   public final ComponentName componentName;
   public final IBinder serviceBinder;

   public ServiceBinding(ComponentName componentName, IBinder serviceBinder) {
      this.componentName = componentName;
      this.serviceBinder = serviceBinder;
   }
}
