/*
 * Holds a single Firebase Messaging Store, created together with the holder.
 */
package unnamed;

import com.google.firebase.messaging.Store;

public final class Holder2 {
    public final Store store = new Store();
}
