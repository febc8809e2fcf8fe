package unnamed;

/**
 * Holds a coroutine scope and launches work on it.
 */
public final class SharedScope {
  public static SharedScope INSTANCE;

  public boolean enabled = true;
  public final ContextScope scope;

  public SharedScope() {
    DispatcherBase dispatcher = DispatcherProvider.dispatcher;
    ScopeContext context = ScopeContext.INSTANCE;
    scope = com.appsflyer.internal.i.a (
        context,
        context);
  }

  /**
   * Each call passes a new CoroutineTaskRunner2 to CoroutineLauncher.launch on the shared scope;
   * calls are not deduplicated and enabled is not consulted here.
   */
  public final void launchWork() {
    CoroutineLauncher.launch (scope, null, null,
        new CoroutineTaskRunner2 (this, null, 3), 3);
  }
}
