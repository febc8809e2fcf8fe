/*
 * Binder interface whose descriptor is built when the class loads by turning each $ into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
   String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

}
