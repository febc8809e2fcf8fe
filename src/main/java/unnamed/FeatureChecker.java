/*
 * Client task base whose subclasses report, for each request, the features it needs, a client
 * version and whether the feature is supported.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureChecker extends ClientTask {
   public FeatureChecker(int type) {
      super(type);
   }

   public abstract Feature[] getFeatures(ClientRequest request);

   public abstract int getClientVersion(ClientRequest request);

   public abstract boolean isFeatureSupported(ClientRequest request);
}
