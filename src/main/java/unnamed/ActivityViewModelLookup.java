/*
 * Wraps an activity as a no-argument function that hands back one of its ViewModel lookup objects.
 * The kind given at construction picks which object each call returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.et.reader.activities.ETActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelLookup extends Lambda implements Function0 {
    public final int kind;
    public final ETActivity activity;

    public ActivityViewModelLookup(ETActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HostActivity activity = this.activity;
        // Kinds 0 and 3 give the provider factory, and 1 and 4 give the ViewModelStore. Kind 2 and
        // any other value give the creation extras, so kind 7 falls to the default case and
        // returns the extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
