/*
 * Lazily produces one of two values for a WatchlistEditFragment, chosen by caseId. Case 0 inflates
 * the fragment_watchlist_edit layout into a FragmentWatchlistEditBinding with the fragment's
 * LayoutInflater, and any other value resolves a WatchlistEditViewModel from the fragment's
 * view-model store, default factory and creation extras. invoke keeps no result, so each call
 * repeats the inflation or lookup.
 */
package unnamed;

import android.view.LayoutInflater;

import com.et.reader.watchlist.views.WatchlistEditFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyInit2 implements Function0 {
    public final int caseId;
    public final WatchlistEditFragment fragment;

    public FragmentLazyInit2(WatchlistEditFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every caseId other than 0, negatives included, takes the view-model branch.
        switch (this.caseId) {
            case 0:
                LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
                FragmentWatchlistEditBinding inflate = (FragmentWatchlistEditBinding) BindingBase.inflateInternal(layoutInflater,
                        com.et.reader.activities.R.layout.fragment_watchlist_edit, null, false, null);
                return inflate;
            default:
                ViewModelStorage viewModelStore = this.fragment.getViewModelStore();
                ViewModelProviderFactory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                ViewModelExtras defaultViewModelCreationExtras = this.fragment.getDefaultViewModelCreationExtras();
                ViewModelResolver viewModelProvider = new ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                // The view model is looked up by its Kotlin class, and the result is cast to
                // WatchlistEditViewModel.
                return (WatchlistEditViewModel) ViewModelResolver.resolve(viewModelProvider,
                        ClassReflection.factory.kotlinClassOf(WatchlistEditViewModel.class));
        }
    }
}
