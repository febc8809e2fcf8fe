/*
 * Builds a file-backed store connection from a file provider, a serializer and a coordinator
 * factory. A process-wide set of paths, guarded by one lock, rejects a second store for the same
 * file. createStore first resolves and canonicalizes the file and registers its path. Only then
 * does it build the coordinator and the connection.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataStoreHolder {

   /**
    * Holds the canonical absolute paths that already have a store. It is shared across instances
    * and is read and written only inside the lock.
    */
   public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
   public static final Object lock = new Object();
   public final StreamCallback serializer;
   public final Function1 migrationsProvider;
   public final Function0 fileProvider;

   public DataStoreHolder(StreamCallback serializer, Function1 migrationsProvider, Function0 fileProvider) {
      this.serializer = serializer;
      this.migrationsProvider = migrationsProvider;
      this.fileProvider = fileProvider;
   }

   public DataStoreHolder(StreamCallback serializer, Function0 fileProvider) {
      // Uses the default coordinator producer in place of a caller-supplied factory.
      this(serializer, DefaultFactories.COORDINATOR_PRODUCER, fileProvider);
   }

   public final FileStoreConnection createStore() {
      try {
         File file = (File)this.fileProvider.invoke();
         // Canonicalizing first makes two spellings of one file, such as a path containing .. or a
         // symlink, map to the same entry.
         File canonicalFile = file.getCanonicalFile();
         synchronized(lock) {
            String absolutePath = canonicalFile.getAbsolutePath();
            // The check and the add happen in one synchronized block, so two threads cannot both
            // pass the check for the same path.
            if (activeFiles.contains(absolutePath)) {
               StringBuilder builder = new StringBuilder();
               builder.append("There are multiple DataStores active for the same file: ");
               builder.append(absolutePath);
               builder.append(". You should either maintain your DataStore as a singleton or confirm that there ");
               builder.append("is no two DataStore's active on the same file (by confirming that the scope is ");
               builder.append("cancelled).");
               String message = builder.toString();
               throw new IllegalStateException(message.toString());
            }
            absolutePath.getClass();
            activeFiles.add(absolutePath);
         }
         // The factory receives the canonical file, not the raw file from the provider.
         CacheFlow coordinator = (CacheFlow)this.migrationsProvider.invoke(canonicalFile);
         StreamCallback serializer = this.serializer;
         return new FileStoreConnection(canonicalFile, serializer, coordinator, new IndexedCallback(canonicalFile, 19));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
