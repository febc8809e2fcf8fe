/*
 * Keeps the app-level components object together with the context taken from the given
 * Application, so other code needs only this one reference.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationComponents {
    public final AppComponents settings;
    public final Context appContext;

    public ApplicationComponents(Application application, AppComponents appComponents) {
        this.settings = appComponents;
        this.appContext = application.getApplicationContext();
    }
}
