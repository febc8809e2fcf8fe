/*
 * Sets up activity lifecycle tracking when constructed. It first makes sure the container is
 * initialized, then reads the application context. When that context is an Application, it
 * registers the given listener for activity callbacks and starts a coroutine that runs
 * ArticleRatingSuspendLambda with this tracker and the listener.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.app.Application;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class AppLifecycleTracker {
    public final AppContainer appContainer;
    public final RatioPair store;

    public AppLifecycleTracker(AppContainer appContainer, RatioPair store, CoroutineContext context, ActivityLifecycleListener listener) {
        this.appContainer = appContainer;
        this.store = store;
        appContainer.ensureInitialized();
        Context applicationContext = appContainer.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(listener);
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(context), null, null, new ArticleRatingSuspendLambda(this, listener, null, 10), 3);
            return;
        }
        // When the context is not an Application, no callbacks are registered and no coroutine is
        // launched.
        applicationContext.getClass().toString();
    }
}
