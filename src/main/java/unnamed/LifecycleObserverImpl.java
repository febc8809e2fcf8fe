/*
 * Drives a Compose Recomposer from a lifecycle owner's events. On create it launches an
 * undispatched coroutine task that is given the collector, recomposer, owner, this observer and
 * view. On start it opens the optional signal's gate and resumes the frame clock. On stop it
 * pauses the clock, and on destroy it cancels the recomposer. Pause, resume and any-events are
 * ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
  public final ContextScope scope;
  public final SignalHolder signal;
  public final androidx.compose.runtime.Recomposer stateStore;
  public final ObjectHolder collector;
  public final View view;

  public LifecycleObserverImpl(
      ContextScope scope,
      SignalHolder signal,
      androidx.compose.runtime.Recomposer stateStore,
      ObjectHolder collector,
      View view) {
    this.scope = scope;
    this.signal = signal;
    this.stateStore = stateStore;
    this.collector = collector;
    this.view = view;
  }

  @Override // unnamed.LifecycleEventObserver
  public void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
    switch (lifecycleEvent) {
      case ON_CREATE:
        CoroutineLauncher.launch(
            this.scope,
            null,
            StartMode.UNDISPATCHED,
            new SuspendTaskLambda2(
                this.collector,
                this.stateStore,
                lifecycleOwner,
                this,
                view,
                null,
                5),
            1);
        return;

      case ON_START:
        SignalHolder signalHolder = this.signal;
        if (signalHolder != null) {
          // Under the launcher's lock, the first start swaps the waiting list with the spare list,
          // marks the gate open, and resumes every parked continuation with Unit. It then clears
          // the list so it can serve as the spare. Later starts find the flag set and do nothing.
          synchronized (signalHolder.launcher.target) {
            boolean z = false;
            // Locking the same monitor again is reentrant, so this read cannot block.
            synchronized (signalHolder.launcher.target) {
              z = signalHolder.launcher.flag;
            }
            if (!z) {
              ChromeCustomTabsLauncher chromeCustomTabsLauncher = signalHolder.launcher;
              ArrayList list = (ArrayList) chromeCustomTabsLauncher.extra;
              chromeCustomTabsLauncher.extra = (ArrayList) chromeCustomTabsLauncher.holder;
              chromeCustomTabsLauncher.holder = list;
              chromeCustomTabsLauncher.flag = true;
              int iSize = list.size();
              for (int i = 0; i < iSize; i++) {
                ((Continuation) list.get(i)).resumeWith(Unit.INSTANCE);
              }
              list.clear();
            }
          }
        }
        // The recomposer's frame clock resumes; a pause from ON_STOP is lifted and its waiter
        // resumed.
        this.stateStore.resumeCompositionFrameClock();
        return;

      case ON_STOP:
        // Pauses frames while stopped; the next start lifts the pause.
        this.stateStore.pauseCompositionFrameClock();
        return;

      case ON_DESTROY:
        // Cancelling is final, so creating again would need a new recomposer.
        this.stateStore.cancel();
        return;

      case ON_PAUSE:
      case ON_RESUME:
      case ON_ANY:
        return;

      default:
        Assertions.noBranchMatched();
        return;
    }
  }
}
