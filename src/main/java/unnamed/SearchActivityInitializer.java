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
     * the result list adapter.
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
                androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                return new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras).get(com.et.reader.sharkPortfolio.viewmodels.SpSearchVM.class);
            }
            case 1: {
                // The content view is set first. The binding is then created over the
                // android.R.id.content container that holds the inflated layout.
                activity.setContentView(R.layout.sp_search_activity);
                return (com.et.reader.activities.databinding.SpSearchActivityBinding) androidx.databinding.DataBindingUtil.bind(
                        ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
            }
            default:
                // The result list adapter (SPSearchActivity casts it to SearchResultAdapter2).
                return new SearchResultAdapter2(activity);
        }
    }
}
