package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The store, factory and creation-extras producers of a ViewModelLazy, one per kind. The kinds
 * number the producers as their call sites pass them: for an activity 0 factory, 1 store, 2
 * extras (the activity's own view models); for a fragment 0 store, 1 extras, 2 factory, all of
 * its host activity (activity-scoped view models).
 */
public final class ViewModelProducer implements Function0 {
    public final Object owner;
    public final int kind;

    public ViewModelProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.owner instanceof Fragment) {
            FragmentActivity activity = ((Fragment) this.owner).requireActivity();
            switch (this.kind) {
                case 0:
                    return activity.getViewModelStore();
                case 1:
                    return activity.getDefaultViewModelCreationExtras();
                default:
                    return activity.getDefaultViewModelProviderFactory();
            }
        }
        ComponentActivity activity = (ComponentActivity) this.owner;
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
