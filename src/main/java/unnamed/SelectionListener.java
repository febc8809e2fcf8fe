/*
 * Callback contract: one method takes key paths, an int and a list, and the other takes a value
 * callback with an object.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemUpdated(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2);

    void onEventFired(LottieValueCallback dispatchHolder, Object t);
}
