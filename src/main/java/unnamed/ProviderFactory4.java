/*
 * Builds one dependency on each get call from the value of a single ObjectProvider, with the fixed
 * field choosing what to build. Most cases cast that value and wrap it in a new object. Cases 1
 * and 2 return the value itself after a null check. Case 3 passes on the wrapped provider instead
 * of its value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;

public final class ProviderFactory4 implements ContentInterface {
   /**
    * Chosen at construction and never changed, so one instance always builds the same kind.
    */
   public final int field;
   public final ObjectProvider provider;

   public ProviderFactory4(ObjectProvider provider, int field) {
      this.field = field;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      int priority = this.field;
      ObjectProvider provider = this.provider;
      // provider.get() runs inside the chosen case, once per get call, and nothing is cached here.
      switch(priority) {
         case 0:
            AppLifecycleObserver observer = (AppLifecycleObserver)provider.get();
            return new ActivitySessionTracker(observer);
         case 1:
            CampaignRepository repository = (CampaignRepository)provider.get();
            // getClass() serves as a null check: a null from the provider throws
            // NullPointerException here rather than being returned.
            repository.getClass();
            return repository;
         case 2:
            CampaignAttributionStore store = (CampaignAttributionStore) provider.get();
            store.getClass();
            return store;
         case 3:
            // The provider itself, not its value, goes to the repository, so get is not called on
            // it here.
            CampaignRepository2 lazy = DoubleCheckProvider.asDoubleCheck(provider);
            return new CampaignRepositoryImpl(lazy);
         case 4:
            StoreHolder grxApiService = (StoreHolder)provider.get();
            return new SeldeLixCampaignTracker(grxApiService);
         case 5:
            Context holderContext = (Context)provider.get();
            return new ContextHolder(holderContext);
         case 6:
            Context platformContext = (Context)provider.get();
            return new PlatformInformationProvider(platformContext);
         case 7:
            Context sdkContext = (Context)provider.get();
            return new SdkInfoSourceImpl(sdkContext);
         case 8:
            ProfileFactory factory = (ProfileFactory)provider.get();
            return new SourceHolder2(factory);
         default:
            // Any field outside 0 to 8, negatives included, builds ConfigOptions over mode-0
            // shared preferences named by grx_prefs_key.
            Context context = (Context)provider.get();
            // Null-checks the context before it reads the resource name and the preferences.
            context.getClass();
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.grx_prefs_key), Context.MODE_PRIVATE);
            sharedPreferences.getClass();
            ConfigOptions growthPreferences = new ConfigOptions(sharedPreferences);
            return growthPreferences;
      }
   }

   public ProviderFactory4(AppComponent component, ObjectProvider provider, int field) {
      this.field = field;
      this.provider = provider;
   }
}
