package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {

    /**
     * Create a DecoratedCustomViewStyle, which is used to style custom RemoteViews.
     */
    public static Notification.Style createDecoratedStyle() {
      // DecoratedCustomViewStyle requires API level 24 or higher.
      return new Notification.DecoratedCustomViewStyle();
    }
}
