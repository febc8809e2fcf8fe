/*
 * Renders the market live or closed strip row. On each bind it resolves a MoverItemsViewModel from
 * the host activity's current fragment and sets the label and a theme-matched pulse animation. It
 * then puts a fresh mediator source on the view model and observes that source with the host
 * context as lifecycle owner. The host context must be both a BaseActivity2 and a LifecycleOwner
 * for the casts in bind to hold.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.ETApp;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.MarketLiveStripItemViewBinding;
import com.et.reader.fragments.BaseFragment;

public final class MarketLiveStripItem extends BaseItemView {
    public MoverItemsViewModel viewModel;

    private final String getLiveText() {
        String string;
        // Shows the live label only while ETApp.isMarketLive() is true; otherwise the closed
        // label.
        if (ETApp.isMarketLive()) {
            Context context = this.hostContext;
            string = context.getString(R.string.market_live_label);
        } else {
            Context context2 = this.hostContext;
            string = context2.getString(R.string.market_close_label);
        }
        return string;
    }

    @Override
    public int getLayoutId() {
        return R.layout.market_live_strip_item_view;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 holder) {
        androidx.databinding.ViewDataBinding binding = holder.binding;
        MarketLiveStripItemViewBinding marketLiveStripBinding = (MarketLiveStripItemViewBinding) binding;
        Context context = this.hostContext;
        // Throws ClassCastException if the host context is not a BaseActivity2.
        BaseFragment baseFragment = ((BaseActivity2) context).getCurrentFragment();
        // The provider is built on the host fragment's store, factory and extras, so the view
        // model is scoped to that fragment. Without a current fragment none is looked up.
        if (baseFragment != null) {
            ViewModelStore viewModelStore = baseFragment.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = baseFragment.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = baseFragment.getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            this.viewModel = viewModelProvider.get( MoverItemsViewModel.class);
        }
        // The label reflects the market state at bind time only; it is recomputed on the next
        // bind.
        marketLiveStripBinding.setLiveText(getLiveText());
        LottieAnimationView lottieAnimationView = marketLiveStripBinding.lbGif;
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Picks the dark or light pulse asset by the current theme.
        lottieAnimationView.setAnimation(AppUtilities.isNightTheme(getContext()) ? "pulse_dark.json" : "pulse_light.json");
        // With no current fragment, viewModel keeps whatever an earlier bind stored. If that is
        // null, the source steps below are skipped.
        MoverItemsViewModel moverItemsViewModel = this.viewModel;
        if (moverItemsViewModel != null) {
            // Observers this host registered on the previous source are removed first; otherwise
            // the old source would still deliver to them after each rebind.
            if (moverItemsViewModel.allSource != null) {
                moverItemsViewModel.allSource.removeObservers((LifecycleOwner) this.hostContext);
            }
            // One new SourceMediatorLiveData instance is stored in both allMovers and allSource,
            // so the two fields refer to the same object.
            moverItemsViewModel.allSource = moverItemsViewModel.allMovers = new SourceMediatorLiveData(1);
        }
        MoverItemsViewModel moverItemsViewModel2 = this.viewModel;
        if (moverItemsViewModel2 != null) {
            SourceMediatorLiveData sourceMediatorLiveData = moverItemsViewModel2.allSource;
            if (sourceMediatorLiveData != null) {
                Context context2 = this.hostContext;
                // The callback holds this row's binding, so values emitted by the new source
                // update these views while the host's lifecycle allows.
                sourceMediatorLiveData.observe((LifecycleOwner) context2, new ObserverWrapper2(23, new CallbackDispatcher7(marketLiveStripBinding, 13)));
            }
        }
    }

    public MarketLiveStripItem(Context context) {
        super(context);
    }
}
