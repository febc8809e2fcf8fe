/*
 * Callable that builds a RegistrationJob from the messaging client, token cache and
 * personalisation SDK, together with an InstanceIdStore shared across the process. The store is
 * held through a static weak reference. call() runs under the InstanceIdStore class lock so
 * concurrent tasks agree on a single store. Only the store is shared; each call returns a new job.
 */
package unnamed;


import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RegistrationTask implements Callable {

    public final Context _applicationContext;
    public final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    public final FirebaseMessaging firebaseMessaging;
    public final TokenCache nativeCacheController;
    public final PersonalisationSdk personalisationSdk;

    public RegistrationTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, TokenCache nativeCacheController, PersonalisationSdk personalisationSdk) {
        this._applicationContext = context;
        this.scheduledThreadPoolExecutor = scheduledThreadPoolExecutor;
        this.firebaseMessaging = firebaseMessaging;
        this.nativeCacheController = nativeCacheController;
        this.personalisationSdk = personalisationSdk;
    }

    @Override
    public final Object call() {
        InstanceIdStore store;
        // Reuse the shared store while it is still reachable, otherwise create and cache a new one
        synchronized (InstanceIdStore.class) {
            Reference storeRef = InstanceIdStore.storeRef;
            if (storeRef != null) {
                store = (InstanceIdStore) storeRef.get();
            } else {
                store = null;
            }
            // The store is null both on the first call and after the previous store has been
            // garbage-collected.
            if (store == null) {
                // The store is backed by the private "com.google.android.gms.appid" preferences,
                // so a rebuilt store reads the same saved data.
                SharedPreferences sharedPreferences = _applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                store = new InstanceIdStore(sharedPreferences, scheduledThreadPoolExecutor);
                // The queue is set under the store's own lock before the store is published, so
                // code that locks the store sees it initialised.
                synchronized (store) {
                    store.preferencesQueue = PreferencesQueue.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // The weak reference lets the store be collected once no job holds it; the next
                // call then builds a fresh one.
                InstanceIdStore.storeRef = new WeakReference<>(store);
            }
        }
        // The job receives the store and executor together with the messaging, cache and SDK
        // objects, plus the context passed to this task.
        return new RegistrationJob(firebaseMessaging,
                nativeCacheController,
                store,
                personalisationSdk, _applicationContext, scheduledThreadPoolExecutor);
    }
}
