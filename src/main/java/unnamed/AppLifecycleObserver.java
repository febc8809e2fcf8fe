/*
 * Turns process-wide start and stop events into RxJava streams. After attachObserver's main-thread
 * task registers this object, ON_START pushes FOREGROUND and ON_STOP pushes BACKGROUND into
 * appState. appState is a BehaviorSubject, so it replays the latest state to each new subscriber.
 * eventSubject is a PublishSubject that this class never emits on: values reach subscribers only
 * when outside code calls onNext on the public field, and late subscribers miss earlier values.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import com.seldelix.entity.keys.GrxAppState;
import com.seldelix.gateway.GrxApplicationLifecycleGateway;

public final class AppLifecycleObserver implements androidx.lifecycle.LifecycleObserver, GrxApplicationLifecycleGateway {
  /**
   * Empty until the first start or stop event arrives, so a subscriber that comes before
   * registration receives nothing yet.
   */
  public final BehaviorSubject<GrxAppState> appState = BehaviorSubject.create();
  public final PublishSubject<Boolean> eventSubject = PublishSubject.create();

  /**
   * Registers with the process lifecycle on the main thread, as lifecycle observers must be.
   */
  @Override
  public final void attachObserver() {
    AndroidSchedulers.mainThread().scheduleDirect(() -> androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(this));
  }

  @Override
  public final BehaviorSubject<GrxAppState> getAppStateObservable() {
    return appState;
  }

  /** Fed by the SDK's activity lifecycle callback (ActivitySessionTracker). */
  @Override
  public final Observable<Boolean> getActivityResumeObservable() {
    return eventSubject;
  }

  @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public final void onAppBackground() {
    appState.onNext(GrxAppState.BACKGROUND);
  }

  @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public final void onAppForeground() {
    appState.onNext(GrxAppState.FOREGROUND);
  }
}
