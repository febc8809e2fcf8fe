/*
 * A lazy factory for TopNavBottomSheet dependencies, chosen by kind. Kind 0 builds a GiftUiState
 * from the sheet's context and the sheet itself. Kind 1 obtains a ShareHolder view model from a
 * provider built on the sheet's store, factory and extras. Any other kind builds a vertical
 * WrapContentLinearLayoutManager. Each invoke builds or fetches anew, so callers cache the result
 * if they need one instance.
 */
package unnamed;

import com.et.reader.market.fragments.TopNavBottomSheet;
import com.et.reader.screener.view.WrapContentLinearLayoutManager;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class TopNavFactory implements Function0 {
    public final int kind;
    public final TopNavBottomSheet sheet;

    public TopNavFactory(TopNavBottomSheet topNavBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = topNavBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int index = TopNavBottomSheet.DEFAULT_INDEX;
                TopNavBottomSheet topNavBottomSheet = this.sheet;
                // requireContext throws when the sheet has no context, so invoke must run while
                // the sheet is attached.
                return new GiftUiState(Objects.requireNonNull(topNavBottomSheet.requireContext()), topNavBottomSheet);
            }
            case 1: {
                int index = TopNavBottomSheet.DEFAULT_INDEX;
                TopNavBottomSheet topNavBottomSheet = this.sheet;
                ywd viewModelStore = topNavBottomSheet.getViewModelStore();
                ViewModelProviderFactory factory = topNavBottomSheet.getDefaultViewModelProviderFactory();
                ig2 extras = topNavBottomSheet.getDefaultViewModelCreationExtras();
                // These getClass() calls act as null checks on the store, factory and extras
                // before the provider is built.
                viewModelStore.getClass();
                factory.getClass();
                extras.getClass();
                ypf viewModelProvider = new ypf(viewModelStore, factory, extras);
                Class modelClass = ShareHolder.class;
                // The ShareHolder class goes through xga.a.b before the lookup, and the result is
                // cast to ShareHolder.
                return (ShareHolder) ypf.G(viewModelProvider, xga.a.b(modelClass));
            }
            default: {
                int index = TopNavBottomSheet.DEFAULT_INDEX;
                // The arguments 1 and false give a vertical, non-reversed layout.
                return new WrapContentLinearLayoutManager(this.sheet.requireContext(), 1, false);
            }
        }
    }
}
