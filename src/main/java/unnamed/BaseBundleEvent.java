package unnamed;

import android.os.Bundle;

/**
 * A named event carrying a Bundle of parameters (base of EventWithBundle).
 */
public abstract class BaseBundleEvent {
    public final String name;
    public final Bundle params;

    public BaseBundleEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
