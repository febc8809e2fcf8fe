/*
 * Runs only on the owner's ON_CREATE event and ignores every other event. It looks up the
 * back-invoked dispatcher for the source and stores it on the registry. It then calls
 * updateInvokedCallback with the registry's hasEnabledCallbacks flag.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements LifecycleObserver {

  public final BackCallbackSource source;
  public final OnBackCallbackRegistry registry;

  public BackCallbackObserver(BackCallbackSource source, OnBackCallbackRegistry registry) {
    this.registry = registry;
    this.source = source;
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
    if (event == LifecycleEvent.ON_CREATE) {
      OnBackInvokedDispatcher dispatcher =
          AppProcessUtils.getBackInvokedDispatcher(source);
      registry.invokedDispatcher = dispatcher;
      registry.updateInvokedCallback(registry.hasEnabledCallbacks);
    }
  }

}
