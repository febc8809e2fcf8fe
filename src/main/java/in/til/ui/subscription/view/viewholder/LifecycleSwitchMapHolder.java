/*
 * Builds a table from lifecycle event ordinal to a small case number, once, when the class loads.
 */
package in.til.ui.subscription.view.viewholder;

import androidx.lifecycle.Lifecycle.Event;

// Maps lifecycle events to switch case indices
public abstract class LifecycleSwitchMapHolder {
  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    // Sized by the event count so any ordinal indexes it; unlisted events stay 0.
    int[] map = new int[Event.values().length];
    try {
      map[Event.ON_PAUSE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Event.ON_RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LifecycleEvent = map;
  }
}
