/*
 * Holds a LazyValue2 built by LazyFactory3 from a ServiceProvider3, and getApiClient returns that
 * delegate's value cast to ApiClient3.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ApiClientProvider2 {
   public static final int $stable = 8;
   @NotNull
   private final LazyValue2 apiClient$delegate = LazyFactory3.lazy(new ServiceProvider3(5));

   @NotNull
   public final ApiClient3 getApiClient() {
      return (ApiClient3)this.apiClient$delegate.getValue();
   }
}
