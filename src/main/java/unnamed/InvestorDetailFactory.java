/*
 * Builds values on demand for an investor detail fragment, with the kind field choosing the
 * result. Kind 0 builds the tab pager adapter. Kinds 1 and 2 fetch view models through the
 * fragment's own store, factory and creation extras. Kind 3 and every other kind load the bold and
 * regular Montserrat typefaces. Each typeface comes from a font resource, or from an asset file if
 * that load throws.
 */
package unnamed;

import com.et.reader.sharkPortfolio.viewmodels.SpInvestorDetailVM;

import android.content.Context;
import android.graphics.Typeface;

import com.et.fonts.FontFactory;
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment;

import kotlin.jvm.functions.Function0;

public final class InvestorDetailFactory implements Function0 {
    /**
     * 0 gives the pager adapter, 1 the refresh controller, 2 the investor detail view model, 3 the
     * bold font, and any other value the regular font.
     */
    public final int kind;

    public final SPInvestorDetailFragment fragment;

    public InvestorDetailFactory(final SPInvestorDetailFragment spInvestorDetailFragment, final int kind) {
        this.kind = kind;
        this.fragment = spInvestorDetailFragment;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final SPInvestorDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                final SPInvestorDetailFragment host = this.fragment;
                // Shark id, name and investor type are read from the fragment at the moment invoke
                // runs, not when this factory is built.
                return new TabPagerAdapter2(host, host.sharkId, host.sharkName, host.investorType);
            }
            case 1: {
                final int defaultPosition = SPInvestorDetailFragment.DEFAULT_POSITION;
                final ModelStore viewModelStore = fragment.getViewModelStore();
                final ModelFactory viewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                final ModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                // The provider is built from the fragment's store, factory and extras, so the
                // model is scoped to this fragment.
                return (RefreshController) ModelProvider.get(new ModelProvider(viewModelStore, viewModelProviderFactory,
                        creationExtras), ClassReflection.factory.kotlinClass(RefreshController.class));
            }
            case 2: {
                final int defaultPosition = SPInvestorDetailFragment.DEFAULT_POSITION;
                final ModelStore viewModelStore = fragment.getViewModelStore();
                final ModelFactory viewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                final ModelExtras creationExtras = fragment.getDefaultViewModelCreationExtras();
                // Same lookup as kind 1, but for the investor detail view model class.
                return (SpInvestorDetailVM) ModelProvider.get(new ModelProvider(viewModelStore, viewModelProviderFactory,
                        creationExtras), ClassReflection.factory.kotlinClass(SpInvestorDetailVM.class));
            }
            case 3: {
                final int defaultPosition = SPInvestorDetailFragment.DEFAULT_POSITION;
                Typeface typeface;
                // Any exception from the resource lookup falls back to the asset font file.
                try {
                    typeface = FontResources.getFont(fragment.requireContext(), com.et.reader.activities.R.font.montserrat_bold);
                } catch (Exception ex) {
                    // The fallback calls requireContext again, so it also needs the fragment
                    // attached.
                    final Context context = fragment.requireContext();
                    typeface = FontFactory.getFont(context, "fonts/Montserrat-Bold.ttf");
                }
                return typeface;
            }
            default: {
                final int defaultPosition = SPInvestorDetailFragment.DEFAULT_POSITION;
                Typeface typeface;
                try {
                    // Same resource-then-asset fallback as kind 3, using the regular weight.
                    typeface = FontResources.getFont(fragment.requireContext(), com.et.reader.activities.R.font.montserrat);
                } catch (Exception ex) {
                    final Context context = fragment.requireContext();
                    typeface = FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf");
                }
                return typeface;
            }
        }
    }
}
