package unnamed;

import com.seldelix.entity.keys.GrxAppState;

public final class AppLifecycleObserver implements LifecycleObserver2 {
  public final EmptyState appState = new EmptyState();
  public final EventSubject eventSubject = new EventSubject();

  /**
   * ON_STOP pushes BACKGROUND and ON_START pushes FOREGROUND through appState.
   */
  @LifecycleEventHandler(LifecycleEvent.ON_STOP)
  public final void onAppBackground() {
    appState.onNext(GrxAppState.BACKGROUND);
  }

  @LifecycleEventHandler(LifecycleEvent.ON_START)
  public final void onAppForeground() {
    appState.onNext(GrxAppState.FOREGROUND);
  }
}
