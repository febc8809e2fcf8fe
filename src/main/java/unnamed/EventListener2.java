package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.maps.model.Marker;

public interface EventListener2 extends Marker {
    void onPayload(CoroutineScope coroutineScope);
}
