/*
 * Owns one coroutine scope on the default dispatcher with its own Job; launchWork starts a
 * CoroutineTaskRunner bound to this instance on that scope through CoroutineLauncher.
 */
package unnamed;

/**
 * Holds a coroutine scope and launches work on it.
 */
public final class SharedScope {
  public static SharedScope INSTANCE;

  public boolean enabled = true;
  public final kotlinx.coroutines.CoroutineScope scope;

  public SharedScope() {
    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    // Job(null) has no parent, so this scope's coroutines are not tied to any outer job. Adding
    // the empty context leaves the dispatcher context unchanged.
    scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (
        dispatcher.plus(context).plus(
        kotlinx.coroutines.JobKt.Job(null)));
  }

  public final void launchWork() {
    CoroutineLauncher.launch (scope, null, null,
        new CoroutineTaskRunner (this, null, 3), 3);
  }
}
