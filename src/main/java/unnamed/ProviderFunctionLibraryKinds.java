/*
 * ProviderFunctionLibraryKinds: the kinds 3, 4 of ProviderFunction, which no code of the project
 * creates: firebase-sessions internals (the DataStore files of its session config and session data).
 * Also kind 17 (a feed list adapter), which nothing in the tree creates a provider for.
 * Moved here unchanged from ProviderFunction; not built (build/library-kinds.txt, README).
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one lazily built value chosen by providerType. Each case returns a different type, so
 * the caller must cast the result to the type of the case it built this for.
 */
public final class ProviderFunctionLibraryKinds implements Function0 {
    public final int providerType;
    public final Context context;

    public ProviderFunctionLibraryKinds(Context context, int providerType) {
        this.providerType = providerType;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.providerType) {
          case 3 -> {
            // Cases 3 and 4 differ only in the file name under firebaseSessions. The
            // parent-directory step runs before the File is returned.
            File file = androidx.datastore.DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
            LogicMatcher.ensureParentDirectory(file);
            yield file;
          }
          case 4 -> {
            File file2 = androidx.datastore.DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
            LogicMatcher.ensureParentDirectory(file2);
            yield file2;
          }
          case 17 -> {
            FeedListAdapter feedListAdapter = new FeedListAdapter(this.context);
            // Stable ids are set before the adapter is returned, so they are in place before any
            // caller can attach it.
            feedListAdapter.setHasStableIds(true);
            yield feedListAdapter;
          }
          default -> null;
        };
    }
}
