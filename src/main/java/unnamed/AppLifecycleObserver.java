package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import com.seldelix.entity.keys.GrxAppState;

public final class AppLifecycleObserver implements androidx.lifecycle.LifecycleObserver {
  public final BehaviorSubject<Object> appState = BehaviorSubject.create();
  public final PublishSubject<Object> eventSubject = PublishSubject.create();

  /**
   * ON_STOP pushes BACKGROUND and ON_START pushes FOREGROUND through appState.
   */
  @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public final void onAppBackground() {
    appState.onNext(GrxAppState.BACKGROUND);
  }

  @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public final void onAppForeground() {
    appState.onNext(GrxAppState.FOREGROUND);
  }
}
