/*
 * Callback contract that receives a coroutine scope through onPayload.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface EventListener2 extends Marker {
    void onPayload(CoroutineScope coroutineScope);
}
