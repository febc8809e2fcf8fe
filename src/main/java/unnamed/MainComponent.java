package unnamed;

import android.content.Context;

/**
 * A per-call child of the SDK graph (AppComponent.mainComponent), holding only the app context.
 */
public final class MainComponent {
    public final Context context;

    public MainComponent(Context context) {
        context.getClass();
        this.context = context;
    }
}
