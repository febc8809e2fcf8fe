/*
 * Holds an app component and a notification listener, both set once at construction.
 */
package unnamed;

public final class ResponseHolder {
    public final NotificationConfigOptions responseListener;
    public final AppComponent response;

    public ResponseHolder(AppComponent appComponent, Object logger2, NotificationConfigOptions notificationConfigOptions) {
        this.response = appComponent;
        this.responseListener = notificationConfigOptions;
    }
}
