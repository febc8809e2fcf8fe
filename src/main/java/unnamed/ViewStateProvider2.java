/*
 * Single-method interface that exposes a view state as a Subscribable.
 */
package unnamed;

public interface ViewStateProvider2 {
   Subscribable getViewState();
}
