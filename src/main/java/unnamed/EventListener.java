/*
 * Single-method callback interface whose onEvent receives a CoroutineScopeFactory value.
 */
package unnamed;

public interface EventListener {
   void onEvent(CoroutineScopeFactory event);
}
