package unnamed;

import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.sharkPortfolio.views.SPSearchActivity;

import kotlin.jvm.functions.Function0;

public final class SearchActivityInitializer implements Function0 {
    public final int kind;
    public final SPSearchActivity activity;

    /**
     * kind selects what invoke returns: 0 the view model, 1 the content binding, any other value
     * the callbacks.
     */
    public SearchActivityInitializer(SPSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Creates the view model, the content binding or the callbacks, depending on kind
    @Override
    public final Object invoke() {
        SPSearchActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The view model comes from the activity's store, so it survives configuration
                // changes.
                ywd viewModelStore = activity.getViewModelStore();
                vwd defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                ig2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                return (ResponseCache2) ypf.G(new ypf(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras), xga.a.b(ResponseCache2.class));
            }
            case 1: {
                // The content view is set first. The binding is then created over the
                // android.R.id.content container that holds the inflated layout.
                activity.setContentView(R.layout.sp_search_activity);
                return (SpSearchActivityBinding) gp2.a(null,
                        (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0,
                        R.layout.sp_search_activity);
            }
            default:
                return new SPSearchCallbacks(activity);
        }
    }
}
