/*
 * Blocking wrapper around a preferences data store. The constructor builds a cached store on a
 * supervisor scope over the IO dispatcher, and each read or write runs a coroutine task and blocks
 * the caller until it finishes. The store file comes from the application context and the given
 * name, and the store is created at most once per builder, under the builder's lock.
 */
package unnamed;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class PreferenceStore {
    /**
     * Holds one reflection reference to the dataStore property; the constructor checks its first
     * element for null.
     */
    public static final kotlin.reflect.KProperty[] DELEGATES;
    public final ThreadLocal threadLocal;
    public final FlowDataHolder dataStore;
    public final String name;

    static {
        kotlin.jvm.internal.PropertyReference1Impl member = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        DELEGATES = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(member)};
    }

    public PreferenceStore(Context context, String name) {
        context.getClass();
        this.name = name;
        this.threadLocal = new ThreadLocal();
        LambdaInvoker lambdaInvoker = new LambdaInvoker(this, 27);
        MultiHandler multiHandler = new MultiHandler(lambdaInvoker, 28);
        Function1 migrationsProvider = new CallbackDispatcher7(this, 9);
        CoroutineDispatcher defaults = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps one failed child coroutine from cancelling the whole store scope.
        kotlinx.coroutines.CompletableJob storeHandle = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(storeHandle));
        StoreBuilder storeBuilder = new StoreBuilder(name, multiHandler, migrationsProvider, scope);
        DELEGATES[0].getClass();
        CachedStore cachedStore = storeBuilder.store;
        // Double-checked: the field is read again inside the lock, so only one thread builds the
        // store.
        if (cachedStore == null) {
            synchronized (storeBuilder.lock) {
                if (storeBuilder.store == null) {
                    // The application context is used for the migrations and the file, so the
                    // store does not keep the context that was passed in.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    List list = (List) migrationsProvider.invoke(applicationContext);
                    // The file location is computed from the name only when the store invokes this
                    // provider.
                    kotlin.jvm.functions.Function0<java.io.File> fileProvider = () -> androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, name);
                    list.getClass();
                    Object marker = DataStoreHolder.MARKER;
                    NodeBuffer buffer = NodeBuffer.DEFAULT;
                    SwitchingComputation computation = new SwitchingComputation(fileProvider, 19);
                    ValidationRule rule = ValidationRule.DEFAULT;
                    DataStoreHolder holder = new DataStoreHolder(buffer, rule, computation);
                    List initializers = java.util.Collections.singletonList(new ArticleRatingSuspendLambda(list, null, 6));
                    StoreCore core = new StoreCore(holder, initializers, multiHandler, scope);
                    CachedStore inner = new CachedStore(core);
                    // The core is wrapped in two CachedStore layers, and the outer one is
                    // published on the builder.
                    storeBuilder.store = new CachedStore(inner);
                }
                cachedStore = storeBuilder.store;
                cachedStore.getClass();
            }
        }
        this.dataStore = cachedStore;
    }

    /**
     * Blocks the calling thread until the update coroutine finishes; the snapshot it returns is
     * not used.
     */
    public final void updateData(Function1 function1) {
        Preferences preferenceSnapshot = (Preferences) CoroutineLauncher.launchAndWait(EmptyCoroutineContext.INSTANCE, new CoroutineTaskRunner(this, function1, null, 24));
    }

    /**
     * Reads every entry as a map, blocking until the task completes.
     */
    public final Map readAll() {
        return (Map) CoroutineLauncher.launchAndWait(EmptyCoroutineContext.INSTANCE, new MultiStepSuspendTask(this, null, 21));
    }

    /**
     * Reads one key's value and blocks until it is available; a null key fails the getClass check
     * first.
     */
    public final Object read(Preferences.Key stringValue) {
        stringValue.getClass();
        return CoroutineLauncher.launchAndWait(EmptyCoroutineContext.INSTANCE, new CoroutineTaskRunner(this, stringValue, null, 25));
    }

    /**
     * Writes a Long for the key and waits for the write to finish.
     */
    public final void write(Preferences.Key stringValue, Long l) {
        stringValue.getClass();
        Preferences preferenceSnapshot = (Preferences) CoroutineLauncher.launchAndWait(EmptyCoroutineContext.INSTANCE, new SuspendTaskRunner2(this, stringValue, l, null, 14));
    }
}
