/*
 * Keeps a user UUID. loadUuid returns the value stored in user preferences and publishes it
 * through a SettableLiveData, or else launches a coroutine on an IO-dispatched scope. reset clears
 * the stored value and the new_user flag, then loads again. The two-argument constructor reuses
 * the same fields to hold an okhttp Cache, a DiskLruCache.Editor and its sink, which stop closes
 * and aborts. The started flag links the two: once stop sets it, loadUuid launches no further
 * coroutines.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.media3.datasource.DataSink;
import kotlinx.coroutines.ParentJob;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.application.ETApplication;
import com.et.reader.models.RootFeedItems;
import com.et.reader.sso.library.models.User;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class UuidRepository {

    public Object liveUuid;
    public static UuidRepository instance;

    /** The shared repository, created on first use and kept in instance. */
    public static synchronized UuidRepository getInstance() {
        if (instance == null) {
            instance = new UuidRepository();
        }
        return instance;
    }
    public static final AnalyticsManager analyticsManager = new AnalyticsManager();
    /**
     * Holds a LazyFactory3 result in the no-argument form and an EditorSink in the two-argument
     * form.
     */
    public final Object lazyValue;
    /**
     * In the no-argument form this is the same SettableLiveData as liveUuid. In the two-argument
     * form it is the editor's sink, which stop closes.
     */
    public Object cachedUuid;
    public UuidRepository() {
        // The chained assignment makes both fields refer to one LiveData object.
        this.cachedUuid = this.liveUuid = new SettableLiveData();
        this.lazyValue = LazyFactory3.create(new ServiceProvider3(20));
        kotlinx.coroutines.CompletableJob parentJob = CoroutineLauncher.newJob();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The scope runs coroutines on Dispatchers.IO under a fresh parent job, so cancelling that
        // job cancels every coroutine launched here.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getIO()));
    }
    /**
     * A CoroutineScope in the no-argument form and an okhttp3.Cache in the two-argument form. stop
     * also uses it as its lock.
     */
    public final Object scope;

    /**
     * Sets prefernce_uuid to an empty string and new_user to false, then swaps in a fresh
     * SettableLiveData. Observers of the old object receive nothing more. The method then calls
     * loadUuid with the same owner and observer.
     */
    public synchronized void reset(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        SharedPreferences prefs = AppPreferences.prefs;
        ETApplication application = ETApplication.instance;
        AppUtilities.setUserString(AppContextProvider2.getInstance().getApplicationContext(), "prefernce_uuid", "");
        AppUtilities.setUserBoolean(AppContextProvider2.getInstance().getApplicationContext(), "new_user", false);
        this.cachedUuid = this.liveUuid = new SettableLiveData();
        this.loadUuid(owner, observer);
    }


    /**
     * Requires liveUuid to be a SettableLiveData, as the no-argument constructor and reset create
     * it. When a coroutine is launched, the method returns the holder's value at that moment. The
     * lambda receives this repository and the holder, so any value it produces arrives after this
     * return.
     */
    public synchronized String loadUuid(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Observer observer) {
        // 1. Initialize the holder for our UUID string
        ObjectHolder holder = new ObjectHolder(0);
        holder.value = "";

        // 2. Try to get the UUID from preferences first
        SharedPreferences prefs = AppPreferences.prefs;
        ETApplication application = ETApplication.instance;
        holder.value = AppUtilities.getUserString(AppContextProvider2.getInstance().getApplicationContext(), "prefernce_uuid");

        // 3. If a lifecycle owner is provided, observe the UUID data
        if (lifecycleOwner != null) {
            lifecycleOwner.toString();
            Objects.toString(observer);

            // The observer attaches to the current LiveData object. Because reset replaces that
            // object, observers attached earlier are not carried over.
            if (observer != null) {
                ((SettableLiveData) this.liveUuid).observe(lifecycleOwner, observer);
            }
        }

        // 4. If the UUID was already in preferences, we're done
        if (!TextUtils.isEmpty((CharSequence) holder.value)) {
            Objects.toString(holder.value);
            // The stored value is posted even when an observer was only just attached, so that
            // observer receives it as well.
            String uuid = (String) holder.value;
            ((SettableLiveData) this.liveUuid).postValue(uuid);
            return (String) holder.value;
        }

        // 5. Unless stopped, start the coroutine that fetches the UUID
        if (!this.started) {
            // Once stop has set started, no coroutine is launched and the preference value read
            // above is returned unchanged.
            CoroutineLauncher.launch((ScopeHandle) this.scope, null, null, new ArticleRatingSuspendLambda(this, holder, null, 9), 3);
        }

        // 6. Return whatever string is currently in our holder
        return (String) holder.value;
    }

    /**
     * Only the first call does any work. It sets started while holding the scope lock, closes the
     * sink quietly and aborts the editor, ignoring IOException. Later calls return at once. It
     * requires the two-argument form, because it casts scope to okhttp3.Cache and liveUuid to
     * DiskLruCache.Editor.
     */
    public void stop() {

        boolean wasAlreadyStopped;
        Object job = this.scope;
        synchronized ((okhttp3.Cache)job) {
            // Check if the flag is already set
            wasAlreadyStopped = this.started;
            if (wasAlreadyStopped) {
                return;
            }
            // Mark as stopped
            this.started = true;
        }

        okhttp3.internal._UtilCommonKt.closeQuietly((okio.Sink) this.cachedUuid);

        try {
            if (false) {
                throw (IOException) null;
            }
            ((okhttp3.internal.cache.DiskLruCache.Editor) this.liveUuid).abort();
        } catch (IOException e) {
            // ignored
        }
    }


    /**
     * Opens the editor's sink at index 1 immediately. It then wraps that sink, the cache and this
     * repository in an EditorSink.
     */
    public UuidRepository(final okhttp3.Cache coroutineScope, final okhttp3.internal.cache.DiskLruCache.Editor mUuid) {
        this.scope = coroutineScope;
        this.liveUuid = mUuid;
        final okio.Sink sink = mUuid.newSink(1);
        this.cachedUuid = sink;
        this.lazyValue = new EditorSink(coroutineScope, this, sink);
    }
    /**
     * Set only by stop and never cleared. loadUuid checks it before launching a fetch.
     */
    public boolean started;

    /**
     * Always sets Content-Type to application/json. A logged-out user gets the device id as
     * Authorization. A logged-in user gets the current user's SSO id, or the device id when there
     * is no current user, plus a deviceid header with the device id.
     */
    public static final LinkedHashMap buildHeaders(final UuidRepository repository) {
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        if (!linkedHashMap.containsKey("Content-Type")) {
            linkedHashMap.put("Content-Type", "application/json");
            SharedPreferences prefs = AppPreferences.prefs;
            ETApplication application = ETApplication.instance;
            String deviceId = AppUtilities.getDeviceId(AppContextProvider2.getInstance().getApplicationContext());
            final boolean userLoggedIn = AppUtilities.isUserLoggedIn();

            Object authValue = deviceId;
            if (userLoggedIn) {
                authValue = deviceId;
                SsoSession session = SsoSessionManager.holder;
                if (session.getPreferenceStore().getCurrentUser() != null) {
                    User user = session.getPreferenceStore().getCurrentUser();
                    user.getClass();
                    authValue = user.getSsoid();
                }
            }
            linkedHashMap.put("Authorization", (String) authValue);
            if (userLoggedIn) {
                linkedHashMap.put("deviceid", deviceId);
            }
        }
        return linkedHashMap;
    }

    public static final String fetchUuidEndpoint(final UuidRepository repository) {
        FeedConfigRepository shared = FeedConfigRepository.shared;
        AppConfigManager configManager = AppConfigManager.getInstance();
        final RootFeedItems rootFeedItems = configManager.getRootFeedItems();
        // Uses the production uuid URL from the root feed's personalisation endpoints when both
        // the feed items and the endpoints exist, and otherwise the fixed fallback URL.
        String uuidUrl = (rootFeedItems != null && rootFeedItems.getPersonalisationEndpoints() != null) ? rootFeedItems.getPersonalisationEndpoints().getProduction().getUuid() : "https://uuid-service.example/api/getuuid?source=1";
        return uuidUrl;
    }



}
