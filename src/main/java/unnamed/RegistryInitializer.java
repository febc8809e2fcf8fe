/*
 * Performs one-time registration of key types, wrappers and default configuration from a static
 * initializer, so it runs when the class is first initialized. The static block first builds a map
 * from primitive class to entry, rejecting duplicate classes, and then calls registerAll.
 * registerAll registers the current key type and wrapper. Unless FeatureFlags.isEnabled() returns
 * true, it also registers a legacy wrapper and adds four defaults to the shared configuration.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyTypeEntry;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class RegistryInitializer {
   static {
      KeyTypeEntry[] entries = new KeyTypeEntry[]{new KeyTypeEntry(15, AeadPrimitive.class)};
      HashMap<Class, KeyTypeEntry> factories = new HashMap<>();
      int index = 0;
      // With a single entry no duplicate can occur. A later entry whose primitive class is already
      // mapped is passed to ThrowHelper.throwIllegalArgument with a message naming the class, and
      // the loop then stops.
      while (true) {
         if (index < entries.length) {
            KeyTypeEntry entry = entries[index];
            boolean duplicate = factories.containsKey(entry.primitiveClass);
            Class primitiveClass = entry.primitiveClass;
            if (!duplicate) {
               factories.put(primitiveClass, entry);
               index++;
               continue;
            }

            ThrowHelper.throwIllegalArgument(MathUtil.describe(primitiveClass, "KeyTypeManager constructed with duplicate factories for primitive "));
            break;
         }

         Class firstPrimitive = entries[0].primitiveClass;
         Collections.unmodifiableMap(factories);
         int version = Version.VERSION;

         try {
            registerAll();
         } catch (GeneralSecurityException e) {
            // A registration failure becomes ExceptionInInitializerError, so the class fails to
            // initialize and any later use of it fails as well.
            throw new ExceptionInInitializerError(e);
         }
         break;
      }
   }

   public static void registerAll() throws GeneralSecurityException {
      CryptoRegistry.registerKeyType(new KeysetFactory());
      CryptoRegistry.registerWrapper(new WrapperRegistration());
      // When the flag is on, only the two registrations above are made.
      if (FeatureFlags.isEnabled()) {
         return;
      }

      KeyTypeEntry[] legacyEntries = new KeyTypeEntry[]{new KeyTypeEntry(14, AeadPrimitive.class)};
      CryptoRegistry.registerWrapper(new WrapperRegistration(LegacyKeyTypeProvider.class, legacyEntries, 11));
      ConfigHolder3 holder = ConfigHolder3.INSTANCE;
      SerializerEntry defaultSet = Defaults.DEFAULT_SET;
      // Each of the four updates reads the current snapshot, builds a new one from it with one
      // more default, and stores it while holding the holder's lock. The updates therefore
      // accumulate in order, and none overwrites a change that other code made under the same
      // lock.
      synchronized (holder) {
         ConfigSnapshot snapshot = (ConfigSnapshot) holder.state.get();
         ProviderHolder2 builder = new ProviderHolder2(snapshot);
         builder.withPrimitiveSet(defaultSet);
         snapshot = new ConfigSnapshot(builder);
         holder.state.set(snapshot);
      }

      ConfigHolder6 defaultConfig = Defaults.DEFAULT_CONFIG;
      synchronized (holder) {
         ConfigSnapshot snapshot = (ConfigSnapshot) holder.state.get();
         ProviderHolder2 builder = new ProviderHolder2(snapshot);
         builder.withConfig(defaultConfig);
         snapshot = new ConfigSnapshot(builder);
         holder.state.set(snapshot);
      }

      KeyAccessor defaultAccessor = Defaults.DEFAULT_ACCESSOR;
      synchronized (holder) {
         ConfigSnapshot snapshot = (ConfigSnapshot) holder.state.get();
         ProviderHolder2 builder = new ProviderHolder2(snapshot);
         builder.withAccessor(defaultAccessor);
         snapshot = new ConfigSnapshot(builder);
         holder.state.set(snapshot);
      }

      KeyPolicy defaultPolicy = Defaults.DEFAULT_POLICY;
      synchronized (holder) {
         ConfigSnapshot snapshot = (ConfigSnapshot) holder.state.get();
         ProviderHolder2 builder = new ProviderHolder2(snapshot);
         builder.withPolicy(defaultPolicy);
         snapshot = new ConfigSnapshot(builder);
         holder.state.set(snapshot);
      }
   }
}
