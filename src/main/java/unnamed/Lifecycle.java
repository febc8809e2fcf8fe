/*
 * Abstract base offering a priority plus observer registration; each instance owns its own
 * CallbackHost, created with 2.
 */
package unnamed;

import com.bumptech.glide.Priority;

public abstract class Lifecycle {
  public final CallbackHost callbacks = new CallbackHost(2);

  public abstract Priority getPriority();

  public abstract void addObserver(androidx.lifecycle.LifecycleObserver observer);

  public abstract void removeObserver(androidx.lifecycle.LifecycleObserver observer);
}
